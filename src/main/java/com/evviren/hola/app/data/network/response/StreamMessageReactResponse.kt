/*
 * Socket event that pairs a stream message id with its reaction, which may be null.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamMessageReactResponse(val streamMessageId: String, val reaction: String?) : BaseStreamSocketEvent()
