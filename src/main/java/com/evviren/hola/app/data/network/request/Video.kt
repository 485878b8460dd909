/*
 * A video message attachment: its pixel size, MIME type and S3 key.
 */
package com.evviren.hola.app.data.network.request

data class Video(val size: Size, val mimeType: String, val uri: String)
