/*
 * A user in the browse grid: id, username, profile photo and story state (a StoryViewTypes key).
 */
package com.evviren.hola.app.data.network.response

data class BrowseUser(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int
)
