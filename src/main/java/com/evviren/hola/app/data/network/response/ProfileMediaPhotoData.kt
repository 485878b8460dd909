/*
 * Holds the list of Photo items that make up a profile's media.
 */
package com.evviren.hola.app.data.network.response

data class ProfileMediaPhotoData(
    val media: List<Photo>
)
