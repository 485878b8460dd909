/*
 * Prepares a picked media file for upload, starts the upload through the repository, and exposes
 * data-binding fields and click events for the upload screen. upload takes a MediaUploadDO and a
 * directory for new files. For private photos it may point filePath at a newly written file before
 * passing withId, filePath and deleteAfter to getS3Token. Button clicks are published as LiveData
 * events for an observer to act on.
 */
package com.evviren.hola.app.mvvm.mediaupload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.MessageTypes

import java.io.File
import java.util.Locale

class MediaUploadViewModel(
    private var mediaUploadRepository: MediaUploadRepository,
) :
    BaseViewModel() {

    /**
     * Upload state observables
     */

    val uploadButtonVisibility = ObservableField<Int>(View.VISIBLE)
    /**
     * Progress starts hidden at 0 with the text "%0". The two preview visibility fields have no
     * initial value, so they hold null until they are set.
     */
    val uploadProgressVisibility = ObservableField<Int>(View.GONE)
    val uploadProgress = ObservableField<Int>(0)
    val uploadProgressText = ObservableField<String>("%0")
    val photoPreviewVisibility = ObservableField<Int>()
    val videoPreviewVisibility = ObservableField<Int>()


    /**
     * postValue may be called from any thread and delivers on the main thread; several posts made
     * before delivery reach observers as a single value.
     */
    val uploadButtonClickLiveData = MutableLiveData<Boolean>()

    fun onSendButtonClick() {
        uploadButtonClickLiveData.postValue(true)
    }

    val backButtonClickLiveData = MutableLiveData<Boolean>()
    fun onBackButtonClick() {
        backButtonClickLiveData.postValue(true)
    }

    fun upload(mediaUploadDO: MediaUploadDO, appFilesDir: File) {

        // If no extension can be read from the path, run is skipped and nothing is uploaded.
        val fileExtension = getExtension(Uri.parse(mediaUploadDO.filePath))

        fileExtension?.run {

            if (mediaUploadDO.mediaType == MessageTypes.PRIVATE_PHOTO.value) {

                if (fileExtension.equals(Bitmap.CompressFormat.WEBP.name, true)) {
                    // WEBP photos always get a new file in appFilesDir with a "jpeg" extension,
                    // and that file's path replaces filePath.
                    val dummyFileDir = createDummyFile(
                        directory = appFilesDir,
                        extension = Bitmap.CompressFormat.JPEG.name.lowercase(Locale.ROOT)
                    )
                    createFileFromImagePath(
                        dummyFileDir,
                        mediaUploadDO.filePath,
                    )
                    mediaUploadDO.filePath = dummyFileDir.path
                } else {
                    // Only strictly larger sizes count: a 1080x1920 photo keeps its path, while a
                    // 1200x800 one is written to a new file because its width is over 1080.
                    val bitmap = BitmapFactory.decodeFile(mediaUploadDO.filePath)
                    // Images larger than 1080x1920 are re-encoded into a new file
                    mediaUploadDO.filePath =
                        if (bitmap != null && (bitmap.width > 1080.0 || bitmap.height > 1920.0)) {
                            val dummyFileDir = createDummyFile(
                                directory = appFilesDir,
                                extension = fileExtension
                            )
                            createFileFromImagePath(
                                dummyFileDir,
                                mediaUploadDO.filePath,
                                fileExtension
                            )
                            dummyFileDir.path
                        } else {
                            mediaUploadDO.filePath
                        }
                }

                // This is assigned with value, so upload must run on the main thread. The reply id
                // is set before getS3Token is called.
                mediaUploadRepository.messageReplyIdLiveData.value =
                    mediaUploadDO.messageReplyId

                mediaUploadRepository.getS3Token(
                    mediaUploadDO.withId,
                    mediaUploadDO.filePath,
                    mediaUploadDO.deleteAfter
                )

            } else {                        // Other media types are uploaded as they are.

                mediaUploadRepository.messageReplyIdLiveData.value =
                    mediaUploadDO.messageReplyId
                mediaUploadRepository.getS3Token(
                    mediaUploadDO.withId,
                    mediaUploadDO.filePath,
                    mediaUploadDO.deleteAfter
                )
            }
        }
    }


}
