/*
 * Wraps the single code string for an Instagram authentication call.
 */
package com.evviren.hola.app.data.network.request

data class InstagramAuthRequest(
    val code: String
)
