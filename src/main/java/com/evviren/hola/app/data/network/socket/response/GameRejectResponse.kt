/*
 * Socket "reject_new_game_request" payload: the type of the game the partner turned down.
 */
package com.evviren.hola.app.data.network.socket.response

data class GameRejectResponse(
    val gameType: String
)
