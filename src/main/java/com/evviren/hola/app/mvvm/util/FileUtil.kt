/*
 * Places for the app's scratch files, all under the app's cache directory so the system may clear
 * them: a temp directory for captures, copies and uploads, a thumbnails directory for story frames,
 * and two fixed files inside the temp directory that camera intents write to (the same File is
 * returned on every call, so the result can be read back in onActivityResult). Camera intents share
 * these files through the "<package>.fileprovider" FileProvider, whose paths must cover
 * cache/temp.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    private const val TEMP_DIR = "temp"
    private const val THUMBS_DIR = "thumbs"
    private const val TEMP_IMAGE_FILE = "temp_image.jpg"
    private const val TEMP_PROFILE_PICTURE_FILE = "temp_profile_picture.jpg"

    fun getTempFilesDir(context: Context): File = cacheSubDir(context, TEMP_DIR)

    fun getThumbsDir(context: Context): File = cacheSubDir(context, THUMBS_DIR)

    fun getTempImageFile(context: Context): File = File(getTempFilesDir(context), TEMP_IMAGE_FILE)

    fun getTempProfilePictureFile(context: Context): File =
        File(getTempFilesDir(context), TEMP_PROFILE_PICTURE_FILE)

    /**
     * Creates a new, uniquely named empty JPEG file in dir; null when it cannot be created.
     */
    fun createTempFile(dir: File): File? {
        return try {
            File.createTempFile("hola_", ".jpg", dir)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Copies the content behind uri (a picked document or media item) into file, replacing what
     * file held. Throws IOException when the content cannot be opened or written.
     */
    fun copyTo(context: Context, uri: Uri, file: File) {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $uri")
        input.use { source ->
            FileOutputStream(file).use { target -> source.copyTo(target) }
        }
    }

    private fun cacheSubDir(context: Context, name: String): File =
        File(context.cacheDir, name).apply { mkdirs() }
}
