/*
 * Socket "your_turn_count" payload: how many games wait for the current user's move.
 */
package com.evviren.hola.app.data.network.socket.response

data class YourTurnCountResponse(
    val count: Int
)
