/*
 * Reports a call screenshot taken of the user: the user's id, the screenshot's S3 key and whether a
 * face was found in it.
 */
package com.evviren.hola.app.data.network.request

data class SetScreenshotStatusRequest(
    val userId: String,
    val fileName: String,
    val isFaceDetected: Boolean
)
