/*
 * Shows a single native ad loaded through NativeAdViewModel. The activity injects itself, observes
 * the ad response LiveData and then asks the view model to load. Each response either loads a
 * photo with Glide or builds a fresh ExoPlayer that loops a video read through the story-media
 * cache data source, and a response with neither URL closes the screen. Tapping the image or the
 * video surface opens the call-to-action URL, and the player is paused, resumed and released along
 * with the activity lifecycle.
 */
package com.evviren.hola.app.mvvm.nativead

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityNativeAdBinding
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import dagger.Lazy
import org.kodein.di.DIAware
import org.kodein.di.android.di
import timber.log.Timber
import javax.inject.Inject

class NativeAdActivity : BaseActivity<NativeAdViewModel>(), NativeAdDependencyProvider, DIAware {

    override val di by di()

    override var layoutId: Int = R.layout.activity_native_ad
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily with a factory that passes this activity, as the NativeAdDependencyProvider,
     * into the NativeAdViewModel constructor.
     */
    override val viewModel: NativeAdViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            NativeAdViewModel(nativeAdRepository)
        }).get(NativeAdViewModel::class.java)
    }

    /**
     * One repository per activity instance, returned by getNativeAdDependencyRepository.
     */
    private val nativeAdRepository = NativeAdRepository()
    override fun getNativeAdDependencyRepository(): NativeAdRepository = nativeAdRepository

    private lateinit var binding: ActivityNativeAdBinding
    /**
     * Stays null until a video response arrives, and a new player replaces it for every video URL.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityNativeAdBinding

        // Injection must run before any video response, because onReceiveVideoUrl reads
        // storyMediaCacheDataSource.
        HolaApp.appComponent.inject(this)

        setObservers()

        viewModel.getNativeAd()

        binding.tvLater.setOnClickListener {
            this.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses playback; the player and its buffered media are kept until onDestroy.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the latest response carries a video URL; after a photo-only response
        // exoPlayer is normally still null.
        if(viewModel.nativeAdResponseLiveData.value?.data?.videoURL != null){
            exoPlayer?.playWhenReady = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoPlayer()
    }

    /**
     * The exoPlayer field still points at the released instance afterwards; onReceiveVideoUrl
     * replaces it straight after calling this.
     */
    private fun releaseVideoPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
    }

    private fun setObservers() {
        // Runs for every response, and a photo URL takes precedence over a video URL when both are
        // set.
        viewModel.nativeAdResponseLiveData.observe(this, {
            binding.llLoadingIcon.visibility = View.GONE
            binding.button.visibility = View.VISIBLE
            binding.freeText.visibility = View.VISIBLE
            binding.button.text = it.data.buttonTitle

            if (it.data.photoURL != null) {
                Timber.d("received imageUrl: ${it.data.photoURL}")
                binding.pvNativeadVideo.visibility = View.GONE
                binding.ivNativeadImage.visibility = View.VISIBLE

                // The listener captures this response, so a later response replaces it by setting
                // a new listener; a null callToActionURL at the moment of the tap ignores the tap.
                binding.ivNativeadImage.setOnClickListener { _ ->
                    it.data.callToActionURL?.let { url -> onCallToAction(url) }
                }

                // Caches both the source and the transformed image on disk and center-crops into
                // the view.
                Glide.with(this).load(it.data.photoURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CenterCrop())
                    .into(binding.ivNativeadImage)

            } else if (it.data.videoURL != null) {
                Timber.d("received videoUrl: ${it.data.videoURL}")
                binding.ivNativeadImage.visibility = View.GONE
                binding.pvNativeadVideo.visibility = View.VISIBLE

                // videoSurfaceView is nullable, and when it is null the video gets no tap handler.
                binding.pvNativeadVideo.videoSurfaceView?.setOnClickListener { _ ->
                    it.data.callToActionURL?.let { url -> onCallToAction(url) }
                }

                onReceiveVideoUrl(it.data.videoURL!!)

            } else {
                this.finish()
            }
        })
    }

    private fun initializeVideoPlayer() {
        val renderersFactory = DefaultRenderersFactory(this)
        val player: SimpleExoPlayer = SimpleExoPlayer
            .Builder(this, renderersFactory)
            .build()

        binding.pvNativeadVideo.player = player
        exoPlayer = player
    }

    /**
     * Releases any previous player first, so repeated video responses never leave two players
     * attached to the view. The media is then read through the cache's DataSource.Factory, looped
     * with REPEAT_MODE_ALL and started at once.
     */
    private fun onReceiveVideoUrl(videoUrl: String) {
        releaseVideoPlayer()
        initializeVideoPlayer()
        exoPlayer?.setMediaSource(
            ProgressiveMediaSource.Factory(storyMediaCacheDataSource.get().factory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        )
        exoPlayer?.apply {
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            play()
        }
    }

    /**
     * Sends an ACTION_VIEW intent, so the system chooses the app that handles the URL's scheme.
     */
    private fun onCallToAction(callToActionUrl: String) {
        safedk_NativeAdActivity_startActivity_0f359993ce6d0051c23f70b34c1a43cd(
            this,
            Intent(Intent.ACTION_VIEW, Uri.parse(callToActionUrl))
        )
    }

    companion object {
        // Logs the call through the SafeDK logger and skips a null intent.
        @JvmStatic
        fun safedk_NativeAdActivity_startActivity_0f359993ce6d0051c23f70b34c1a43cd(
            activity: NativeAdActivity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evviren/hola/app/mvvm/nativead/NativeAdActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
