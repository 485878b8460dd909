/*
 * Posts an uploaded story: its media (photo or video, told apart by MIME type), an optional caption
 * and the optional question and location elements placed on it.
 */
package com.evviren.hola.app.data.network.request

data class SendStoryRequest(
    val media: Media,
    val caption: String?,
    val elements: StoryElements?
)
