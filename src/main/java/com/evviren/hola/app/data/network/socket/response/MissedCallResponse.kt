/*
 * Socket "missed_call" payload: the id of the direct call that went unanswered.
 */
package com.evviren.hola.app.data.network.socket.response

data class MissedCallResponse(
    val id: String
)
