/*
 * The user as stored on the server after an update.
 */
package com.evviren.hola.app.data.network.response

data class LoginUserData(
    val user: LoginUser
)
