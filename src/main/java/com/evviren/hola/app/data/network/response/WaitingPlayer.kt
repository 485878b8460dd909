/*
 * A user waiting in the match-and-play queue for a game: who, which game, and their photo.
 */
package com.evviren.hola.app.data.network.response

data class WaitingPlayer(
    val userId: String,
    val gameType: String,
    val photoUrl: String
)
