/*
 * Socket "busy_call" payload: the id of the direct call the other side could not take.
 */
package com.evviren.hola.app.data.network.socket.response

data class BusyCallResponse(
    val id: String
)
