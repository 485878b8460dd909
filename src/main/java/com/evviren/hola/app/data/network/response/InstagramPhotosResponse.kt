/*
 * Extends BaseResponse with non-null photos data, unlike the nullable auth response.
 */
package com.evviren.hola.app.data.network.response

data class InstagramPhotosResponse(
    val data: InstagramPhotos
): BaseResponse()
