/*
 * Wraps a CallsData payload in a response that extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CallsResponse (
    val data: CallsData
) : BaseResponse()
