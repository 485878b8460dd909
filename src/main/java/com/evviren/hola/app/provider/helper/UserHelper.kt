/*
 * Decides whether a stored user has finished the setup steps that the app needs before the main
 * screen: a username and a gender. A missing user is not valid. Spoken languages are checked
 * separately by the callers.
 */
package com.evviren.hola.app.provider.helper

import com.evviren.hola.app.data.network.response.LoginUser

object UserHelper {

    fun isUserValid(user: LoginUser?): Boolean =
        user != null && !user.username.isNullOrBlank() && !user.gender.isNullOrBlank()
}
