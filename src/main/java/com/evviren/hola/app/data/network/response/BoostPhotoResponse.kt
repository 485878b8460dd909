/*
 * The reply to boosting a profile photo; data is null when the server sends none.
 */
package com.evviren.hola.app.data.network.response

data class BoostPhotoResponse(
    val data: BoostPhotoData?
) : BaseResponse()
