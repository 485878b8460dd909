/*
 * The SMS code the user typed, with the phone number it was sent to (country prefix and national
 * part).
 */
package com.evviren.hola.app.data.network.request

data class VerificationRequest(
    val code: String,
    val countryPrefix: String,
    val nationalNumber: String
)
