/*
 * A popular user to call: id, username, profile photo and story state (0 when they have no
 * story).
 */
package com.evviren.hola.app.data.network.response

data class PopularUser(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int
)
