/*
 * A photo message attachment: its pixel size, MIME type and S3 key.
 */
package com.evviren.hola.app.data.network.request

data class Photo(val size: Size, val mimeType: String, val uri: String)
