/*
 * Wraps a batch of messages in a response that also carries BaseResponse's fields.
 */
package com.evviren.hola.app.data.network.response

data class StreamMessagesResponse(val data: StreamMessagesData) : BaseResponse()
