/*
 * Wraps ChatConversationData as a BaseResponse with a read-only data field.
 */
package com.evviren.hola.app.data.network.response

data class ChatConversationResponse(
    val data: ChatConversationData
) : BaseResponse()
