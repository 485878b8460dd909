/*
 * Socket "backgammon_game_pick" payload: the rival took a checker off a point, and game is the
 * state after it.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame

data class BackgammonPickResponse(
    val from: Int,
    val game: BackgammonGame
)
