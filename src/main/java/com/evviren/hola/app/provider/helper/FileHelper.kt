/*
 * Holds file helpers: one derives a sibling path for a compressed copy, and one copies a video
 * Uri's content into the app's external "hola_temp" directory and returns the new file's absolute
 * path, or "" on any failure.
 */
package com.evviren.hola.app.provider.helper

import android.content.ContentResolver
import android.net.Uri
import com.evviren.hola.app.HolaApp
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import timber.log.Timber

object FileHelper {
    const val EXTERNAL_DIRECTORY_NAME = "hola_temp"

    @JvmStatic
    fun getCompressFile(file: File): File {
        // Example: /a/clip.mp4 gives /a/compressed_clip.mp4 in the same folder.
        val fileName = "compressed_${file.name}"
        return File(file.parent, fileName)
    }

    @JvmStatic
    fun getPathFromVideoUri(uri: Uri, fileName: String = UUID.randomUUID().toString()): String {
        return try {
            val context = HolaApp.appInstance
            val file = File(context.getExternalFilesDir(EXTERNAL_DIRECTORY_NAME), fileName)

            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    // If openInputStream returns null, nothing is copied, but the output file has
                    // already been created empty and its path is still returned.
                    context.contentResolver.openInputStream(uri).use { input ->
                        FileOutputStream(file).use { output ->
                            input?.copyTo(output)
                        }
                    }
                }

                ContentResolver.SCHEME_FILE -> {
                    // A missing path becomes File(""), whose copy throws and ends in the catch
                    // below.
                    val sourceFile = File(uri.path ?: "")
                    sourceFile.copyTo(file, overwrite = true)
                }

                else -> throw IllegalArgumentException("Unsupported Uri scheme: ${uri.scheme}")
            }

            file.absolutePath
        } catch (e: Exception) {
            // Every failure, including an unsupported scheme, is logged and reported as "" rather
            // than thrown.
            Timber.e(e)
            ""
        }
    }
}
