/*
 * Answer to the device auth check, wrapping its AuthCheckData.
 */
package com.evviren.hola.app.data.network.response

data class AuthCheckResponse(
    val data: AuthCheckData
) : BaseResponse()
