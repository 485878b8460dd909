/*
 * Socket "backgammon_game_place" payload: the rival put a checker onto a point, and game is the
 * state after it.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame

data class BackgammonPlaceResponse(
    val to: Int,
    val game: BackgammonGame
)
