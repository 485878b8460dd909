/*
 * A boosted profile photo: which photo, and how far its boost has run (elapsedTime of duration, in
 * the same unit); either may be missing.
 */
package com.evviren.hola.app.data.network.response

data class BoostedPhotoResponseData(
    val photoId: String,
    val elapsedTime: Float?,
    val duration: Float?
)
