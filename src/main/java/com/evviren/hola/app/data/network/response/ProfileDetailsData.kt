/*
 * Bundles a user's profile details; boostedPhotos, streamUser and highlightedStories may be null,
 * and hasStory is carried as an Int rather than a Boolean.
 */
package com.evviren.hola.app.data.network.response

data class ProfileDetailsData(
    val user: UserData,
    val boostedPhotos: List<BoostedPhotoResponseData>?,
    val hasStory: Int,
    val hasLiveStream: Boolean,
    val streamUser: StreamModel?,
    val followerCount: Int,
    val followed: Boolean,
    val highlightedStories: List<Story>?
)
