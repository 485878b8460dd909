/*
 * Wraps a ReplyTimeData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ReplyTimeResponse(
    val data: ReplyTimeData
) : BaseResponse()
