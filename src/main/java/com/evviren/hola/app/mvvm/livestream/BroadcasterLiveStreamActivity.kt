/*
 * The activity builds a local camera preview with WebRTC: a PeerConnectionFactory makes a video
 * source that CameraHelper's capturer feeds, and a track from that source draws into the renderer.
 * The overridden properties hand this layout's views to BaseStreamActivity, and
 * onNewMessageReceived adds counts of gifts and follows on top of the base handling. Ending asks
 * the view model, and its streamEnded signal opens the summary sheet with those counts. onDestroy
 * stops capture first, then disposes the track, source, texture helper and factory, and releases
 * the EGL context last.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.evviren.hola.app.data.network.response.BroadcasterStreamBundleData
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.databinding.ActivityBroadcasterLiveStreamBinding
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.data.network.response.CameraResolutionConfig
import com.evviren.hola.app.provider.helper.CameraHelper
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * The broadcaster's stream screen: the own camera, the viewers' messages, gifts and follows as
 * they arrive, and the viewer count. Leaving ends the stream and shows the summary (views, gifts,
 * new followers).
 */
class BroadcasterLiveStreamActivity : BaseStreamActivity() {

    private lateinit var binding: ActivityBroadcasterLiveStreamBinding
    /**
     * Set in onCreate from the intent; streamId and streamerId read it, so they throw if used
     * before that.
     */
    private lateinit var data: BroadcasterStreamBundleData
    /**
     * Created on first use, the renderer init in onCreate; the renderer and the capture texture
     * helper share its context, so it is released after both.
     */
    private val eglBase by lazy { EglBase.create() }
    private val cameraHelper = CameraHelper()
    /**
     * Kept only so onDestroy can dispose them; each stays null if startCamera did not get that
     * far.
     */
    private var peerFactory: PeerConnectionFactory? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack? = null
    private var textureHelper: SurfaceTextureHelper? = null
    /**
     * Counts gift and follow messages for the summary; they start at zero for each activity
     * instance and are not saved, so a recreated screen counts from zero again.
     */
    private var giftCount = 0
    private var followerCount = 0
    /**
     * Set on the first exit tap and never reset, so repeated taps ask the view model to end the
     * stream only once.
     */
    private var ending = false

    override val streamId: String get() = data.streamId
    override val streamerId: String get() = data.fromId
    override val messageListRecyclerview: RecyclerView get() = binding.messageListRecyclerview
    override val messageBox: AppCompatEditText get() = binding.messageBox
    override val sendMessageButton: AppCompatImageView get() = binding.sendMessageButton
    override val shareButton: AppCompatImageView get() = binding.shareButton
    override fun getRootView(): View = binding.root
    override val centeredGiftAnimationHolder: ConstraintLayout get() = binding.centeredGiftAnimationHolder
    override val centeredGiftAnimationIcon: ShapeableImageView get() = binding.centeredGiftAnimationIcon
    override val centeredGiftAnimation: LottieAnimationView get() = binding.centeredGiftAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the overridden view getters already return views if
        // the base class reads them during its own onCreate.
        binding = ActivityBroadcasterLiveStreamBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type; start() is what puts it
        // there.
        data = intent.extras?.getSerializable(STREAM_DATA) as BroadcasterStreamBundleData
        setContentView(binding.root)

        // The renderer is set up on the shared EGL context before startCamera adds it as a sink;
        // setMirror flips the preview horizontally.
        binding.cameraRenderer.init(eglBase.eglBaseContext, null)
        binding.cameraRenderer.setMirror(true)
        startCamera()
        setLanguageBackground(binding.language, data.language)
        setLiveIndicatorBg(binding.liveIndicator)
        setLiveIndicatorToLive(binding.liveIndicator)
        initMessageAdapterAndView()
        setMessageBoxDesign()
        initAndObserveViewCount(binding.viewCount)
        observeMessages()
        viewModel.getStreamTipMessages()

        binding.streamExit.setOnClickListener { endStream() }
        // Fires when the view model reports the end, not on the tap; counts are read at that
        // moment, so messages arriving until then still count.
        viewModel.streamEnded.observe(this) {
            BroadcasterStreamEndFragment.newInstance(streamId, totalViewerCount, giftCount, followerCount)
                .show(supportFragmentManager, BroadcasterStreamEndFragment.TAG)
        }
    }

    /** Shows the broadcaster's own camera: the capturer feeds a video track drawn on the renderer. */
    private fun startCamera() {
        // Must run before the builder below creates the factory.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(applicationContext).createInitializationOptions())
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory().also { peerFactory = it }
        // false marks the source as not a screencast.
        val source = factory.createVideoSource(false).also { videoSource = it }
        cameraHelper.createCameraCapturer()
        // Capture frames arrive on this named thread, using the shared EGL context so the renderer
        // can draw them.
        val helper = SurfaceTextureHelper.create("StreamCaptureThread", eglBase.eglBaseContext).also { textureHelper = it }
        cameraHelper.initializeVideoCapturer(helper, this, source.capturerObserver)
        cameraHelper.startCapture(CameraResolutionConfig(720, 1280, 30))
        // Adding the renderer as a sink is what puts the source's frames on screen.
        videoTrack = factory.createVideoTrack("stream_video", source).also { it.addSink(binding.cameraRenderer) }
    }

    override fun onNewMessageReceived(message: StreamMessage) {
        super.onNewMessageReceived(message)
        // Tip messages get only the base handling and are never counted.
        if (message.isTipMessage) return
        // Other types change no count; a gift message without a gift object is counted but shows
        // no animation.
        when (message.type) {
            "gift" -> {
                giftCount++
                message.gift?.let { showCenteredGiftAnimation(it.type) }
            }
            "follow" -> followerCount++
        }
    }

    override fun onMessageBoxEmpty() {
        binding.sendMessageButton.isVisible = false
    }

    override fun onMessageBoxNotEmpty() {
        binding.sendMessageButton.isVisible = true
    }

    private fun endStream() {
        if (ending) return
        ending = true
        viewModel.endStream(streamId)
    }

    override fun onDestroy() {
        // Capture stops first so no frames reach the source or renderer while they are disposed;
        // the EGL base goes last because the renderer and texture helper were built on its
        // context.
        cameraHelper.stopCapture()
        videoTrack?.dispose()
        videoSource?.dispose()
        textureHelper?.dispose()
        peerFactory?.dispose()
        binding.cameraRenderer.release()
        eglBase.release()
        super.onDestroy()
    }

    companion object {
        private const val STREAM_DATA = "streamData"

        /**
         * onCreate reads the extra back with getSerializable, so the data has to go in as a
         * Serializable.
         */
        fun start(context: Context, data: BroadcasterStreamBundleData) {
            context.startActivity(
                Intent(context, BroadcasterLiveStreamActivity::class.java).putExtras(bundleOf(STREAM_DATA to data))
            )
        }
    }
}
