/*
 * Shows a stream to a viewer, either live or as a replay. It reads a ViewerStreamBundleData from
 * the launching intent and builds the screen. For a replay it plays the recorded video through
 * ExoPlayer. For a live stream it asks the view model to register the view; once that view data
 * arrives it loads tip messages, starts observing messages and starts audio. Socket events end,
 * pause, resume or ban the session, RxBus events drive gift sending and the follow icon, and a
 * three-slot array of recent gift senders is mirrored into three avatar views. The finishWhenPause
 * flag closes the activity on every pause unless the share action or the store sheet has cleared
 * it first.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LastGift
import com.evviren.hola.app.data.network.response.StreamBanResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData
import com.evviren.hola.app.data.network.response.mapToLastGift
import com.evviren.hola.app.data.network.response.StreamPauseEventResponse
import com.evviren.hola.app.data.network.response.StreamResumeEventResponse
import com.evviren.hola.app.data.network.socket.response.StreamEndedSocketResponse
import com.evviren.hola.app.data.network.socket.response.StreamForceEndedResponse
import com.evviren.hola.app.databinding.ActivityViewerLiveStreamBinding
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.mvvm.call.random.LeaveFromStreamEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.ui.ExoProgressTracker
import com.evviren.hola.app.ui.PositionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PositionListener so that replay playback positions can be turned into message-fetch
 * timestamps through onProgressChanged.
 */
class ViewerLiveStreamActivity : BaseStreamActivity(), PositionListener {

    private lateinit var binding: ActivityViewerLiveStreamBinding
    /**
     * Set only by the stream-ended and force-ended socket events, and passed in the
     * LeaveFromStreamEvent sent from onDestroy.
     */
    private var hasStreamFinished = false
    /**
     * Set from the follow info in live mode, then flipped by every OnUserFollowedEvent for this
     * streamer.
     */
    private var isPublisherFollowing = false
    /**
     * Created only in startReplay, so it stays null for live streams and the calls on it are
     * null-safe.
     */
    private var playerTracker: ExoProgressTracker? = null
    /**
     * Built on first access, with video scaled to fill the view and cropped where the aspect
     * ratios differ.
     */
    private val exoPlayer by lazy {
        SimpleExoPlayer.Builder(this, DefaultRenderersFactory(this)).build().apply {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }

    /**
     * Loaded from preferences in initView. It is cleared in memory and in preferences the first
     * time the tooltip shows, so the tooltip appears at most once across sessions.
     */
    private var showLastGiftsToolTip = true
    /**
     * While true, onPause finishes the activity. Share and the store sheet set it false to survive
     * one pause, after which it returns to true.
     */
    private var finishWhenPause = true
    /**
     * Recent gift senders, newest at index 0. A null slot hides the matching avatar view.
     */
    private val lastGifts = arrayOfNulls<LastGift>(3)
    /**
     * Lazy because binding is lateinit and assigned only in onCreate. The list order matches the
     * lastGifts indices.
     */
    private val lastGiftsViews by lazy {
        listOf(
            binding.giftSenderFirst,
            binding.giftSenderSecond,
            binding.giftSenderThird
        )
    }

    override val shareButton: AppCompatImageView
        get() = binding.shareButton

    override val sendMessageButton: AppCompatImageView
        get() = binding.sendMessageButton

    override val messageBox: AppCompatEditText
        get() = binding.messageBox

    companion object {
        /**
         * Puts the data under the "streamData" key, which parseIntentValues reads back with the
         * same name.
         */
        fun start(context: Context, data: ViewerStreamBundleData) {
            Intent(context, ViewerLiveStreamActivity::class.java).apply {
                putExtras(bundleOf("streamData" to data))
                context.startActivity(this)
            }
        }
    }

    private lateinit var data: ViewerStreamBundleData

    override val streamId: String
        get() = data.streamId

    override val streamerId: String
        get() = data.userId

    override val messageListRecyclerview: androidx.recyclerview.widget.RecyclerView
        get() = binding.messageListRecyclerview

    override val centeredGiftAnimation: LottieAnimationView
        get() = binding.centeredGiftAnimation

    override val centeredGiftAnimationHolder: androidx.constraintlayout.widget.ConstraintLayout
        get() = binding.centeredGiftAnimationHolder

    override val centeredGiftAnimationIcon: com.google.android.material.imageview.ShapeableImageView
        get() = binding.centeredGiftAnimationIcon

    override fun getRootView(): View = binding.root

    /**
     * The microphone is checked only when the base permissions pass. If it is missing, this shows
     * the enable-microphone dialog and returns false.
     */
    override fun checkRequiredPermissions(): Boolean {
        val isGranted = super.checkRequiredPermissions()
        if (isGranted) {
            val isMicPermissionGranted = checkMicPermission()
            if (!isMicPermissionGranted) {
                AndroidUtil.showEnableMicrophoneDialog(this)
                return false
            }
        }

        return isGranted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so the overridden view properties, which
        // all read binding, are already backed during the base setup.
        binding = ActivityViewerLiveStreamBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        parseIntentValues()

        setContentView(binding.root)
        initView()
        // Without the required permissions the screen is built but no stream data is requested.
        if (checkRequiredPermissions()) {
            getInitialData()
        }
    }

    /**
     * A pause normally ends the viewing session. When the flag was cleared, this pause is
     * tolerated once and the flag is re-armed for the next one.
     */
    override fun onPause() {
        super.onPause()
        if (finishWhenPause) {
            finish()
        } else {
            finishWhenPause = true
        }
    }

    /**
     * Replay mode turns the speaker on and starts the VOD player at once. Live mode fetches follow
     * state, registers the view and loads the available gifts. Both modes load the last gifts.
     */
    private fun getInitialData() {
        if (data.isReplay) {
            audioManager.setSpeakerOn(true)
            binding.onReplayItems.isVisible = true
            startReplay()
        } else {
            viewModel.getFollowInfo(data.userId).observe(this) {
                isPublisherFollowing = it.data.following
                setFollowIcon()

            }
            viewModel.viewStream(streamId)
            viewModel.getAvailableGifts(data.userId)
        }
        viewModel.getLastGifts(streamId)
    }

    private fun parseIntentValues() {
        // The cast throws if the extra is missing, so the activity must be started through start
        // or with the same key.
        data = intent.extras?.getSerializable("streamData") as ViewerStreamBundleData

    }

    /**
     * Sharing opens other UI that pauses this activity; clearing the flag keeps the stream open
     * through that pause.
     */
    override fun onShareClicked() {
        finishWhenPause = false
        super.onShareClicked()
    }

    /**
     * Wires every view and click handler. It uses data, so it must run after parseIntentValues.
     */
    private fun initView() = binding.run {
        Glide.with(loadingPhoto)
            .load(data.profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(loadingPhoto)

        showLastGiftsToolTip = preferenceProvider.streamLastGiftsShowToolTip
        setLanguageBackground(language, data.language)
        initMessageAdapterAndView()
        setMessageBoxDesign()
        setStatusContainer()
        onPauseContent.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                getColorFromRes(this@ViewerLiveStreamActivity, R.color.stream_paused_bg_start),
                getColorFromRes(this@ViewerLiveStreamActivity, R.color.purply_blue)
            )
        )
        pausedText.text = getString(R.string.stream_paused_by, data.userName)
        // take(1) handles only the first exit click, so a second tap cannot call finish again.
        streamExit.clicks().take(1).onEach {
            finish()
        }.launchIn(lifecycleScope)
        Glide.with(profilePhoto)
            .load(data.profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(profilePhoto)

        userName.text = data.userName
        // Fires when the server confirms the live view. Message observation and audio start only
        // from here, never in replay mode.
        viewModel.viewStreamData.observe(this@ViewerLiveStreamActivity) {
            viewModel.getStreamTipMessages()
            observeMessages()
            setSourceVisibility()
            onPlayingButtons.isVisible = true

            playStream()
        }
        totalViewerCount = data.viewCount
        initAndObserveViewCount(viewCount)
        // The send-gift button becomes visible only when availableGifts emits in
        // observeAndInitActions, which the non-null assertion below relies on.
        sendGift.clicks().throttleFirst(300).onEach {
            AvailableGiftsBottomSheet.show(
                supportFragmentManager,
                AvailableGiftsBottomSheetDataModel(viewModel.availableGifts.value!!)
            )
        }.launchIn(lifecycleScope)

        viewCount.clicks().throttleFirst().onEach {
            ViewersAndGiftsFragment.show(supportFragmentManager, false, streamId, streamerId = data.userId)
        }.launchIn(lifecycleScope)

        followButton.clicks().throttleFirst(500).onEach {
            viewModel.followUser(data.userId, data.streamId)
        }.launchIn(lifecycleScope)

        profilePhoto.clicks().throttleFirst().onEach {
            showStreamerProfile()
        }.launchIn(lifecycleScope)

        userName.clicks().throttleFirst().onEach {
            showStreamerProfile()
        }.launchIn(lifecycleScope)

        // Each report request is kept in compositeDisposable, so its result is handled on the main
        // thread and tied to that container's disposal.
        reportButton.clicks().throttleFirst().onEach {
            viewModel.sendReport(streamId).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleReportResult(it)
                }.addTo(compositeDisposable)
        }.launchIn(lifecycleScope)

        streamSource.clicks().throttleFirst().onEach {
            AppSourcePopupDialogFragment().show(supportFragmentManager, "AppSource")
        }.launchIn(lifecycleScope)

        // Enter sends the message; other key events pass through to the message box
        messageBox.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                sendMessage()
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Every gift-sender avatar opens the viewers and gifts screen on tab index 1 rather than
        // the default tab.
        lastGiftsViews.forEach {
            it.clicks().throttleFirst().onEach {
                ViewersAndGiftsFragment.show(
                    supportFragmentManager,
                    false,
                    streamId,
                    startedTab = 1,
                    streamerId = data.userId
                )
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Passes the profile photo's position in window coordinates, taken at click time, together
     * with the streamer's identity.
     */
    private fun showStreamerProfile() {
        val streamerId = data.userId
        val name = data.userName
        val photoUrl = data.profileUrl
        val photoLocation = IntArray(2).apply {
            binding.profilePhoto.getLocationInWindow(this)
        }
        getFollowInfoAndShowProfile(streamerId, name, photoUrl, photoLocation)
    }

    /**
     * Turns a replay position in milliseconds into an absolute time. For example, a start time of
     * 1,000,000 ms plus a position of 30,000 gives 1,030,000. The tracker that calls this is
     * created only in startReplay, and startedAt must be non-null there.
     */
    override fun onProgressChanged(position: Long) {
        viewModel.checkAndGetMessages(streamId, data.startedAt!!.time + position)
    }

    /**
     * Replay hides the loading, live and camera views and shows a gradient replay badge. Live
     * shows the live indicator instead.
     */
    private fun setStatusContainer() = binding.run {
        if (data.isReplay) {
            loadingContent.isVisible = false
            liveIndicator.isVisible = false
            cameraRenderer.isVisible = false
            replayIndicator.isVisible = true
            setReplayIndicatorBg()
        } else {
            replayIndicator.isVisible = false
            liveIndicator.isVisible = true
            setLiveIndicatorBg(liveIndicator)
        }
    }

    /**
     * The tracker is attached before the media source is prepared and is started only after
     * playWhenReady is set, so position callbacks begin with playback.
     */
    private fun startReplay() = binding.replayPlayer.run {
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        isVisible = true
        player = exoPlayer
        hideController()
        playerTracker = ExoProgressTracker(exoPlayer, this@ViewerLiveStreamActivity)
        val dataSourceFactory = DefaultDataSourceFactory(
            this@ViewerLiveStreamActivity,
            Util.getUserAgent(this@ViewerLiveStreamActivity, getString(R.string.app_name))
        )
        val videoSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(data.vodUrl)))
        // The VOD URL is loaded as a progressive stream with the default extractors, not as an
        // adaptive stream.
        exoPlayer.setMediaSource(videoSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        playerTracker?.start()
    }

    /**
     * A left-to-right two-color gradient with 5 dp rounded corners.
     */
    private fun setReplayIndicatorBg() {
        binding.replayIndicator.background =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getColorFromRes(this, R.color.pale_orange_two),
                    getColorFromRes(this, R.color.marigo)
                )
            ).also {
                it.cornerRadius = dpToPx(5f).toFloat()
            }
    }

    /**
     * Gift messages shift the history one slot. For example, [A, B, C] followed by gift D becomes
     * [D, A, B], and C is dropped.
     */
    override fun onNewMessageReceived(message: StreamMessage) {
        super.onNewMessageReceived(message)
        if (message.type == "gift") {
            lastGifts[2] = lastGifts[1]
            lastGifts[1] = lastGifts[0]
            lastGifts[0] = message.mapToLastGift()
            setLastGiftsProfiles()
        }
    }

    /**
     * The source badge and its text are hidden only when appSource is exactly "HOLA".
     */
    private fun setSourceVisibility() = binding.run {
        if ("HOLA" == data.appSource) {
            streamSource.isVisible = false
            sourceText.isVisible = false
        } else {
            streamSource.isVisible = true
            sourceText.isVisible = true
        }
    }

    /**
     * Both end events set hasStreamFinished before finish, so the leave event sent in onDestroy
     * reports that the stream itself ended.
     */
    override fun observeAndInitActions() {
        super.observeAndInitActions()

        observeEvent(StreamEndedSocketResponse::class.java)
            .subscribe {
                hasStreamFinished = true
                finish()
            }.addTo(compositeDisposable)

        observeEvent(StreamForceEndedResponse::class.java)
            .subscribe {
                hasStreamFinished = true
                finish()
            }.addTo(compositeDisposable)

        observeEvent(StreamPauseEventResponse::class.java)
            .subscribe {
                onStreamPause()
            }.addTo(compositeDisposable)

        observeEvent(StreamResumeEventResponse::class.java)
            .subscribe {
                onStreamResume()
            }.addTo(compositeDisposable)

        // This is the only place that reveals the send-gift button, so it stays in its layout
        // state until the gift list has arrived.
        viewModel.availableGifts.observe(this) {
            binding.sendGift.isVisible = true
        }

        RxBus.listen(StreamSendGiftEvent::class.java)
            .subscribe { streamSendGiftEvent ->
                sendGift(streamSendGiftEvent)
            }.addTo(compositeDisposable)

        // The filter limits this to follows of this stream's publisher. The icon is toggled, not
        // set to a value taken from the event.
        RxBus.listen(OnUserFollowedEvent::class.java)
            .filter {
                it.userId == data.userId
            }
            .subscribe {
                this@ViewerLiveStreamActivity.isPublisherFollowing = !isPublisherFollowing
                setFollowIcon()
            }.addTo(compositeDisposable)

        // Writes the response in order into slots starting at index 0, then redraws the avatars.
        viewModel.lastGifts.observe(this) {
            it.forEachIndexed { index, lastGiftResponse ->
                lastGifts[index] = lastGiftResponse.mapToLastGift()
            }
            setLastGiftsProfiles()
        }

        // Ban events for other users are ignored; only a ban of the current user closes the
        // screen.
        observeEvent(StreamBanResponse::class.java)
            .subscribe {
                if (it.bannedId == selfUserId) {
                    finish()
                }
            }.addTo(compositeDisposable)

        // Showing the store sheet must not close the stream, so the flag is cleared until the
        // sheet is dismissed.
        viewModel.showStore.observe(this) {
            finishWhenPause = false
            val sheet = StoreBottomSheet(this)
            sheet.setOnDismissListener {
                finishWhenPause = true
            }
            sheet.show()
        }
    }

    /**
     * The centered animation plays only after the send call emits on the main thread, so a failed
     * send shows nothing.
     */
    /**
     * Fades the last-gifts tip out once it has been read.
     */
    private fun runLastGiftsToolTipAnimation(context: Context) {
        binding.topGiftsToolTip.animate()
            .alpha(0f)
            .setDuration(context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction {
                binding.topGiftsToolTip.isVisible = false
                binding.topGiftsToolTip.alpha = 1f
            }
            .start()
    }

    /**
     * Tells the viewer whether the stream report was taken.
     */
    private fun handleReportResult(isReported: Boolean) {
        android.widget.Toast.makeText(
            this,
            if (isReported) R.string.stream_report_sent else R.string.stream_report_failed,
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    private fun sendGift(streamSendGiftEvent: StreamSendGiftEvent) {
        viewModel.sendGift(data.userId, streamId, streamSendGiftEvent.selectedGift.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCenteredGiftAnimation(streamSendGiftEvent.selectedGift.type)
            }.addTo(compositeDisposable)
    }

    /**
     * Pairs each avatar view with the gift slot at the same index. A filled slot loads the sender
     * photo and may trigger the one-time tooltip; an empty slot hides the view.
     */
    private fun setLastGiftsProfiles() = lastGiftsViews.forEachIndexed { index, imageView ->
        val lastGift = lastGifts[index]
        if (lastGift != null) {
            imageView.isVisible = true
            if (showLastGiftsToolTip) {
                showLastGiftsToolTip()
            }
            Glide.with(imageView)
                .load(lastGift.profileUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } else {
            imageView.isVisible = false
        }
    }

    /**
     * Clearing the flag first stops the other avatars in the same redraw from showing the tooltip
     * again. The 2-second wait runs in lifecycleScope, so it is cancelled if the activity is
     * destroyed, and the animation itself runs on the main thread.
     */
    private fun showLastGiftsToolTip() {
        showLastGiftsToolTip = false
        preferenceProvider.streamLastGiftsShowToolTip = false
        binding.lastGiftsToolTipText.background =
            GradientDrawable().apply {
                DrawableUtil.setAttributes(this,
                    this@ViewerLiveStreamActivity,
                    R.color.violet_blue, 10f)
            }
        binding.topGiftsToolTip.isVisible = true
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                runLastGiftsToolTipAnimation(this@ViewerLiveStreamActivity)
            }
        }
    }

    /**
     * Shows the gradient pause overlay and switches the live badge to its paused look.
     * onStreamResume reverses both.
     */
    private fun onStreamPause() {
        binding.onPauseContent.isVisible = true
        setLiveIndicatorToPaused(binding.liveIndicator)
    }

    private fun onStreamResume() {
        binding.onPauseContent.isVisible = false
        setLiveIndicatorToLive(binding.liveIndicator)
    }

    /**
     * Chooses the followed or follow icon from isPublisherFollowing.
     */
    private fun setFollowIcon() {
        binding.followButton.setImageResource(
            if (isPublisherFollowing) {
                R.drawable.stream_followed_icon
            } else {
                R.drawable.stream_follow_icon
            }
        )
    }

    /**
     * With an empty message box the send button gives way to the follow button;
     * onMessageBoxNotEmpty swaps them back.
     */
    override fun onMessageBoxEmpty() = binding.run {
        sendMessageButton.isVisible = false
        followButton.isVisible = true
    }

    /**
     * The share button is hidden whenever isOpen is true and shown again when it is false.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        super.onVisibilityChanged(isOpen)
        shareButton.isVisible = !isOpen
    }

    override fun onMessageBoxNotEmpty() = binding.run {
        followButton.isVisible = false
        sendMessageButton.isVisible = true
    }

    /**
     * The player and tracker are released after the base teardown. The leave event is sent only if
     * viewStreamData holds a value, so it carries that view's id.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
        playerTracker?.release()
        viewModel.viewStreamData.value?.let {
            streamEventsManager.notifyLeaveFromStreamEvent(
                LeaveFromStreamEvent(
                    it.streamViewId,
                    hasStreamFinished,
                    data.userId,
                    data.userName
                )
            )
        }
    }

    /**
     * Live playback here only starts the audio manager. The video stream is not started through
     * ExoPlayer in this path.
     */
    private fun playStream() {
        startAudioManager()
    }

}
