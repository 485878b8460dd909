/*
 * Photo upload reply that carries PhotoData and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class UploadPhotoResponse(
    val data: PhotoData
) : BaseResponse()
