/*
 * Login with a Facebook access token, plus the build, version, device, platform, country and
 * language fields every login sends; phone number and device id may be null.
 */
package com.evviren.hola.app.data.network.request

data class FacebookLoginRequest(
    val facebookAccessToken: String,
    val phoneNumber: String?,
    val buildNumber: Int,
    val version: String,
    val deviceId: String?,
    val platform: String,
    val countryCode: String,
    val language: String
)
