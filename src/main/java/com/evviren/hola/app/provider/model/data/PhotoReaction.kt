/*
 * Records one user's typed reaction to a photo, with its own id.
 */
package com.evviren.hola.app.provider.model.data

data class PhotoReaction(
    val userId: String,
    val withId: String,
    val photoId: String,
    val type:String,
    val id:String
)
