/*
 * One page of a user's photos, wrapped in data.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosResponse(
    val data: UserPhotosData
) : BaseResponse()
