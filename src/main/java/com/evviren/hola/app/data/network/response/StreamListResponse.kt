/*
 * Wraps the stream list payload in a response that also carries BaseResponse's fields.
 */
package com.evviren.hola.app.data.network.response

data class StreamListResponse(val data: StreamListData) : BaseResponse()
