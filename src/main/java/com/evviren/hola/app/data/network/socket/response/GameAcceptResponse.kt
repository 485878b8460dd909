/*
 * Socket "accept_new_game_request" payload: the type of the game the partner accepted.
 */
package com.evviren.hola.app.data.network.socket.response

data class GameAcceptResponse(
    val gameType: String
)
