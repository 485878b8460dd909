/*
 * Socket event: the current list of users waiting for a match-and-play game.
 */
package com.evviren.hola.app.data.network.response

data class WaitingPlayerListData(
    val waitingPlayers: List<WaitingPlayer>
)
