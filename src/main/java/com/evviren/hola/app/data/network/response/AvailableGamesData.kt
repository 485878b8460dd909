/*
 * The games that can be offered to the chat partner, in the server's order.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGamesData(
    val availableGames: List<GameInfo>
)
