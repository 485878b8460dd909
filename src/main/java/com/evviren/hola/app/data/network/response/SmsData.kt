/*
 * The full phone number, as the server formatted it, that the verification code was sent to.
 */
package com.evviren.hola.app.data.network.response

data class SmsData(
    val phoneNumber: String
)
