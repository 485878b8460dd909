/*
 * Game state after a move, like JelliesGame but adding isShuffled and lacking a winner.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Generated equals and hashCode compare board and jellies by reference, not contents.
 */
data class JelliesMoveGame(
    val expiresAt: Date,
    val isShuffled: Boolean,
    val board: IntArray,
    val jellies: IntArray,
    val userId: String,
    val withId: String,
    val seed: Int,
    val turn: String,
    val mode: String,
    val state: String,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String
)
