/*
 * Wraps a SendStoryData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class SendStoryResponse(
    val data: SendStoryData
) : BaseResponse()
