/*
 * A user as discover items show them: id, username, profile photo and story state (a
 * StoryViewTypes key).
 */
package com.evviren.hola.app.data.network.response

data class User(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int
)
