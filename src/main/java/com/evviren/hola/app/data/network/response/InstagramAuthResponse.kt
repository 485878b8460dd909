/*
 * Extends BaseResponse with nullable auth data, so callers must handle its absence.
 */
package com.evviren.hola.app.data.network.response

data class InstagramAuthResponse(
    val data: InstagramAuthData?,
): BaseResponse()
