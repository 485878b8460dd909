// Stand-in for the esafirm image picker (not served by the registry): only what the app calls. The
// launcher asks the system for images (ACTION_GET_CONTENT) and returns the images the result intent
// holds; the config only chooses single or multiple selection here.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

/**
 * Unlike the esafirm picker's own gallery screen, the system picker is used; only mode and
 * isIncludeVideo take effect, so folder mode, camera, theme and titles are ignored.
 */
class ImagePickerLauncher internal constructor(
    private val launcher: ActivityResultLauncher<ImagePickerConfig>
) {
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) = launcher.launch(config)
}

/** Asks for images through ACTION_GET_CONTENT and reads the picked URIs from the result. */
internal class ImagePickerContract : ActivityResultContract<ImagePickerConfig, List<Image>>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: ImagePickerConfig): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (input.isIncludeVideo) "*/*" else "image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, if (input.isIncludeVideo) arrayOf("image/*", "video/*") else arrayOf("image/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.mode == ImagePickerMode.MULTIPLE)
            .addCategory(Intent.CATEGORY_OPENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Image> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = mutableListOf<Uri>()
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        } else {
            intent.data?.let { uris.add(it) }
        }
        // Ids are the picks' positions from 0, not media store ids as the library gives.
        return uris.mapIndexed { index, uri -> toImage(index.toLong(), uri) }
    }

    private fun toImage(id: Long, uri: Uri): Image {
        val path = if (uri.scheme == null || uri.scheme == "file") uri.path ?: uri.toString() else uri.toString()
        return Image(id, displayName(uri) ?: uri.lastPathSegment ?: "", path)
    }

    private fun displayName(uri: Uri): String? {
        if (uri.scheme != "content") return null
        return runCatching {
            context?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
    }
}

fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ImagePickerContract()) { callback(it) })

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ImagePickerContract()) { callback(it) })
