/*
 * A list of trending photos paired with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class TrendingPhotoData(
        val trendingPhotos: List<TrendingPhoto>,
        val hasMore: Boolean
)
