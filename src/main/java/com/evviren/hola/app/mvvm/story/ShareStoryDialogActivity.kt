/*
 * Runs a transparent flow for picking story media and hands the chosen file path to
 * StoryUploadActivity. On creation it starts a library launcher whose first callback opens a
 * library-or-camera dialog. That dialog leads to a photo-or-video dialog, which starts the image
 * picker, the camera or a video picker. Camera photos come back through request 604 and videos
 * through 605, both in onActivityResult. Cancelling a dialog, an empty pick or a failed result
 * finishes the activity, and callers start it for result with code 700.
 */
package com.evviren.hola.app.mvvm.story

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.registerLibraryLauncher
import com.evviren.hola.app.provider.helper.UriHelper
import com.evviren.hola.app.ui.UIHelper
import timber.log.Timber

class ShareStoryDialogActivity : ActivityHeadQuarter() {
    /**
     * Built as a property initializer, so it is registered before onCreate, when the activity
     * result machinery accepts new launchers.
     */
    private val imagePickerLauncher =
        registerImagePicker { images ->
            if (images.isNullOrEmpty()) {
                Timber.e("images.isNullOrEmpty")
                finish()
                return@registerImagePicker
            }
            // The picker runs in SINGLE mode, so only the first image's path is used.
            StoryUploadActivity.startStoryUploadActivity(
                this@ShareStoryDialogActivity,
                this@ShareStoryDialogActivity,
                images[0].path,
            )
        }

    /**
     * The first callback opens the destination dialog and the second finishes the activity, so the
     * flow stops when the second one runs.
     */
    private val libraryLauncher =
        registerLibraryLauncher(
            { showAddStoryMediaDestinationDialog() },
            { finish() },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change, so the
        // launcher starts again each time.
        libraryLauncher.launch()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration with fontScale fixed at 1.0, so the dialog text keeps
        // its layout at any system font size.
        applyOverrideConfiguration(
            Configuration(newBase?.resources?.configuration).apply {
                fontScale = 1.0f
            },
        )
    }

    /**
     * Reuses the dialog_add_story layout and relabels its first two rows as library and camera.
     * Either choice opens the second dialog and then dismisses this one.
     */
    private fun showAddStoryMediaDestinationDialog() =
        Dialog(this).apply {
            setContentView(R.layout.dialog_add_story)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
            val textViewAddPhoto = findViewById<TextView>(R.id.text_view_add_photo)
            val textViewAddVideo = findViewById<TextView>(R.id.text_view_add_video)
            val textViewMayLayer = findViewById<TextView>(R.id.text_view_maybe_layer)

            textViewAddPhoto?.setText(R.string.profile_story_media_destination_dialog_library)
            textViewAddVideo?.setText(R.string.profile_story_media_destination_dialog_camera)

            textViewAddPhoto?.setOnClickListener {
                showAddStoryWithTypeDialog(ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY)
                dismiss()
            }

            textViewAddVideo?.setOnClickListener {
                showAddStoryWithTypeDialog(ProfileFragment.Companion.STORY_MEDIA_DESTINATION.CAMERA)
                dismiss()
            }
            textViewMayLayer?.setOnClickListener { cancel() }
            // dismiss() does not run this listener, so moving to the next dialog keeps the
            // activity open. Only back, an outside touch or the third row ends it.
            setOnCancelListener { finish() }
            show()
        }

    /**
     * Second step: the same layout relabelled as photo and video for the chosen source. Each
     * choice starts an external screen whose result decides what gets uploaded.
     */
    private fun showAddStoryWithTypeDialog(destination: ProfileFragment.Companion.STORY_MEDIA_DESTINATION) =
        Dialog(this).apply {
            setContentView(R.layout.dialog_add_story)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
            val textViewAddPhoto = findViewById<TextView>(R.id.text_view_add_photo)
            val textViewAddVideo = findViewById<TextView>(R.id.text_view_add_video)
            val textViewMayLayer = findViewById<TextView>(R.id.text_view_maybe_layer)

            if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
                textViewAddPhoto?.setText(R.string.profile_story_dialog_library_photo)
                textViewAddVideo?.setText(R.string.profile_story_dialog_library_video)
            } else {
                textViewAddPhoto?.setText(R.string.profile_story_dialog_camera_photo)
                textViewAddVideo?.setText(R.string.profile_story_dialog_camera_video)
            }
            textViewAddPhoto?.setOnClickListener {
                if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
                    imagePickerLauncher.launch(
                        ImagePickerConfig {
                            mode = ImagePickerMode.SINGLE
                        },
                    )
                    dismiss()
                } else {
                    // The camera writes the full image into the temp file through a content URI.
                    // The authority is the package name plus ".fileprovider", which must match a
                    // declared provider.
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            this@ShareStoryDialogActivity.applicationContext,
                            this@ShareStoryDialogActivity.packageName + ".fileprovider",
                            FileUtil.getTempImageFile(this@ShareStoryDialogActivity),
                        ),
                    )
                    // Request 604 reads its result from FileUtil.getTempImageFile again, so that
                    // call must return the same file here and in onActivityResult.
                    this@ShareStoryDialogActivity.startActivityForResult(intent, 604)
                }
                dismiss()
            }

            textViewAddVideo?.setOnClickListener {
                if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
                    val intent =
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        )
                    // The limit is in seconds and is only a request to the other app.
                    // onActivityResult checks the real duration of the returned video.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                    this@ShareStoryDialogActivity.startActivityForResult(intent, 605)
                } else {
                    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                    this@ShareStoryDialogActivity.startActivityForResult(intent, 605)
                }
                // Only the dialog is dismissed; the activity stays open to receive the result.
                dismiss()
            }
            textViewMayLayer?.setOnClickListener { cancel() }
            setOnCancelListener { finish() }
            show()
        }

    companion object {
        fun startShareStoryDialog(
            context: Context,
            fragment: Fragment,
        ) {
            // Both overloads use request code 700, so the fragment or activity that calls them
            // handles the outcome in its own onActivityResult.
            fragment.startActivityForResult(Intent(context, ShareStoryDialogActivity::class.java), 700)
        }

        fun startShareStoryDialog(
            context: Context,
            activity: Activity,
        ) {
            activity.startActivityForResult(Intent(context, ShareStoryDialogActivity::class.java), 700)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled camera or picker, closes the
        // activity.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                553, 605 -> {
                    if (null != data) {
                        val uri = data.data
                        uri?.let {
                            // Turns the returned content URI into a file path. A null or empty
                            // path ends the activity.
                            val path = UriHelper.getPathFromUri(this, uri)
                            if (path.isNullOrEmpty()) {
                                Timber.e("data.isNullOrEmpty")
                                finish()
                                return@let
                            }
                            when {
                                // Only paths ending in "mp4" are checked. Any other path is not
                                // uploaded and ends the activity.
                                path.endsWith("mp4") -> {
                                    try {
                                        val file =
                                            MediaMetadataRetriever().let {
                                                try {
                                                    it.setDataSource(path)
                                                    it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                                } finally {
                                                    it.release()
                                                }
                                            }
                                        // Duration is in milliseconds; a missing value fails parsing and ends in the catch
                                        if (file.toLong() > 16000L) {
                                            // Example: a duration of 15400 ms goes to upload,
                                            // while 16500 ms exceeds the 16000 ms cap and shows
                                            // the too-long dialog. The cap is one second above the
                                            // 15-second request.
                                            UIHelper.showStoryTooLongDialog(this)
                                        } else {
                                            // The activity is not finished here, so it remains
                                            // open beneath the upload screen.
                                            StoryUploadActivity.startStoryUploadActivity(
                                                this,
                                                this,
                                                path,
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                        finish()
                                    }
                                }
                                else -> finish()
                            }
                        }
                    }
                }
                604 -> {
                    try {
                        // With EXTRA_OUTPUT set, the image is taken from the temp file and not
                        // from the result intent.
                        val tempPath = FileUtil.getTempImageFile(this).path
                        StoryUploadActivity.startStoryUploadActivity(
                            this,
                            this,
                            tempPath,
                        )
                    } catch (e: Throwable) {
                        // A failure here is only printed. The activity is neither finished nor
                        // sent onward.
                        e.printStackTrace()
                    }
                }
            }
        } else {
            finish()
        }
    }
}
