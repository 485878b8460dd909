/*
 * Wraps one page of trending stories with a flag saying whether more exist.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStoryData(
    val trendingStories: List<TrendingStory>,
    val hasMore: Boolean
)
