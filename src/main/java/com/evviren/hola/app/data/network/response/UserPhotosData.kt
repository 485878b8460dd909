/*
 * A page of photos and whether another page follows it.
 */
package com.evviren.hola.app.data.network.response

data class UserPhotosData(
    val photos: List<PhotoResponse>,
    val hasMore: Boolean
)
