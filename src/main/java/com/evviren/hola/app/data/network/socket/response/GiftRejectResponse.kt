/*
 * Socket "gift_reject" payload: the name of the user who turned a gift request down.
 */
package com.evviren.hola.app.data.network.socket.response

data class GiftRejectResponse(
    val username: String
)
