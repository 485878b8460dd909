/*
 * Shows a full-screen preview of a chosen photo or video, uploads it, and closes itself when the
 * upload ends or fails. A chat fragment launches it through the companion with a serialized
 * MediaUploadDO. onCreate reads that extra, picks photo or video from the path, and loads the
 * preview with Glide or a looping ExoPlayer. The view model carries button clicks and the bound
 * visibility and progress fields. The injected repository reports progress, compression,
 * completion and failure through LiveData, and the observers turn these into UI changes.
 */
package com.evviren.hola.app.mvvm.mediaupload

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityMediaUploadBinding
import com.evviren.hola.app.mvvm.chat.ConversationChatFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.StoryTypes
import com.evviren.hola.app.provider.model.constants.IntentCodes
import java.io.File
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class MediaUploadActivity : BaseActivity<MediaUploadViewModel>(), DIAware {

    companion object {
        const val IS_CHAT = "isChat"
        const val MEDIA_UPLOAD_DO = "mediaUploadDO"

        /**
         * Starts the screen for a result with request code 700, so the fragment's result callback
         * receives what this activity sets, such as 904 on failure.
         */
        fun startMediaUploadActivity(fragment: ConversationChatFragment, isChat: Boolean = true, mediaUploadDO: MediaUploadDO) {
            val intent = Intent(fragment.context, MediaUploadActivity::class.java).apply {
                putExtra(IS_CHAT, isChat)
                putExtra(MEDIA_UPLOAD_DO, mediaUploadDO)
            }
            safedk_ConversationChatFragment_startActivityForResult_ec7e8ee25359d576743a1042c088a45d(fragment, intent, 700)
        }

        // Logs the call, then starts the activity unless the intent is missing
        fun safedk_ConversationChatFragment_startActivityForResult_ec7e8ee25359d576743a1042c088a45d(fragment: ConversationChatFragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evviren/hola/app/mvvm/chat/ConversationChatFragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Injection runs at construction, before onCreate, so mediaUploadRepository is set before the
     * lazy viewModel factory reads it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    override val di by di()

    @Inject
    lateinit var mediaUploadRepository: MediaUploadRepository

    private var mediaType: StoryTypes? = null
    private var mediaFilePath: String? = null

    private lateinit var binding: ActivityMediaUploadBinding
    private lateinit var mediaUploadDO: MediaUploadDO
    private lateinit var exoPlayer: ExoPlayer

    private var isChat: Boolean = false
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity.
     */
    var handler = Handler()

    /**
     * Animates the compression label once per second by re-posting itself until
     * videoCompressLiveData turns false.
     */
    var runnable = object : Runnable {
        var counter = 0
        override fun run() {
            // The counter is incremented before the modulo, so the first run gives 1 (".. "), then
            // 2 ("..."), then 0 (".  "). Every suffix is three characters long, so the text length
            // stays the same.
            val value = (++counter) % 3
            var str: String = when (value) {
                0 -> {
                    getString(R.string.video_upload_compress) + ".  "
                }
                1 -> {
                    getString(R.string.video_upload_compress) + ".. "
                }
                else -> {
                    getString(R.string.video_upload_compress) + "..."
                }
            }
            viewModel.uploadProgressText.set(str)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Built on first access, and reused by ViewModelProvider across configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProvider(this,
                BaseViewModelFactory { MediaUploadViewModel(mediaUploadRepository) }).get(MediaUploadViewModel::class.java)
    }
    override var layoutId: Int = R.layout.activity_media_upload

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, because initializePlayer and loadPhoto
        // write into its views.
        binding = viewModelBinder.binding as ActivityMediaUploadBinding
        initView()
    }

    private fun initView() {
        initObservers()
        handleExtras()
    }

    private fun initObservers() {
        viewModel.uploadButtonClickLiveData.observe(this, Observer {
            // Hands the upload to the view model with the app's private files directory, then
            // resets the repository progress to 0 so the bar starts empty.
            viewModel.upload(mediaUploadDO, filesDir)
            mediaUploadRepository.mediaVideoUploadProgress.postValue(0)
            viewModel.uploadButtonVisibility.set(View.GONE)
            viewModel.uploadProgressVisibility.set(View.VISIBLE)

        })

        viewModel.backButtonClickLiveData.observe(this, Observer {
            finish()
        })

        mediaUploadRepository.mediaVideoUploadProgress.observe(this, Observer {
            viewModel.uploadProgress.set(it)
            // Shows the percent sign before the number, so 42 becomes "%42".
            viewModel.uploadProgressText.set("%" + it)
        })

        mediaUploadRepository.uploadFinished.observe(this, Observer {
            if (it) {
                // Resets the flag so that a later observer, which LiveData would give the last
                // value, doesn't see true again and close the screen at once.
                mediaUploadRepository.uploadFinished.postValue(false)
                // Waits 1000 ms before closing, so the final progress stays visible briefly.
                Handler().postDelayed({
                    finish()
                }, 1000)
            }
        })

        mediaUploadRepository.somethingWentWrongLiveData.observe(this, Observer {
            if (it) {
                // Cleared for the same reason as uploadFinished, then result code 904 is returned
                // to the launching fragment.
                mediaUploadRepository.somethingWentWrongLiveData.postValue(false)
                setResult(IntentCodes.MEDIA_UPLOAD_FAILED_RESULT_CODE)
                finish()
            }
        })

        mediaUploadRepository.videoCompressLiveData.observe(this, Observer { isCompressed ->
            if (isCompressed) {
                handler.post(runnable)
            } else {
                handler.removeCallbacks(runnable)
                // Stopping the dots puts the label back to the "%0" progress format.
                viewModel.uploadProgressText.set("%" + 0)
            }
        })
    }

    private fun handleExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            isChat = bundle.getBoolean(IS_CHAT, false)
            // Without the media extra there is nothing to preview or upload, so the screen closes.
            if (bundle.containsKey(MEDIA_UPLOAD_DO)) {
                mediaUploadDO = bundle.getSerializable(MEDIA_UPLOAD_DO) as MediaUploadDO
                mediaType = getMediaType(mediaUploadDO.filePath)
                mediaFilePath = mediaUploadDO.filePath
                initializeView()
            } else {
                finish()
            }
        }
    }

    /**
     * The test is a case-sensitive suffix check, so "clip.mp4" gives VIDEO_STORY, while "clip.MP4"
     * or "pic.jpg" give PHOTO_STORY.
     */
    private fun getMediaType(filePath: String): StoryTypes? {
        return if (filePath.endsWith("mp4")) {
            StoryTypes.VIDEO_STORY
        } else {
            StoryTypes.PHOTO_STORY
        }
    }

    private fun initializeView() {
        when (mediaType) {
            StoryTypes.VIDEO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.GONE)
                viewModel.videoPreviewVisibility.set(View.VISIBLE)
                initializePlayer()
                // mediaFilePath was set just before this call in handleExtras, so the non-null
                // assertion holds here.
                loadVideo(mediaFilePath!!)
            }
            StoryTypes.PHOTO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.VISIBLE)
                viewModel.videoPreviewVisibility.set(View.GONE)
                loadPhoto(mediaFilePath!!)
            }
            null -> Unit
        }
    }

    private fun initializePlayer() {
        val renderersFactory = DefaultRenderersFactory(this)
        exoPlayer = SimpleExoPlayer.Builder(this, renderersFactory).build()
        // REPEAT_MODE_ALL loops the single clip for as long as the preview is shown.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        binding.ivVideoPreview.player = exoPlayer
        binding.ivVideoPreview.hideController()
        // Pause while the preview is held down, resume on release
        binding.ivVideoPreview.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    exoPlayer.playWhenReady = false
                }
                MotionEvent.ACTION_UP -> {
                    exoPlayer.playWhenReady = true
                }
            }
            // performClick keeps click handling and accessibility in step, and returning true
            // consumes the touch so the hidden controller never shows.
            view.performClick()
            true
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onStop released the video player, so it is built and loaded again on return.
        if (::exoPlayer.isInitialized) {
            initializePlayer()
            loadVideo(mediaFilePath!!)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onStop() {
        // Photo previews never create the player, so the check keeps onStop from touching an unset
        // lateinit property.
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        super.onStop()
    }

    private fun loadVideo(videoPath: String) {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(videoPath))))
        // Playback starts as soon as the source is ready, because playWhenReady is set right after
        // prepare.
        exoPlayer.prepare(videoSource)
        exoPlayer.playWhenReady = true
    }

    private fun loadPhoto(photoPath: String) {
        // Both caches are skipped, so the image is always read from the file. A new file written
        // to the same path is then not shown from an older cached copy.
        Glide
                .with(this)
                .load(File(photoPath))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivPhotoPreview)
    }
}
