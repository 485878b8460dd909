/*
 * Wraps the stream counts in a response that also carries BaseResponse's shared fields.
 */
package com.evviren.hola.app.data.network.response

data class StreamInfoResponse(val data: StreamInfo) : BaseResponse()
