/*
 * Socket "delete_conversation" payload: the user whose conversation with the current user was
 * deleted.
 */
package com.evviren.hola.app.data.network.socket.response

data class DeleteConversationResponse(
    val withId: String
)
