/*
 * The reply with the signed-in user's edited profile.
 */
package com.evviren.hola.app.data.network.response

data class UserResponse(
    val data: LoginUserData
) : BaseResponse()
