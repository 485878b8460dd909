/*
 * Bundles device, build and locale strings; deviceId defaults to null, but idfa must be passed
 * explicitly.
 */
package com.evviren.hola.app.data.network.request

data class UserCheckRequest(
    val language: String,
    val buildNumber: String,
    val version: String,
    val platform: String,
    val deviceModel: String,
    val os: String,
    val deviceId: String? = null,
    val countryCode: String,
    val idfa: String?
)
