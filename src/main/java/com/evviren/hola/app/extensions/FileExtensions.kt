/*
 * File helpers for photo uploads: a new file in a temporary directory of its own, an image copy
 * re-encoded into such a file, and removing a directory with everything in it. The upload code
 * deletes the whole parent directory of a copy once it is sent, which is why each copy gets its
 * own directory. The plain-function forms take the file as their first argument; their JVM names
 * differ from the extensions' so the two forms do not clash.
 */
package com.evviren.hola.app.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt

private const val MAX_IMAGE_WIDTH = 1080
private const val MAX_IMAGE_HEIGHT = 1920
private const val IMAGE_QUALITY = 90

/**
 * Creates an empty file with a random name and the given extension, inside a new directory of its
 * own under this one.
 */
fun File.createDummyFile(extension: String): File {
    val directory = File(this, "tmp_${UUID.randomUUID()}")
    directory.mkdirs()
    return File(directory, "${UUID.randomUUID()}.$extension").apply { createNewFile() }
}

@JvmName("createDummyFileIn")
fun createDummyFile(directory: File, extension: String): File = directory.createDummyFile(extension)

/**
 * Writes the image at filePath into this file, scaled down to fit 1080x1920 when it is larger
 * and encoded in compressFormat, an extension such as "png" or "webp"; any other value, "jpg"
 * included, gives JPEG. Nothing is written when the image cannot be decoded.
 */
fun File.createFileFromImagePath(filePath: String, compressFormat: String = "jpeg") {
    val source = BitmapFactory.decodeFile(filePath) ?: return
    val scale = minOf(1f, MAX_IMAGE_WIDTH.toFloat() / source.width, MAX_IMAGE_HEIGHT.toFloat() / source.height)
    val bitmap = if (scale < 1f) {
        Bitmap.createScaledBitmap(source, (source.width * scale).roundToInt(), (source.height * scale).roundToInt(), true)
    } else {
        source
    }
    val format = Bitmap.CompressFormat.values().firstOrNull { it.name.equals(compressFormat, ignoreCase = true) }
        ?: Bitmap.CompressFormat.JPEG
    outputStream().use { bitmap.compress(format, IMAGE_QUALITY, it) }
}

@JvmName("createFileFromImagePathOf")
fun createFileFromImagePath(file: File, filePath: String, compressFormat: String = "jpeg") =
    file.createFileFromImagePath(filePath, compressFormat)

fun File.deleteDirectory(): Boolean = deleteRecursively()

@JvmName("deleteDirectoryOf")
fun deleteDirectory(directory: File): Boolean = directory.deleteDirectory()
