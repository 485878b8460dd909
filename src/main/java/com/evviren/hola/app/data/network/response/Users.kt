/*
 * A user in the spotlight row of the browse screen: id, username, profile photo and story state.
 */
package com.evviren.hola.app.data.network.response

data class Users(
    val id: String,
    val username: String,
    val photo: PhotoResponse,
    val hasStory: Int
)
