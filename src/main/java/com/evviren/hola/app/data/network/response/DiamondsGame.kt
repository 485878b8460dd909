/*
 * A diamonds game: the board of tiles, both players, the seed that fills new tiles, whose turn it
 * is, the scores and the moves left. isShuffled tells that the server reshuffled the board with a
 * new seed after the last swap; winner is null until the game ends.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class DiamondsGame(
    val id: String,
    val userId: String,
    val withId: String,
    val board: IntArray,
    val seed: Int,
    val turn: String,
    val mode: String,
    val state: String,
    val winner: String?,
    val score: DiamondScore,
    val movesLeft: Int,
    val isShuffled: Boolean,
    val updatedAt: Date,
    val expiresAt: Date
)
