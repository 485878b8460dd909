/*
 * Describes one trending photo: its owner, the photo's id and URL, and reaction count.
 */
package com.evviren.hola.app.data.network.response

data class TrendingPhoto(
        val userId: String,
        val username: String,
        val profilePictureUrl: String,
        val storyViewType: Int,
        val reactionCount: Int,
        val photoId: String,
        val photoUrl: String,
        val existBanBetween: Boolean
)
