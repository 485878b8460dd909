/*
 * The user's settings: whom random calls should match (MALE, FEMALE or BOTH), the app settings,
 * the remote config, and whether the user has uploaded a photo yet (null when unknown).
 */
package com.evviren.hola.app.data.network.response

data class UserSettingsResponseData(
    val callGenderPreference: String,
    val appSettings: AppSettings,
    val config: Config?,
    val uploadedPhoto: Boolean?
)
