/*
 * Socket "message" payload: one new chat message.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.provider.model.data.Message

data class MessageResponse(
    val message: Message
)
