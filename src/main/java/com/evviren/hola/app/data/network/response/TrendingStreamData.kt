/*
 * Holds one page of trending streams plus a flag for whether more pages exist.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStreamData(
    val trendingStreams: List<TrendingStream>,
    val hasMore: Boolean
)
