/*
 * Socket "move_timeout" payload: a timed game ended because a player ran out of time; winner is
 * the winning user's id, or null when nobody won.
 */
package com.evviren.hola.app.data.network.socket.response

data class MoveTimeoutResponse(
    val gameType: String,
    val winner: String?
)
