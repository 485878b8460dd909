/*
 * Holds one page of trending users plus a flag for whether more pages exist.
 */
package com.evviren.hola.app.data.network.response

data class TrendingUserData(
    val trendingUsers: List<TrendingUser>,
    val hasMore: Boolean
)
