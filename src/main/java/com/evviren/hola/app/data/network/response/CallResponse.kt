/*
 * Wraps a non-null CallResponseData payload in a BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CallResponse(
    val data: CallResponseData
): BaseResponse()
