/*
 * Video attachment data: a mime type and dimensions, plus a nullable blur flag, video URL and
 * thumbnail URL.
 */
package com.evviren.hola.app.provider.model.data

data class Video(
        val mimeType: String,
        val size: Size,
        val isBlurred: Boolean?,
        val videoURL: String?,
        val thumbnailURL: String?
)
