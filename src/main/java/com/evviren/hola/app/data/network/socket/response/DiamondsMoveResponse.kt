/*
 * Socket "diamonds_game_move" event: the rival's swap (from and to cells) and the game after the
 * server applied it.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.DiamondsGame

data class DiamondsMoveResponse(
    val from: Int,
    val to: Int,
    val withId: String,
    val game: DiamondsGame?
)
