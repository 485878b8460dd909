/*
 * Holds two independent nullable ratings, so either one may be left out.
 */
package com.evviren.hola.app.data.network.request

data class StreamRatingRequest(
    val streamRating: Int?,
    val streamerRating: Int?
)
