/*
 * Configuration read before login; data may be missing, and then both flags count as unknown.
 */
package com.evviren.hola.app.data.network.response

data class PreLoginResponse(
    val data: PreLoginData?
) : BaseResponse()
