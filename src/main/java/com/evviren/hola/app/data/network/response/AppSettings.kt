/*
 * The user's app settings, sent to change them and read back with the user settings. Every field
 * is optional: an update sends only what changed, and a missing value in a reply means the default
 * (timer off, face-detect protection on).
 */
package com.evviren.hola.app.data.network.response

data class AppSettings(
    val receiveVoipCall: Boolean? = null,
    val acceptVoip: Boolean? = null,
    val timerPreference: Boolean? = null,
    val faceDetectProtection: Boolean? = null,
    val faceDetectProtectionActive: Boolean? = null
)
