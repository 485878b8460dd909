/*
 * Socket "backgammon_game_move" payload: the rival moved a checker from one point to another,
 * and game is the state after the move.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame

data class BackgammonMoveResponse(
    val from: Int,
    val to: Int,
    val game: BackgammonGame
)
