/*
 * Login request in which the Google token, profile token, phone number and auth code all default
 * to null, so callers fill in only the credentials they hold alongside the required build,
 * version, platform, country and language fields.
 */
package com.evviren.hola.app.data.network.request

data class GoogleLoginRequest(
    val googleAccessToken: String? = null,
    val profileAccessToken: String? = null,
    val phoneNumber: String? = null,
    val buildNumber: Int,
    val version: String,
    val deviceId: String?,
    val platform: String,
    val countryCode: String,
    val language: String,
    val googleAuthCode: String? = null
)
