/*
 * What the server knows about this device before login: the auth status (login, showSMS, ...)
 * and the login method to offer first, which may be missing.
 */
package com.evviren.hola.app.data.network.response

data class AuthCheckData(
    val status: String,
    val loginMethod: String?
)
