/*
 * The video of a video story: the video's URL, its thumbnail and its length in seconds.
 */
package com.evviren.hola.app.data.network.response

data class VideoStory(
    val videoURL: String,
    val thumbnailURL: String,
    val duration: Double
)
