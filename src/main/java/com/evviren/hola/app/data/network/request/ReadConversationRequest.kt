/*
 * Marks every message of the conversation as read.
 */
package com.evviren.hola.app.data.network.request

data class ReadConversationRequest(val conversationId: String)
