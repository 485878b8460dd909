/*
 * A GIF message payload: the GIF's URL and its width-to-height ratio, which sizes the view before
 * the GIF loads.
 */
package com.evviren.hola.app.provider.model.data

data class Gif(
    val url: String,
    val aspectRatio: Float
)
