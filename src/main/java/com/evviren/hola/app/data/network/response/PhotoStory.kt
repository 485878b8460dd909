/*
 * The photo of a photo story: full and display URLs.
 */
package com.evviren.hola.app.data.network.response

data class PhotoStory(
    val url: String,
    val displayUrl: String
)
