/*
 * The promoted app shown under the settings screen: which app (its name picks the promo) and the
 * URL the promo opens. Stored as JSON in the preferences.
 */
package com.evviren.hola.app.data.network.response

data class GoogleAdUnderSettings(
    val appName: String,
    val URL: String
)
