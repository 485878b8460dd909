/*
 * Socket "unread_message" payload: how many messages are unread.
 */
package com.evviren.hola.app.data.network.socket.response

data class UnreadMessageResponse(
    val count: Int
)
