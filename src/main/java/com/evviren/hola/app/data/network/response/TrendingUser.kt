/*
 * Describes one trending user; isFollowed is a var, so it can change after parsing.
 */
package com.evviren.hola.app.data.network.response

data class TrendingUser(
    val userId: String,
    val username: String,
    val profilePictureUrl: String,
    val storyViewType: Int,
    val popularity: Int,
    val existBanBetween: Boolean,
    var isFollowed: Boolean
)
