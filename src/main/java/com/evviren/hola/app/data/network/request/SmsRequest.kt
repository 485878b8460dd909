/*
 * Immutable value holding a phone number's prefix, national part and retry count.
 */
package com.evviren.hola.app.data.network.request

data class SmsRequest(
    val countryPrefix: String,
    val nationalNumber: String,
    val retryCount: Int
)
