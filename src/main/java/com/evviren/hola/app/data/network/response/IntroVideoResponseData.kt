/*
 * Holds the intro video url, which may be null, so callers must handle absence.
 */
package com.evviren.hola.app.data.network.response

data class IntroVideoResponseData(
    val url: String?
)
