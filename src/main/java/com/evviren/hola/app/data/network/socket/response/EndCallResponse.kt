/*
 * Socket "end_call" payload: the id of the call the other side ended.
 */
package com.evviren.hola.app.data.network.socket.response

data class EndCallResponse(
    val callId: String
)
