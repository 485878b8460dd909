/*
 * Downloads an image over HTTP and decodes it. The call blocks, so it belongs on a worker thread
 * such as the one a push message arrives on. A null URL, a failed request or undecodable data
 * gives null.
 */
package com.evviren.hola.app.provider.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

object BitmapHelper {

    private const val TIMEOUT_MS = 10_000

    fun getBitmapFromURL(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                doInput = true
                connect()
            }
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.e(e, "getBitmapFromURL failed for $url")
            null
        } finally {
            connection?.disconnect()
        }
    }
}
