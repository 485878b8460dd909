/*
 * Socket "decline_call" payload: the id of the direct call the other side declined.
 */
package com.evviren.hola.app.data.network.socket.response

data class DeclineCallResponse(
    val id: String
)
