/*
 * Base screen for a live stream: it keeps the window on and full screen, closes itself when the
 * screen turns off or the app goes to the background, and shows a chat list that fades in on new
 * messages or touches and fades out after a pause. onCreate injects dependencies, builds the view
 * model, then calls observeAndInitActions, which wires clicks, bus events, reactions and
 * view-model message streams into onNewMessageReceived. Subclasses supply the stream ids and views
 * and call the protected setup helpers they need. All Rx subscriptions share compositeDisposable,
 * and onDestroy releases them with the receiver, the fade job, audio and the gift animation.
 */
package com.evviren.hola.app.mvvm.livestream

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamMessageReactResponse
import com.evviren.hola.app.data.network.response.StreamViewCountResponse
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.call.AudioManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.view.AnimatorListenerWrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

abstract class BaseStreamActivity : ActivityHeadQuarter(),
    MessageBoxEventListener,
    KeyboardVisibilityEventListener,
    RecyclerViewItemClickListener<StreamMessageListAdapter.StreamViewHolder>, DIAware {

    /**
     * Created on first use with this activity as its click listener, so row taps arrive in
     * onItemClick.
     */
    internal val messageAdapter by lazy { StreamMessageListAdapter(resourceManager, this) }
    protected val resourceManager by lazy { ResourceManager(this) }
    protected lateinit var viewModel: LiveStreamViewModel
    /**
     * Starts at 0 and is overwritten by every StreamViewCountResponse for this stream.
     */
    protected var totalViewerCount: Int = 0
    /**
     * Holds the pending auto-hide countdown, so a new message or touch can cancel it and start a
     * fresh one.
     */
    private var messageListFadeOutJob: Job? = null
    /**
     * Assigned in onCreate before anything else runs, so onDestroy can always unregister it.
     */
    private lateinit var screenOnOffReceiver: BroadcastReceiver
    override val di by di()
    protected val preferenceProvider: PreferenceProvider by instance()
    /**
     * Read once on first access; it is null when no user is stored, and then no message counts as
     * the user's own.
     */
    protected val selfUserId: String? by lazy { preferenceProvider.getUser()?.id }

    protected val audioManager by lazy { AudioManager(applicationContext, true) }
    /**
     * Every Rx subscription made by this class goes in here and is cleared in onDestroy.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var streamEventsManager: StreamEventsManager

    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    @Inject
    lateinit var transferUtility: TransferUtility

    /**
     * Subclasses provide these. getRootView is called by makeFullScreen before super.onCreate, and
     * the message list and buttons are used during onCreate, so they must resolve by then.
     */
    abstract val streamerId: String
    abstract val streamId: String?
    abstract val messageListRecyclerview: RecyclerView
    abstract val messageBox: AppCompatEditText
    abstract val sendMessageButton: AppCompatImageView
    abstract val shareButton: AppCompatImageView
    abstract fun getRootView(): View
    abstract val centeredGiftAnimationHolder: ConstraintLayout
    abstract val centeredGiftAnimationIcon: ShapeableImageView
    abstract val centeredGiftAnimation: LottieAnimationView
    /**
     * Dependencies are injected and the view model created before super.onCreate and before
     * observeAndInitActions, which needs both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        registerScreenOnOffReceiver()
        makeFullScreen()
        HolaApp.appComponent.inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LiveStreamViewModel::class.java]
        super.onCreate(savedInstanceState)
        setIntentValues()
        observeAndInitActions()
    }

    private fun registerScreenOnOffReceiver() {
        // Any screen-off broadcast ends the stream screen instead of leaving it running behind the
        // lock screen.
        screenOnOffReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        finish()
                    }
                }
            }
        }
        registerReceiver(screenOnOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    open fun observeAndInitActions() {
        // The list starts hidden at alpha 0, which is the state showMessageListWithFadeIn checks
        // before fading in.
        hideMessageList()
        applicationLifecycleCallbacks.appInBackgroundedObservable()
            .subscribe { finish() }
            .addTo(compositeDisposable)
        // throttleFirst drops rapid repeat taps, so a double tap sends one message, not two.
        sendMessageButton.clicks().throttleFirst()
            .onEach {
                sendMessage()
            }.launchIn(lifecycleScope)
        shareButton.clicks().throttleFirst()
            .onEach {
                onShareClicked()
            }.launchIn(lifecycleScope)
        RxBus.listen(StreamProfileDialogData::class.java).subscribe {
            LiveStreamUtil.showProfileDialog(it, this)
        }.addTo(compositeDisposable)
        // observeEvent keeps only reactions for this stream, and the adapter attaches each one to
        // the message with the matching id.
        observeEvent(StreamMessageReactResponse::class.java)
            .subscribe {
                messageAdapter.addReactionToMessage(it.reaction, it.streamMessageId)
            }.addTo(compositeDisposable)

        viewModel.tipMessages.observe(this) {
            it.forEach { message ->
                message.isTipMessage = true
                onNewMessageReceived(message)
            }
        }
        // Messages from this publisher arrive in lists and are switched to the main thread before
        // they touch the adapter and views.
        viewModel.messagePublisher.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                list.forEach {
                    onNewMessageReceived(it)
                }
            }.addTo(compositeDisposable)
    }

    open fun onShareClicked() {
        HolaAppUtils.shareInviteLink(this)
    }

    fun sendMessage() {
        // The keyboard is hidden on every tap, even when nothing is sent.
        hideKeyboard()
        streamId?.let {
            // Surrounding whitespace is trimmed, so "  hi " is sent as "hi" and a box of only
            // spaces sends nothing and keeps its text.
            val trimmedMessage = messageBox.text.toString().trim()
            if (trimmedMessage.isNotEmpty()) {
                viewModel.sendStreamMessage(it, trimmedMessage)
                messageBox.setText(null)
            }
        }
    }

    private fun hideMessageListAfterDelay() {
        // Cancelling first makes the countdown restart. A message at 0 s and a touch at 3 s hide
        // the list at 8 s, and the 500 ms fade ends at 8.5 s.
        messageListFadeOutJob?.cancel()
        messageListFadeOutJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(MESSAGE_LIST_DELAY)
            // Waiting happens off the main thread, but the fade animation must run on the main
            // thread.
            withContext(Dispatchers.Main) {
                hideMessageListWithFadeOut()
            }
        }
    }

    private fun hideMessageList() {
        messageListRecyclerview.alpha = 0f
        messageListRecyclerview.visibility = View.GONE
    }

    private fun makeFullScreen() {
        // Hides the status bar. A swipe shows it again only for a moment.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (AndroidUtil.isLeastR()) {
            // The root view is padded by the keyboard's bottom inset so the message box stays
            // above the keyboard. The insets are returned unconsumed so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { _, windowInsets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets =
                        windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                    getRootView().setPadding(
                        0,
                        0,
                        0,
                        insets.bottom
                    )
                }
                windowInsets
            }
        } else {
            // Older versions get full screen from the deprecated flag, and fitsSystemWindows lets
            // the root make room for system windows itself.
            getRootView().fitsSystemWindows = true
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    protected fun initMessageAdapterAndView() {
        val itemDecor = DividerItemDecoration(
            messageListRecyclerview.context,
            DividerItemDecoration.VERTICAL
        )
        itemDecor.setDrawable(
            DrawableUtil.getVerticalSeparator(
                messageListRecyclerview.context,
                5f
            )
        )
        messageListRecyclerview.addItemDecoration(itemDecor)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Rows stack from the bottom, so a short chat sits just above the message box.
        layoutManager.stackFromEnd = true
        messageListRecyclerview.layoutManager = layoutManager
        messageAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Keep the newest message in view
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Any insertion scrolls to the last row, including inserts that are not at the
                    // end.
                    layoutManager.scrollToPosition(messageAdapter.itemCount - 1)
                }
            }
        )
        messageListRecyclerview.adapter = messageAdapter
    }

    protected fun startAudioManager() {
        audioManager.start()
    }

    protected fun initAndObserveViewCount(viewCountTextView: AppCompatTextView) {
        // Shows the last known count at once, then updates it as view-count events for this stream
        // arrive.
        viewCountTextView.text = totalViewerCount.toString()
        viewCountTextView.background = getOpacity50BlackBg()
        observeEvent(StreamViewCountResponse::class.java)
            .subscribe { response ->
                totalViewerCount = response.count
                viewCountTextView.text = totalViewerCount.toString()
            }.addTo(compositeDisposable)
    }

    override fun onItemClick(
        viewHolder: StreamMessageListAdapter.StreamViewHolder,
        position: Int
    ) {
        val message = viewHolder.message
        val withUser = message.with
        // Tip rows, the user's own messages, and a missing stream id never open a profile.
        if (message.isTipMessage || withUser.id == selfUserId || streamId == null) {
            return
        }
        val with = withUser
        val location = IntArray(2)
        viewHolder.itemView.getLocationInWindow(location)
        // This changes the same array in place. It moves the dialog origin up by
        // profileBottomMargin from the row's top in window coordinates, so a row at y 800 with a
        // margin of 100 gives 700.
        val xY = location.apply { this[1] = this[1] - LiveStreamUtil.profileBottomMargin }
        getFollowInfoAndShowProfile(with.id, with.username, with.photo.displayUrl, xY)
    }

    protected fun getFollowInfoAndShowProfile(
        userId: String,
        userName: String?,
        profileUrl: String?,
        origin: IntArray
    ) {
        // The dialog opens only after follow info comes back. It records whether the viewer
        // follows the user, whether the viewer is the streamer, and whether the tapped user is the
        // streamer.
        viewModel.getFollowInfo(userId).observe(this) { response ->
            val profileDialogData = StreamProfileDialogData(
                streamId!!,
                origin,
                userId,
                userName,
                profileUrl,
                response.data.following,
                streamerId == selfUserId,
                userId == streamerId
            )
            LiveStreamUtil.showProfileDialog(profileDialogData, this)
        }
    }

    protected fun setLanguageBackground(languageTextView: AppCompatTextView, language: String) {
        // The country comes from the language, so the flag emoji can be built. The label shows the
        // three-letter ISO code, for example "eng" for "en", padded with spaces on both sides.
        val locale = Locale(
            language,
            LiveStreamUtil.getLocaleCountryFromLanguage(language)
        )
        languageTextView.text = " ${locale.flagEmoji()} ${locale.isO3Language} "
        languageTextView.background = getOpacity50BlackBg()
    }

    protected fun setLiveIndicatorBg(liveIndicator: AppCompatTextView) {
        // A left-to-right gradient between two theme colours, with 5 dp rounded corners.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                getColorFromRes(this, R.color.feel_like_a_star_btn_start_color),
                getColorFromRes(this, R.color.red)
            )
        )
        gradient.cornerRadius = 5f.dpToPx().toFloat()
        liveIndicator.background = gradient
    }

    protected fun setLiveIndicatorToLive(indicator: AppCompatTextView) {
        indicator.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.stream_live_indicator),
            null,
            null,
            null
        )
        indicator.text = getString(R.string.stream_live)
    }

    protected fun setLiveIndicatorToPaused(indicator: AppCompatTextView) {
        indicator.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.stream_indicator_paused_icon),
            null,
            null,
            null
        )
        indicator.text = getString(R.string.stream_paused)
    }

    protected fun observeMessages() {
        // Subclasses opt in by calling this. Each socket message goes through
        // onNewMessageReceived, the same path as view-model messages.
        SocketSubjects.getStreamNewMessageObservable().subscribe {
            onNewMessageReceived(it)
        }.addTo(compositeDisposable)
    }

    open fun onNewMessageReceived(message: StreamMessage) {
        // Showing first also restarts the auto-hide timer, so the list stays up for the full delay
        // after the newest message.
        showMessageListWithFadeIn()
        messageAdapter.addMessage(message)
    }

    private fun showMessageListWithFadeIn() {
        // The timer restarts on every call. The full fade-in runs only when the list is fully
        // hidden at alpha 0. At any other alpha a running fade is stopped and the list is brought
        // back to full opacity from where it is.
        hideMessageListAfterDelay()
        if (messageListRecyclerview.alpha == 0f) {
            messageListRecyclerview.clearAnimation()
            messageListRecyclerview.animate()
                .alpha(1f)
                .setListener(object : AnimatorListenerWrapper() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Alpha is forced to 0 and the view made visible when the fade starts, so
                        // it always animates up from invisible.
                        messageListRecyclerview.alpha = 0f
                        messageListRecyclerview.visibility = View.VISIBLE
                    }
                })
                .setDuration(MESSAGE_LIST_FADE_DURATION)
                .start()
        } else {
            messageListRecyclerview.animate().cancel()
            messageListRecyclerview.visibility = View.VISIBLE
            messageListRecyclerview.animate()
                .alpha(1f)
                .setListener(null)
                .setDuration(MESSAGE_LIST_FADE_DURATION)
                .start()
        }
    }

    internal fun hideMessageListWithFadeOut() {
        messageListRecyclerview.clearAnimation()
        messageListRecyclerview.animate()
            .alpha(0f)
            .setListener(object : AnimatorListenerWrapper() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The fade always starts from full opacity, even if the list was only part way
                    // visible.
                    messageListRecyclerview.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE at the end takes the list out of layout and touch handling. Its alpha
                    // stays 0, so the next fade-in condition holds.
                    messageListRecyclerview.visibility = View.GONE
                }
            })
            .setDuration(MESSAGE_LIST_FADE_DURATION)
            .start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any finger-down anywhere on screen brings the chat back and restarts its countdown. The
        // event still goes on to the views below.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            showMessageListWithFadeIn()
        }
        return super.dispatchTouchEvent(ev)
    }

    protected fun getOpacity50BlackBg(): GradientDrawable {
        return GradientDrawable().apply {
            DrawableUtil.setAttributes(
                this,
                this@BaseStreamActivity,
                R.color.opacity50Black,
                5f
            )
        }
    }

    internal fun clearCenteredGiftAnimation() {
        // Stops the Lottie animation and hides the holder, so the next gift starts from a blank
        // state.
        if (centeredGiftAnimation.isAnimating) {
            centeredGiftAnimation.cancelAnimation()
        }
        centeredGiftAnimationHolder.clearAnimation()
        centeredGiftAnimationHolder.alpha = 0f
    }

    protected fun showCenteredGiftAnimation(type: String) {
        clearCenteredGiftAnimation()
        centeredGiftAnimationIcon.setImageResource(resourceManager.getGiftIconResource(type))
        // The gift sequence runs in steps: a 1000 ms fade-in with the Lottie animation starting at
        // the same moment, a 2000 ms hold, a 1000 ms fade-out, then a clear, about 4 s in all.
        centeredGiftAnimationHolder.animate()
            .alpha(1f)
            .setDuration(1000)
            .setListener(object : AnimatorListenerWrapper() {
                // Set when a newer animate() call on the holder cancels this fade-in, for example
                // when a second gift arrives. Then neither the fade-out nor the final clear runs
                // for the old gift.
                var isCanceled: Boolean = false
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    centeredGiftAnimation.playAnimation()
                }

                override fun onAnimationCancel(animator: Animator) {
                    super.onAnimationCancel(animator)
                    isCanceled = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    if (isCanceled) {
                        return
                    }
                    val giftListener = this
                    centeredGiftAnimationHolder.animate()
                        .alpha(0f)
                        .setDuration(1000)
                        .setStartDelay(2000)
                        .setListener(object : AnimatorListenerWrapper() {
                            override fun onAnimationEnd(animator: Animator) {
                                super.onAnimationEnd(animator)
                                // Checks the outer listener's flag so a gift that was superseded
                                // during the fade-in does not clear the newer one.
                                if (!giftListener.isCanceled) {
                                    clearCenteredGiftAnimation()
                                }
                            }
                        })
                        .start()
                }
            })
            .start()
    }

    open fun checkRequiredPermissions(): Boolean {
        // Returns false and shows the enable-camera dialog when camera permission is missing.
        // Callers should stop starting the stream on false.
        if (!checkCamPermission()) {
            AndroidUtil.showEnableCameraDialog(this)
            return false
        }
        return true
    }

    protected fun setMessageBoxDesign() {
        val gradientDrawable = GradientDrawable().apply {
            DrawableUtil.setAttributes(
                this,
                this@BaseStreamActivity,
                R.color.transparent,
                15f
            )
        }
        // A transparent box with a 0.5 dp white outline and corners of radius 15.
        gradientDrawable.setStroke(0.5f.dpToPx(), getColorFromRes(this, R.color.white))
        messageBox.background = gradientDrawable
        KeyboardVisibilityEvent.setEventListener(this, this)
        messageBox.addTextChangedListener(object : TextWatcher {
            private var myCurrentText: String? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Callbacks fire only on changes between blank and non-blank text. Typing "h" into
                // an empty box calls onMessageBoxNotEmpty once, typing "i" after it calls nothing,
                // and deleting back to only spaces calls onMessageBoxEmpty.
                if ((myCurrentText.isNullOrBlank()) && editable != null && !editable.isBlank()) {
                    onMessageBoxNotEmpty()
                } else if (!(myCurrentText.isNullOrBlank()) && (editable == null || editable.isBlank())) {
                    onMessageBoxEmpty()
                }
                myCurrentText = editable?.toString()
            }
        })
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            // Clearing focus when the keyboard closes stops the box from looking active with no
            // keyboard open.
            messageBox.clearFocus()
        }
    }

    override fun onDestroy() {
        // Releases everything this class set up: audio, the screen-off receiver, the pending fade
        // job, every Rx subscription, and any running gift animation.
        super.onDestroy()
        audioManager.onClear()
        unregisterReceiver(screenOnOffReceiver)
        messageListFadeOutJob?.cancel()
        compositeDisposable.clear()
        clearCenteredGiftAnimation()
    }

    private fun setIntentValues() {}
    /**
     * Filters the shared stream-event bus by type and by this screen's stream id. The id is read
     * for each event, so a null id passes only events whose stream id is also null.
     */
    fun <T : BaseStreamSocketEvent> observeEvent(eventType: Class<T>): Observable<T> {
        return LiveStreamUtil.getEventObservable().ofType(eventType)
            .filter { it.streamId == streamId }
    }

    companion object {
        /**
         * Milliseconds of no new messages or touches before the chat list starts fading out.
         */
        const val MESSAGE_LIST_DELAY = 5000L
        /**
         * Length in milliseconds of both the fade-in and the fade-out of the chat list.
         */
        const val MESSAGE_LIST_FADE_DURATION = 500L
        const val KEY_STREAM_DATA = "streamData"
    }
}
