/*
 * Answer to the start-up self check: the stored user as the server sees it, or null.
 */
package com.evviren.hola.app.data.network.response

data class UserCheckResponse(
    val data: LoginUser?
) : BaseResponse()
