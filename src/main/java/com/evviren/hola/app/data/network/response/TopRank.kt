/*
 * A ranked user's id, name, photo and points, all in mutable fields.
 */
package com.evviren.hola.app.data.network.response

data class TopRank(
        var id: String,
        var username: String,
        var photo: PhotoResponse,
        var points: Int,
        var gameExists: Boolean,
        var hasStory: Int
)
