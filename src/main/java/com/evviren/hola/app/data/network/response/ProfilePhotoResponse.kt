/*
 * Extends BaseResponse, adding the single profile photo as its data payload.
 */
package com.evviren.hola.app.data.network.response

data class ProfilePhotoResponse(val data: ProfilePhotoData) : BaseResponse()
