/*
 * Wraps a ViolationsInfoResponseBody payload in the shared BaseResponse envelope type.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsInfoResponse(
    val data: ViolationsInfoResponseBody
) : BaseResponse()
