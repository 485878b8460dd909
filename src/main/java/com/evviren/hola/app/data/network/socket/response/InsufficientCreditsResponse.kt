/*
 * Socket "insufficient_credits" payload: the id of the call the user can no longer pay for.
 */
package com.evviren.hola.app.data.network.socket.response

data class InsufficientCreditsResponse(
    val callId: String
)
