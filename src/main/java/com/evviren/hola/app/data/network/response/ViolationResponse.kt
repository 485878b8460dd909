/*
 * Wraps a ViolationResponseBody payload in the shared BaseResponse envelope type.
 */
package com.evviren.hola.app.data.network.response

data class ViolationResponse(val data: ViolationResponseBody) : BaseResponse()
