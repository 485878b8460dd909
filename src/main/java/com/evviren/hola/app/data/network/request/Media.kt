/*
 * The uploaded file of a story: pixel size, MIME type, S3 key, and the length in seconds for videos
 * (null for photos).
 */
package com.evviren.hola.app.data.network.request

data class Media(
    val size: Size,
    val mimeType: String,
    val uri: String,
    val duration: Double? = null
)
