/*
 * Wraps a ViolationsCount payload in the shared BaseResponse envelope type.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsCountResponse(
    val data: ViolationsCount
) : BaseResponse()
