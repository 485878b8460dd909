/*
 * The reply with the user's record against an opponent; data is null when the server sends none.
 */
package com.evviren.hola.app.data.network.response

data class RatingsResponse(
    val data: RatingsData?
) : BaseResponse()
