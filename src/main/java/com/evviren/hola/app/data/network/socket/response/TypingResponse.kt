/*
 * Socket "typing" payload: which user is typing and whether they still are. The chat also builds
 * one with typing false when that user's message arrives.
 */
package com.evviren.hola.app.data.network.socket.response

data class TypingResponse(
    val from: String,
    val typing: Boolean
)
