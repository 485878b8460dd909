/*
 * Holds optional, mutable settings in which every field defaults to null, so Config() needs no
 * arguments.
 */
package com.evviren.hola.app.data.network.response

data class Config(
    var instantConnectFrequency: Int? = null,
    var showInstantConnectOption: Boolean? = null,
    var showAds: Boolean? = null,
)
