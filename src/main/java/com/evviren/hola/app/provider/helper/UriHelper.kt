/*
 * Turns a Uri returned by a gallery picker or the camera into a readable file path. A file Uri
 * gives its own path. A content Uri gives the path MediaStore records for it when that file can
 * be read; otherwise its content is copied into the app's temp directory under a name that keeps
 * the extension of its MIME type, so callers can still tell an ".mp4" from an image. Any other
 * Uri, or a failed copy, gives null.
 */
package com.evviren.hola.app.provider.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.File
import java.util.UUID

object UriHelper {

    fun getPathFromUri(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT ->
                readableMediaStorePath(context, uri) ?: copyToTempFile(context, uri)
            else -> null
        }
    }

    private fun readableMediaStorePath(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
                ?.takeIf { File(it).canRead() }
        } catch (e: Exception) {
            Timber.w(e, "No MediaStore path for $uri")
            null
        }
    }

    private fun copyToTempFile(context: Context, uri: Uri): String? {
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val fileName = UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")
        return FileHelper.getPathFromVideoUri(uri, fileName).takeIf { it.isNotEmpty() }
    }
}
