/*
 * Socket "accept_call" payload: the id of the direct call the other side accepted.
 */
package com.evviren.hola.app.data.network.socket.response

data class AcceptCallResponse(
    val id: String
)
