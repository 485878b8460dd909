/*
 * Answer to a change of the user's own details, carrying the updated user.
 */
package com.evviren.hola.app.data.network.response

data class LoginUserResponse(
    val data: LoginUserData
) : BaseResponse()
