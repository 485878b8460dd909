/*
 * Carries one call gender preference string as an immutable value.
 */
package com.evviren.hola.app.data.network.request

data class UpdateUserSettingsRequest(
    val callGenderPreference: String
)
