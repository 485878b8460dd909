/*
 * Reports a screenshot the on-device NSFW check flagged: the user's id, the S3 key, the reason, the
 * model's confidence and whether a face was found.
 */
package com.evviren.hola.app.data.network.request

data class SendNsfwScreenshotRequest(
    val userId: String,
    val fileName: String,
    val reason: String,
    val confidence: Float,
    val isFaceDetected: Boolean
)
