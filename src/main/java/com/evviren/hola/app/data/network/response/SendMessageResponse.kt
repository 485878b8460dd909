/*
 * Wraps a SendMessageResponseData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class SendMessageResponse(
    val data: SendMessageResponseData
) : BaseResponse()
