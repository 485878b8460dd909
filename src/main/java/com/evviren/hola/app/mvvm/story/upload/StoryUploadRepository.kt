/*
 * Uploads a story photo or video to S3 and then registers it with the backend, reporting each
 * stage through LiveData fields that screens observe. Control runs in a fixed chain:
 * checkSendStory asks the server whether sharing is allowed, getS3Token stores fresh credentials
 * on the auth provider, and startStoryUpload branches on the file extension. A photo is uploaded
 * directly, while a video is first compressed, then its thumbnail is uploaded, and only after that
 * the video itself. When the upload completes, sendStory posts the media metadata, boostStory
 * optionally runs, and onSendStorySuccess publishes the result. A failure at any stage sets
 * somethingWentWrongLiveData.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.Media
import com.evviren.hola.app.data.network.request.SendStoryRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.response.CallEnqueueResponseData
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.deleteDirectory
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.story.StoryTypes
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.provider.helper.VideoCompressHelper
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * A single shared instance, so every observer sees the same LiveData, and LiveData keeps its last
 * value from one upload to the next.
 */
@Singleton
class StoryUploadRepository @Inject constructor(
    var context: Context,
    var apiService: ApiService,
    var transferUtility: TransferUtility,
    var developerAuthenticationProvider: DeveloperAuthenticationProvider
) : DIAware {

    /**
     * The DI container comes from the application instance; the two fields below are resolved from
     * it lazily, separately from the constructor-injected dependencies.
     */
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()
    private val moshiManager: MoshiManager by instance()

    /**
     * True while video compression runs; it is reset to false on both compression success and
     * compression failure.
     */
    val videoCompressLiveData = MutableLiveData(false)
    /**
     * Percentage from 0 to 100, shared by photo and video uploads; thumbnail progress is never
     * posted here.
     */
    val storyVideoUploadProgress = MutableLiveData(0)
    /**
     * This class only ever posts false here, when a video upload ends or once sendStory has
     * subscribed.
     */
    val storyVideoUploadProgressVisibility = MutableLiveData(false)
    /**
     * Holds the story returned by the server once posting, and boosting when requested, has
     * succeeded.
     */
    private val postedStoryLiveData = MutableLiveData<Story>()
    /**
     * Posted true only after the story has been posted and, when isBoosted is set, boosted as
     * well.
     */
    val uploadFinished = MutableLiveData<Boolean>()
    /**
     * Set true on any failure in the chain; this class never resets it to false.
     */
    val somethingWentWrongLiveData = MutableLiveData(false)
    val insufficientCreditsLiveData = MutableLiveData<Boolean>()

    /**
     * The check is a case-sensitive suffix match with no dot required: "clip.mp4" is a video, but
     * "clip.MP4" or "clip.mov" goes down the photo path.
     */
    private fun getStoryType(filePath: String): StoryTypes {
        return if (filePath.endsWith("mp4")) StoryTypes.VIDEO_STORY else StoryTypes.PHOTO_STORY
    }

    /**
     * This is the entry point of the upload chain. The same isBoosted flag goes to the permission
     * check and is carried through to decide later whether boostStory runs.
     */
    fun checkSendStory(
        filePath: String,
        isBoosted: Boolean,
        elements: StoryElements?,
        deleteAfter: Boolean = false,
        storySuspensionLiveData: MutableLiveData<Suspension?>,
        canShareStoryDisallowedActionLiveData: MutableLiveData<Boolean>
    ) {
        apiService.canShareStory(isBoosted)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status.success)
                    // Credentials are fetched only when the server reports success; any other
                    // status ends the chain with a generic error.
                    getS3Token(filePath, isBoosted, elements, deleteAfter)
                else
                    somethingWentWrongLiveData.postValue(true)
            }, {
                // Errors are handled as HolaNetworkException, whose message carries the name of a
                // StatusReasons value.
                val holaException = (it as HolaNetworkException)
                Timber.d("canShareStory error: $it")

                // Reasons not listed below fall through and are only logged, with no LiveData
                // posted.
                when (holaException.message) {
                    StatusReasons.SUSPENDED_USER.name -> {
                        // The exception payload is re-parsed as JSON, and the suspension is posted
                        // only if parsing yields an object that contains one.
                        val jsonAdapter =
                            moshiManager.moshi.adapter(CallEnqueueResponseData::class.java)
                        jsonAdapter.fromJson(holaException.data.toString())?.let {
                            it.suspension?.let { suspension ->
                                storySuspensionLiveData.postValue(suspension)
                            }
                        }
                    }
                    StatusReasons.INSUFFICIENT_CREDITS.name -> {
                        insufficientCreditsLiveData.postValue(true)
                    }
                    StatusReasons.DISALLOWED_ACTION.name -> {
                        canShareStoryDisallowedActionLiveData.postValue(true)
                    }
                }
            })
    }

    /**
     * The identity id and token must be assigned before refresh() is called so the refresh uses
     * them. The upload starts only after that, because TransferUtility depends on this provider
     * for its credentials.
     */
    fun getS3Token(filePath: String, isBoosted: Boolean, elements: StoryElements?, deleteAfter: Boolean) {
        apiService.getS3Token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Unwraps the response envelope so the subscriber receives only the credential
                // data.
                return@map it.data
            }
            .subscribe({
                developerAuthenticationProvider.identityId = it.IdentityId
                developerAuthenticationProvider.token = it.Token
                developerAuthenticationProvider.refresh()
                startStoryUpload(filePath, isBoosted, elements, deleteAfter)
            }, {
                Timber.e("getS3Token error on report: $it")
                somethingWentWrongLiveData.postValue(true)
            })
    }

    /**
     * Only the photo branch receives deleteAfter, so the source directory of a video is never
     * removed here. Enum values other than photo and video do nothing.
     */
    private fun startStoryUpload(filePath: String, isBoosted: Boolean, elements: StoryElements?, deleteAfter: Boolean) {
        when (getStoryType(filePath)) {
            StoryTypes.PHOTO_STORY -> startPhotoStoryUpload(filePath, isBoosted, elements, deleteAfter)
            // A new compression helper is created for each call; the upload continues from its
            // callbacks.
            StoryTypes.VIDEO_STORY -> VideoCompressHelper().compressVideo(filePath, object : VideoCompressHelper.CompressionListener {
                override fun onStart() {
                    videoCompressLiveData.postValue(true)
                }

                // The compressed output path is uploaded, not the original filePath.
                override fun onSuccess(outputPath: String) = Unit.also {
                    videoCompressLiveData.postValue(false)
                    startVideoStoryUpload(outputPath, isBoosted, elements)
                }

                // On failure the compressing flag is cleared and an error is reported; no upload
                // starts.
                override fun onFailure() {
                    videoCompressLiveData.postValue(false)
                    somethingWentWrongLiveData.postValue(true)
                }
            })
            else -> return
        }
    }

    private fun startPhotoStoryUpload(
        filePath: String,
        isBoosted: Boolean,
        elements: StoryElements?,
        deleteAfter: Boolean
    ) {

        // The extension is used for both the object key and the MIME type: "/tmp/x/pic.png" gives
        // a key "<uuid><userId>.png" and the type "image/png". The fallback is "jpeg".
        val fileFormat = Uri.parse(filePath).getExtension() ?: "jpeg"
        // A random UUID is joined directly to the user id with no separator, which keeps each key
        // unique per upload.
        val fileTimeStamp = UUID.randomUUID().toString() + preferenceProvider.getUserId()
        val fileName = "$fileTimeStamp.$fileFormat"

        // The decoded pixel size is the fallback if the EXIF read throws; decodeFile must succeed,
        // because a null bitmap would throw at .width.
        val bitmap = BitmapFactory.decodeFile(filePath)
        var width = bitmap.width
        var height = bitmap.height

        try {
            // Whenever EXIF can be opened, its tags replace the decoded size; a missing tag yields
            // 0.
            val ei: ExifInterface = ExifInterface(filePath)
            ei.saveAttributes()
            // Rotated photos have their width and height swapped
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                // A 4000x3000 image tagged ROTATE_90 is reported as width 3000 and height 4000,
                // which is the upright size.
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                    width = ei.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                    height = ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                }
                else -> {
                    // Undefined and all non-quarter-turn orientations keep the stored width and
                    // length.
                    width = ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                    height = ei.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                }
            }
        } catch (e: Exception) {
            // If EXIF fails, the dimensions read from the decoded bitmap are kept.
            Timber.e(e)
        }

        // The object is uploaded with public-read access; the returned observer receives its
        // listener right after this call.
        val uploadObserver = transferUtility.upload(
            "hola-story-photo",     /* The bucket to upload to */
            fileName,       /* The key for the uploaded object */
            File(filePath),       /* The file where the data to upload exists */
            CannedAccessControlList.PublicRead
        )

        Timber.d("Uploaded started story fileName: $fileName")
        Timber.d("Uploaded started story width: $width height: $height")

        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {

                // Only COMPLETED and FAILED are acted on; other states, such as IN_PROGRESS, are
                // ignored.
                if (state == TransferState.COMPLETED) {
                    // Handle a completed upload.
                    Timber.d("Photo upload finished")

                    // The size computed above, the MIME type and the S3 key are sent to the
                    // backend, so the key must match the uploaded object's name.
                    sendStory(
                        SendStoryRequest(
                            Media(
                                Size(width, height),
                                "image/$fileFormat",
                                fileName
                            ),
                            null,
                            elements
                        ), isBoosted
                    )

                    // With deleteAfter, the whole parent directory of the photo is removed, not
                    // just the file, so the photo must sit in its own temporary directory.
                    if (deleteAfter) {
                        val tmpDir_ = File(File(filePath).absolutePath).parentFile
                        tmpDir_.deleteDirectory()
                    }
                } else if (state == TransferState.FAILED) {
                    somethingWentWrongLiveData.postValue(true)
                    if (deleteAfter) {
                        val tmpDir_ = File(File(filePath).absolutePath).parentFile
                        tmpDir_.deleteDirectory()
                    }
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                // The division is done in floating point: 512 of 2048 bytes gives 25.0, which is
                // posted as 25.
                val done = (current.toFloat() / total) * 100
                val percentDone = done.toInt()
                storyVideoUploadProgress.postValue(percentDone)
                Timber.d("photo upload onProgressChanged: $percentDone")
            }

            // Errors get the same handling as FAILED, including deleting the temporary directory
            // when deleteAfter is set.
            override fun onError(id: Int, ex: Exception) {
                // Handle errors
                Timber.d("photo upload error: $id")
                somethingWentWrongLiveData.postValue(true)
                if (deleteAfter) {
                    val tmpDir_ = File(File(filePath).absolutePath).parentFile
                    tmpDir_.deleteDirectory()
                }
            }

        });
    }

    private fun startVideoStoryUpload(filePath: String, isBoosted: Boolean, elements: StoryElements?) {

        try {
            // The video and the thumbnail share one prefix, giving "<prefix>.mp4" and
            // "<prefix>-thumbnail.jpeg".
            val fileTimeStamp = UUID.randomUUID().toString() + preferenceProvider.getUserId()
            val videoFileName = "$fileTimeStamp.mp4"
            val thumbnailFileName = "$fileTimeStamp-thumbnail.jpeg"

            val width: Int
            val height: Int
            val duration: Double

            // Every !! below throws when a metadata key is missing; the outer catch reports that
            // as a generic error.
            MediaMetadataRetriever().apply {
              try {
                setDataSource(filePath)

                val _rotation = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                // Duration converts from milliseconds to seconds, so 15500 becomes 15.5.
                duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000.0
                // A 1920x1080 video with rotation 90 is reported as width 1080 and height 1920,
                // matching how it displays.
                if (_rotation != null && (_rotation.toInt() == 90 || _rotation.toInt() == 270)) {
                    width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                    height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                } else {
                    width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                    height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                }
              } catch (e: Exception) {
                release()
                throw e
              }
            }.let { retriever ->
                val thumbnailFile = retriever.getFrameAtTime(0)?.let {
                    insertThumbnail(thumbnailFileName, it)
                }
                // The retriever is released once the frame is taken; width, height and duration
                // are already captured in locals.
                retriever.release()

                // The thumbnail is uploaded first; the video upload starts once it has completed
                var uploadObserver: TransferObserver = transferUtility.upload(
                    "hola-story-video",     /* The bucket to upload to */
                    thumbnailFileName,       /* The key for the uploaded object */
                    thumbnailFile,       /* The file where the data to upload exists */
                    CannedAccessControlList.PublicRead
                )

                // These logs name the video key and its computed size before the thumbnail
                // transfer begins.
                Timber.d("Uploaded photo fileName: $videoFileName")
                Timber.d("Uploaded photo width: $width height: $height")

                // The video listener is defined first because the thumbnail listener attaches it
                // once the thumbnail completes.
                val transferVideoListener = object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {

                        Timber.d("video upload state changed: $id $state")

                        when (state) {
                            TransferState.COMPLETED -> {
                                // Handle a completed upload.
                                Timber.d("Video upload finished")

                                // The story is posted only for a user flagged
                                // isUserFemaleVerified; otherwise the upload just ends by hiding
                                // progress, with no post and no error.
                                if (preferenceProvider.getUser()!!.isUserFemaleVerified)
                                    sendStory(SendStoryRequest(
                                        Media(
                                            size = Size(width, height),
                                            duration = duration,
                                            mimeType = "video/mp4",
                                            uri = videoFileName
                                        ),
                                        null,
                                        elements), isBoosted)
                                else
                                    storyVideoUploadProgressVisibility.postValue(false)

                            }
                            // Failure and cancellation of the video both hide progress and flag an
                            // error.
                            TransferState.FAILED -> {
                                Timber.d("video upload failed: $id")
                                storyVideoUploadProgressVisibility.postValue(false)
                                somethingWentWrongLiveData.postValue(true)
                            }
                            TransferState.CANCELED -> {
                                Timber.d("video upload canceled: $id")
                                storyVideoUploadProgressVisibility.postValue(false)
                                somethingWentWrongLiveData.postValue(true)
                            }
                            else -> return
                        }
                    }

                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        // Computes the same percentage as the photo path and publishes it on the
                        // shared progress field.
                        val done = (current.toFloat() / total) * 100.0
                        val percentDone = done.toInt()
                        storyVideoUploadProgress.postValue(percentDone)
                        Timber.d("video upload onProgressChanged: $percentDone")
                    }

                    // Errors hide the progress indicator and flag a generic failure, the same as
                    // FAILED.
                    override fun onError(id: Int, ex: Exception) {
                        // Handle errors
                        Timber.e("video upload error: $ex")
                        storyVideoUploadProgressVisibility.postValue(false)
                        somethingWentWrongLiveData.postValue(true)
                    }

                }

                // This listener drives the second step; the video transfer starts only from its
                // COMPLETED branch.
                val transferThumbnailListener = object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {

                        Timber.d("OnStateChanged(): $id $state")

                        when (state) {
                            TransferState.COMPLETED -> {
                                // Handle a completed upload.
                                Timber.d("Thumbnail upload finished")

                                // Reassigns the captured uploadObserver to the new video transfer,
                                // so the two uploads run strictly one after the other.
                                uploadObserver = transferUtility.upload(
                                    "hola-story-video",     /* The bucket to upload to */
                                    videoFileName,       /* The key for the uploaded object */
                                    File(filePath),       /* The file where the data to upload exists */
                                    CannedAccessControlList.PublicRead
                                )
                                uploadObserver.setTransferListener(transferVideoListener)
                                return
                            }
                            // Unlike the video listener, a CANCELED thumbnail falls into the else
                            // branch and reports nothing.
                            TransferState.FAILED -> {
                                storyVideoUploadProgressVisibility.postValue(false)
                                somethingWentWrongLiveData.postValue(true)
                            }
                            else -> return
                        }
                    }

                    // Thumbnail progress is only logged, so the visible progress reflects the
                    // video transfer alone.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Handle progress
                        Timber.d("thumbnail upload onProgressChanged ${(bytesCurrent.toFloat() / bytesTotal) * 100.0}")
                    }

                    override fun onError(id: Int, ex: Exception) {
                        // Handle errors
                        Timber.e("thumbnail upload error: $ex")
                        storyVideoUploadProgressVisibility.postValue(false)
                        somethingWentWrongLiveData.postValue(true)
                    }

                }

                // Attaching this listener is what sets the thumbnail-then-video order in motion.
                uploadObserver.setTransferListener(transferThumbnailListener)
            }
        } catch (e: Exception) {
            // Catches failures while reading metadata or writing the thumbnail, including the !!
            // lookups and IOException from insertThumbnail.
            Timber.e(e)
            storyVideoUploadProgressVisibility.postValue(false)
            somethingWentWrongLiveData.postValue(true)
        }
    }

    /**
     * Posts the story metadata and then either boosts the story or reports success directly.
     */
    private fun sendStory(sendStoryRequest: SendStoryRequest, isBoosted: Boolean) {
        apiService
            .postStory(sendStoryRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A boosted story reports success only after the boost call also succeeds.
                if (isBoosted)
                    boostStory(it.data.story)
                else
                    onSendStorySuccess(it.data.story)
            }, {
                Timber.e(it)
                somethingWentWrongLiveData.postValue(true)
            })
        // subscribe returns immediately, so the progress indicator is hidden as soon as the
        // request starts, before the server replies.
        storyVideoUploadProgressVisibility.postValue(false)
    }

    /**
     * The story is boosted by the id the server assigned; success then reports the story from the
     * post response.
     */
    private fun boostStory(story: Story) {
        apiService.boostStory(story.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSendStorySuccess(story)
            }, {
                Timber.e(it)
                somethingWentWrongLiveData.postValue(true)
            })
    }

    /**
     * Publishes the story, marks the upload finished, and sends a gendered analytics event;
     * getUser() must return a user here.
     */
    private fun onSendStorySuccess(story: Story) {
        postedStoryLiveData.postValue(story)
        uploadFinished.postValue(true)
        if (preferenceProvider.getUser()!!.isUserFemale())
            EventManager.sendEvent("female_story")
        else
            EventManager.sendEvent("male_story")
    }

    /**
     * Writes the frame as JPEG at quality 80 into the thumbnails directory, replacing any file
     * with the same name; IOException propagates to the caller's catch.
     */
    @Throws(IOException::class)
    private fun insertThumbnail(fileName: String, bitmap: Bitmap): File {
        val thumbsDir = FileUtil.getThumbsDir(HolaApp.appInstance)
        val thumbnail = File(thumbsDir, fileName)
        val outStream = FileOutputStream(thumbnail)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream)
        outStream.flush()
        outStream.close()
        return thumbnail
    }

    /**
     * Fetches the stored user's profile and posts its picture; errors are only logged, so the
     * LiveData keeps its previous value.
     */
    fun getUserProfilePicture(userProfilePictureLiveData: MutableLiveData<String?>) {
        apiService.getUserProfile(preferenceProvider.getUser()!!.id, 0).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { userProfilePictureLiveData.postValue(it.profilePicture) },
                { Timber.e(it) }
            )
    }
}
