/*
 * Jellies game state with IntArray board and jellies, players, turn, mode, state, nullable winner
 * and timestamps.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Generated equals and hashCode compare the arrays by reference, not contents.
 */
data class JelliesGame(
    val board: IntArray,
    val jellies: IntArray,
    val userId: String,
    val withId: String,
    val seed: Int,
    val turn: String,
    val mode: String,
    val state: String,
    val winner: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String,
    val expiresAt: Date
)
