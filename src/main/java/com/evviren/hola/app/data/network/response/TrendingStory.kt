/*
 * Holds one trending story entry with its poster, reaction count, view type and ban flag.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStory(
    val userId: String,
    val username: String,
    val profilePictureUrl: String,
    val storyViewType: Int,
    val reactionCount: Int,
    val storyId: String,
    val storyUrl: String,
    val existBanBetween: Boolean
)
