/*
 * A user as live-stream replies show them: id, username and profile photo.
 */
package com.evviren.hola.app.data.network.response

data class StreamUser(
    val id: String,
    val username: String,
    val photo: PhotoResponse
)
