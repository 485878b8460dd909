/*
 * Runs the random video call screen and acts as the dependency provider that its child fragments
 * call back into. Construction wires a chain of repositories: the matched user and the camera feed
 * a connection repository, which feeds a socket repository, which the lazily built view model
 * receives. onCreate binds the layout, starts billing and runs init, which loads the profile and
 * credits, starts the camera, shows the search fragment and begins observing state. Child
 * fragments for games, chat game lists and photo sliders get their navigation from here. Touches
 * on the window close any open gift popup when they land outside it.
 *
 * The activity turns data from its repositories and ViewModel into screen updates, dialogs and
 * ViewModel calls for the random call flow, and it also reacts to app-wide RxBus events.
 * Repositories report the profile, settings, suspension, popup and missed-match data. The activity
 * forwards these to the ViewModel or shows the matching dialog or fragment. The ViewModel in turn
 * sends timer, credits and notification updates, which the activity either shows or hands back to
 * a repository.
 *
 * Runs the random video call screen. It reacts to game requests, billing results,
 * continue-conversation prompts and hang-ups by toggling overlays on the binding and passing
 * actions to the chat repository, the call-state subject and the view model. The
 * continue-conversation flow goes from popover to dialog, then loads products and starts a timer.
 * Dismissing it restores the chronometer style, the surface foreground and the game frame. The
 * lateinit binding and repositories must be assigned before any callback that uses them runs.
 *
 * Drives the random-call screen from the view model's connection state, reshaping the layout each
 * time the state changes. The observer first toggles the search and missed-match containers, then
 * runs state-specific steps, then applies steps shared by every state: local video, the credits
 * view and the blur actions. The local camera view switches between a full-screen layout and a
 * small top-start tile, and a flag records which layout is applied so that repeated requests do
 * nothing. When the user is popular, the self popular icon is pinned to the tile's top-end corner,
 * and it is shown only while the tile is small.
 *
 * Runs the random video call screen's gift flow, store sheets, screenshot requests and video
 * surface setup. Gift types arrive from the random call repository into the gift adapter, and a
 * tap writes the chosen type into the view model's selection LiveData. That observer either sends
 * the gift through the chat repository or starts the buy-credits path. The credit balance from the
 * chat repository's subject is cached in userCredits and switches the popup's buy and balance
 * views. The display-store flag opens one of three randomly chosen sheets, and the surface views
 * must be initialized with the view model's EGL context before any video track is sunk into them.
 *
 * Runs the screen for a random video call: it drives the call UI (pass-limit bar, call timer,
 * local and remote video) and controls audio routing while the screen is visible. onStart turns on
 * keep-screen-on, in-call audio mode, a repeating headset poll, notification blocking and the busy
 * receiver. onStop undoes each of these, stops Bluetooth SCO if it was opened, releases the
 * surfaces and camera, and tells the view model the page is gone. A gift-request banner is
 * scheduled from an intent extra on tapRequestHandler, and onStop clears that handler.
 * matchedUserRepository holds the current match, which several helpers read.
 *
 * Drives the blur overlays and per-frame detection during a random video call, plus the free-text
 * report dialog. startBlurActions looks at each side on its own and either shows a harasser
 * overlay or starts detection; stopBlurActions reverses all of it. Local detection adds a one-shot
 * FrameListener to the local surface view. Each frame may go to NSFW detection, face detection or
 * both, and their callbacks add the next listener through detectLocalSourceRecursively. A positive
 * NSFW result ends further NSFW checks, records the confidence and uploads a copy of the frame,
 * tagged with whether a face was found in it.
 *
 * Runs the random video call screen and its face-detection protection, screenshot uploads, gift
 * popups and back handling. Face detection works in rounds: a Handler waits 500 ms, then a
 * renderer frame listener grabs one frame and passes it to FaceDetector. Results either blur the
 * video or restore it. The two protection flags, the nullable handlers and
 * isContinueConversationPopoverShown decide whether a round may start and which overlays appear.
 * Nulling a handler ends its rounds, because every later postDelayed goes through a safe call.
 *
 * Hosts the random video call screen and acts as the dependency source for call, chat and game
 * fragments, handing them the repositories and camera helper it keeps in lateinit fields. The
 * getters return those fields directly, so a caller that reaches one before it is assigned gets an
 * UninitializedPropertyAccessException. Both companion start methods build an explicit intent and
 * pass it through the SafeDK wrapper, which logs and then launches. Most billing, ad and
 * chat-navigation callbacks do nothing; the only ad state kept is whether a banner was clicked.
 */
package com.evviren.hola.app.mvvm.call.random

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.MissedMatch
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.base.Callback
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.PrivatePhotoSliderFragment
import com.evviren.hola.app.mvvm.chat.RemoteUser
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel
import com.evviren.hola.app.mvvm.gift.GiftRequestingListAdapter
import com.evviren.hola.app.mvvm.main.GameHolderDestroyedEvent
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.NewSubscriptionBottomSheet
import com.evviren.hola.app.mvvm.store.RandomCallEventListener
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.ml.NSFWDetector
import com.evviren.hola.app.mvvm.util.replaceFragment
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener
import com.safedk.android.utils.Logger
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import org.webrtc.EglRenderer
import org.webrtc.EglRenderer.FrameListener
import org.webrtc.VideoTrack
import timber.log.Timber

// Activity for random video calls.
/**
 * Implements the fragment, dialog, billing and ad listener interfaces, so those components report
 * back here, and most results are passed on to viewModel.
 */
class RandomCallActivity : BaseActivity<RandomCallViewModel>(),
    DIAware, CallDependencyProvider, GameRequestFragment.GameRequestListener,
    GameDependencyProvider, ChatDependencyProvider, InAppBilling.InAppBillingListener,
    ViolationRemovalListener, AgeVerificationDialogFragment.AgeVerificationResultListener,
    MaxAdViewAdListener {

    override val di by closestDI()

    private val preferenceProvider: PreferenceProvider by instance()
    internal val inAppBilling: InAppBilling by instance()

    /**
     * Built on first access, not at construction, so the repositories declared further down the
     * class already exist when the factory runs.
     */
    override val viewModel: RandomCallViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { RandomCallViewModel(this) }
        ).get(RandomCallViewModel::class.java)
    }
    override var layoutId = R.layout.activity_random_call

    /**
     * Each repository is created once per activity and exposed through the provider interfaces
     * this class overrides, so every reader of those properties gets the same instance.
     *
     * Shared match state exposed to the call, chat and game fragments through the provider
     * interface.
     *
     * Supplies the remote user id and profile picture URL used by reporting, gift loading and the
     * popular dialog.
     *
     * Read on IN_CALL and whenever the local view changes layout, so it must be assigned before
     * the first state arrives.
     */
    override val matchedUserRepository = MatchedUserRepository()
    override val cameraHelper = CameraHelper()
    /**
     * Kotlin initialises properties in declaration order, so this must stay below
     * matchedUserRepository and cameraHelper, and callSocketRepository must stay below this one.
     */
    private val callConnectionRepository =
        VideoCallConnectionRepository(matchedUserRepository, cameraHelper)

    override val callSocketRepository = RandomCallSocketRepository(
        callConnectionRepository
    )
    /**
     * Each read builds a new ResourceManager instead of reusing one.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)
    /**
     * Read through on every access, so callers always see the user of the current match rather
     * than a copy taken earlier.
     */
    override val remoteUser: RemoteUser
        get() = matchedUserRepository.remoteUser
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.fragment_call_chat_recyclerview)
    override val chatRepository = ChatRepository()
    private lateinit var chatDependencyProvider: ChatDependencyProvider
    override val randomCallRepository = RandomCallRepository()
    /**
     * A Handler created without a looper binds to the constructing thread, which is the main
     * thread for an activity.
     *
     * Main-looper handler used only for the delayed gift-request banner; onStop removes every
     * callback on it, so the banner cannot appear after the screen has stopped.
     */
    private var tapRequestHandler = Handler()

    private val giftSelectionAdapter: GiftRequestingListAdapter by lazy {
        GiftRequestingListAdapter()
    }

    /**
     * Runs the fragment transaction itself and returns null, so callers get no navigation object
     * back. For "Remix", a back-facing camera is switched to the front first. Every other type
     * opens GameHolderFragment. Both kinds share one tag and back-stack name, so Back removes
     * whichever game is showing.
     */
    override fun getGameNavigation(
        gameType: String, remoteUserId: String, gameMode: String
    ): SiblingFragmentNavigation? {
        var gameFragment: Fragment
        if (gameType == "Remix") {
            if (!cameraHelper.isCameraFront()) {
                cameraHelper.switchCamera()
            }
            // selfProfileUrl is passed through even while it is still null.
            gameFragment = RemixFragment.newInstance("live",remoteUserId,selfProfileUrl,matchedUserRepository.remoteUserProfilePhotoUrl,matchedUserRepository.remoteUserName)
        } else {
            gameFragment = GameHolderFragment.newInstance(gameType, gameMode, remoteUserId)
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.activity_random_call_frame, gameFragment, GameHolderFragment::class.simpleName)
            .addToBackStack(GameHolderFragment::class.simpleName).commit()

        return null
    }

    override fun getChatGameListNavigation(
        photoUrl: String, remoteUserName: String,  gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation? {
        // Raises the translation frame above its sibling views before the navigation is returned.
        binding.activityRandomCallTranslationFrame.bringToFront()
        return RandomCallNavigation.getChatGameListNavigation(photoUrl, remoteUserName, gameInfos)
    }

    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation? {
        return RandomCallNavigation.translationOptionNavigation as SiblingFragmentNavigation
    }

    override fun getPhotoSliderNavigation(
        mediaType: String,
        mediaUrl: String
    ): SiblingFragmentNavigation? {
        // Video messages get no slider, so the method returns null. Any other type opens
        // PrivatePhotoSliderFragment in the call frame, with the type and URL in the bundle.
        if (mediaType == MessageTypes.VIDEO.value) {
            return null
        } else {
            var photoSliderFragmentBundle = Bundle()
            photoSliderFragmentBundle.putString("media_type", mediaType)
            photoSliderFragmentBundle.putString("media_url", mediaUrl)

            return SiblingFragmentNavigation(
                PrivatePhotoSliderFragment::class.java,
                photoSliderFragmentBundle,
                R.id.activity_random_call_frame,
                false,
                0
            );
        }
    }

    /**
     * Handler() binds to the Looper of the calling thread, so the start methods must run on a
     * thread that has one, such as the main thread.
     *
     * Null means no detection is running, so postDelayed through the safe call does nothing.
     */
    private var localFaceDetectHandler: Handler? = null
    private var remoteFaceDetectHandler: Handler? = null
    /**
     * Kept so onStop can cancel the self-reposting headset poll; it stays null until checkHeadset
     * runs.
     */
    private var headsetCheckRunnable : Runnable? = null
    /**
     * These once-only warning flags are cleared again by initBlurActions.
     */
    private var isLocalFaceDetectionWarningShown = false
    /**
     * Set from the self-profile observer below; stays null until a profile arrives, and also when
     * that profile has no photo.
     */
    private var selfProfileUrl: String? = null
    /**
     * Reset to false by startBlurActions and set to true by stopBlurActions.
     */
    private var isFaceDetectionCancelled = false
    /**
     * Records that startBluetoothSco was called, so the headset poll does not call it again and
     * clearBluetoothMic knows to stop it.
     */
    private var isBluetoothMicOpen = false
    /**
     * Set only for the popular variant of the popover and cleared again on dismiss.
     *
     * While true, the remote face-detection popup stays hidden and the call frame is not restored
     * when detection pauses.
     */
    private var isContinueConversationPopoverShown = false
    /**
     * While true, dispatchTouchEvent skips all popup dismissal.
     *
     * Set when a chosen gift cannot be bought and the buy-credits path starts; cleared when
     * displayStoreDialog turns false, which also re-requests the balance.
     */
    private var isCreditPageOpen = false
    /**
     * Compared against gift prices in canBuyGift; while it is 0 no gift can be bought.
     *
     * Last balance parsed from creditsPublishSubject; stays 0 until that subject emits.
     */
    private var userCredits: Int = 0
    /**
     * Once true, showLocalHarasserBlur skips all setup, so the popup text and click handler are
     * applied only once.
     */
    private var isLocalHarasserWarningShown = false
    /**
     * Only read in onStop behind the headsetCheckRunnable null check, and that runnable is set
     * only after checkHeadset has assigned this handler.
     */
    private lateinit var audioHandler: Handler
    /**
     * Holds the latest value from faceDetectProtectionLiveData and stays false until the ViewModel
     * emits one.
     *
     * Together with isFaceDetectionCancelled, this decides isFaceDetectionAllowed.
     */
    private var isFaceDetectProtectionEnabled: Boolean = false
    /**
     * Created only when ads are enabled, otherwise it stays null.
     */
    private var adView: MaxAdView? = null
    /**
     * Chooses which pageDestroyed path clearResources takes, and is reset to false once used.
     */
    private var isBannerClicked = false
    lateinit var binding: ActivityRandomCallBinding
    /**
     * Starts false, meaning the full-screen layout is taken to be the one applied initially.
     */
    private var localSurfaceViewInCallState = false
    /**
     * Set by the first positive NSFW result; from then on shouldEnableNSFWDetectionNow returns
     * false, so no further NSFW checks run.
     */
    private var isNSFWCheckCompleted = false

    companion object {
        /**
         * Both constants are in milliseconds: a 500 ms check interval and a 3000 ms warning
         * display.
         */
        const val FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS: Long = 500
        const val WARNING_POPUP_DURATION_IN_MILLIS: Long = 3000

        fun start(context: Context) {
            val intent = Intent(context, RandomCallActivity::class.java)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * The threshold travels as a Long extra under "gift_request_threshold". The other start
         * overload sends no such extra, so whatever reads it needs a default for that case.
         */
        fun start(context: Context, giftRequestThreshold: Long) {
            val intent = Intent(context, RandomCallActivity::class.java)
            intent.putExtra("gift_request_threshold", giftRequestThreshold)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs the call for SafeDK, then starts the activity unless the intent is missing.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // After the log line, a null intent makes the call a silent no-op, while a non-null
            // one goes straight to Context.startActivity. No FLAG_ACTIVITY_NEW_TASK is added, so a
            // non-Activity context would make Android throw.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Registered and unregistered through LocalBroadcastManager for the "hola.ACTION_BUSY" action.
     *
     * Ignores a null intent or a missing "callId" extra. Otherwise it passes the id to the view
     * model as a busy call.
     */
    private val busyReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            val callId = intent?.extras?.getString("callId")
            if (callId != null){
                viewModel.callBusy(callId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only after super.onCreate, once the base activity has created its binder.
        binding = viewModelBinder.binding as ActivityRandomCallBinding
        initGiftRequestObservables()
        // The activity is passed twice, as the context and as the listener for billing results.
        inAppBilling.init(this, this)
        init()
    }

    private fun init() {
        // Points the provider at this activity, which implements ChatDependencyProvider itself.
        chatDependencyProvider = this
        setNavigationBarColor(Color.BLACK)
        viewModel.getUserProfile()
        getCredits()
        initUi()
        initLocalCamera()
        blockScreenShots()
        addSearchFragment()
        listenLiveDatas()
        setClickListeners()
        // Both gift popups start hidden, so dispatchTouchEvent finds neither one visible until it
        // is shown.
        hideTapGiftRequest()
        hideSendGiftPopup()
        ToneHelper.initialize()
        observeConnectionState()
    }

    private fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = color
    }

    private fun addSearchFragment() {
        addFragment(CallSearchFragment.newInstance(), R.id.fl_call_search)
    }

    /**
     * A null dailyFemaleMatchLimitExceeded is treated as false. The match date is passed as its
     * string form. Replacing, rather than adding, keeps at most one missed-match fragment in
     * fl_missed_match.
     */
    private fun addMissedMatchFragment(missedMatchData: MissedMatch) {
        replaceFragment(
            MissedMatchFragment.newInstance(
                missedMatchData.with.id,
                missedMatchData.story.id,
                missedMatchData.date.toString(),
                missedMatchData.with.photo.displayUrl,
                missedMatchData.with.username,
                missedMatchData.dailyFemaleMatchLimitExceeded ?: false
            ), R.id.fl_missed_match
        )
    }

    private fun replaceRemoteUserFragment() {
        replaceFragment(
            CallProfileFragment.newInstance(), R.id.activity_random_call_frame
        )
    }

    /**
     * Stays null until gifts are delivered, and canBuyGift returns false while it is null.
     *
     * Rebuilt on every gift list emission, with credits and diamonds cut to Int; null until the
     * first emission.
     */
    private var giftListItems :  List<GiftItem>? = null

    /**
     * The first flowOn moves only the product query to IO. The second flowOn puts onEach and catch
     * on Main, so updateProducts runs on the UI thread. Collection lives in lifecycleScope and
     * stops when the activity is destroyed. An error is printed and ends the flow, so no products
     * are updated.
     */
    private fun setProducts(products: ArrayList<Products>){
        inAppBilling.queryProductDetailsAsyncFlow()
            .flowOn(Dispatchers.IO)
            .onEach {
                applyProductDetails(products, this@RandomCallActivity, it)
            }
            .catch { it.printStackTrace() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    /**
     * Cached store data is used only if it has at least one product. For example, a cache whose
     * product list is empty still triggers the network request. A failed request is only printed,
     * and setProducts is never called.
     */
    private fun initProductData() {
        val storeData: StoreData? = SharedPrefRepository().storeData
        if (storeData != null && storeData.products.isNotEmpty()){
            setProducts(storeData.products)
        }else{
            with(compositeDisposable) {
                add(viewModel.getStoreInformation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: StoreResponse ->
                            val storeData = response.data
                            // Caching the response here lets later calls skip the network request.
                            SharedPrefRepository().storeData = storeData
                            setProducts(storeData.products)

                        }
                    ) { throwable: Throwable -> throwable.printStackTrace() })
            }
        }
    }

    private fun startTimer(expiresAtInMillis: Long) {
        viewModel.startTimer(expiresAtInMillis)
    }

    // A tap outside an open gift popup dismisses it
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is examined, so a drag that ends outside a popup does not close it.
        with(ev) {
            if (this != null && this.action == MotionEvent.ACTION_DOWN) {
                if (!isCreditPageOpen) {
                    val x = this.x
                    val y = this.y
                    val r1 = Rect()
                    val r2 = Rect()
                    val r1Visible =
                        findViewById<View>(R.id.send_gift_popup).getGlobalVisibleRect(r1)
                    // The send-gift popup takes priority. The tap-request popup is checked only
                    // when the send-gift popup is not both on screen and backed by its visible
                    // background layer.
                    if (r1Visible && binding.sendGiftPopupBgLayer.visibility == View.VISIBLE) {
                        if (!isInPopup(x, y, r1)) {
                            // Closes the popup by simulating a tap on "maybe later", so the same
                            // handling runs as for a real tap on that button.
                            binding.sendGiftPopup.maybeLater.performClick()
                        }
                    } else {
                        if (findViewById<View>(R.id.tap_gift_request_notification).getGlobalVisibleRect(
                                r2
                            ) && binding.tapGiftRequestBgLayer.visibility == View.VISIBLE
                        ) {
                            // Hides the tap request only when isInPopup reports the touch point
                            // outside the popup's visible rectangle.
                            if (!isInPopup(x, y, r2)) {
                                hideTapGiftRequest()
                            }
                        }
                    }
                }
            }
        }
        // Always called, so the touch still reaches the views beneath even after a popup has been
        // closed.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Read from matchedUserRepository on every access, so the value follows the current match.
     */
    override val isMatchedPopularUser: Boolean
        get() = matchedUserRepository.isPopularUser

    /**
     * Every observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
     * Several observers write to binding, so binding must be set before any value is delivered.
     */
    private fun listenLiveDatas() {

        // Observes timer text updates from the ViewModel and updates the UI accordingly.
        viewModel.getTimerText().observe(this) { time ->
            binding.continueConversationDialog.tvContinueConversationTimer.text = time
        }

        // Null profiles are skipped. The photo URL is stored before the ViewModel is told the
        // profile is ready.
        randomCallRepository.userProfileLiveData.observe(this) {
            if (it != null) {
                selfProfileUrl = it.user.photo?.displayUrl
                viewModel.onUserProfileReady(it)
            }
        }

        randomCallRepository.userSettingsLiveData.observe(this) {
            it?.let {
                viewModel.onUserSettingsReady(it)
            }
        }
        randomCallRepository.suspendedLiveData.observe(this) {
            if (it) {
                viewModel.onUserSuspended()
            }
        }

        // Only true opens the subscription screen, with request code 5002. The ViewModel is told
        // the popup was handled even when no intent is returned.
        randomCallRepository.subscriptionPopupLiveData.observe(this) {
            if (it) {
                SubscriptionHandler.getSubscriptionIntent(this)?.let {
                    startActivityForResult(it, 5002)
                }
                viewModel.onSubscriptionPopupLiveDataObserved()
            }
        }

        // The ViewModel is told before the dialog is shown, and the dialog is tagged with its
        // class's canonical name.
        randomCallRepository.ageRequiredLiveData.observe(this) {
            if (it) {
                viewModel.onAgeRequiredLiveDataObserved()
                AgeVerificationDialogFragment.newInstance().show(
                    supportFragmentManager,
                    AgeVerificationDialogFragment::class.java.canonicalName
                )
            }
        }

        // The remote user fragment is replaced only after the ViewModel has the new remote
        // profile.
        randomCallRepository.remoteUserProfileLiveData.observe(this) {
            if (it != null) {
                viewModel.onRemoteUserReady(it)
                replaceRemoteUserFragment()
            }
        }

        randomCallRepository.remoteUserFollowedLiveData.observe(this) {
            viewModel.onRemoteUserFollowingReady(it)
        }

        viewModel.getPassButtonTimeLiveData().observe(this) {
            binding.textPassLimitProgressTime.text = it.toString()
        }

        // After showing the notification, both gift prompts are hidden, so neither stays on screen
        // behind it.
        viewModel.getNotificationLiveData().observe(this) {
            showRichNotification(it)
            hideTapGiftRequest()
            hideSendGiftPopup()
        }

        // The emitted value is ignored. It only triggers a fresh credit fetch, whose result comes
        // back through creditDataLiveData below.
        viewModel.getCreditsLiveData().observe(this) {
            randomCallRepository.getUserCreditsAmount()
        }

        viewModel.getContinueConversationPopoverLiveData().observe(this) {
            showContinueConversationPopover(it)
        }

        // Any emission ends the call, with the reason INSUFFICIENT_CREDITS.
        viewModel.getInsufficientCreditsLiveData().observe(this) {
            viewModel.callEnd("INSUFFICIENT_CREDITS")
        }

        viewModel.getFaceDetectProtectionLiveData().observe(this) {
            isFaceDetectProtectionEnabled = it

        }

        // Each new value overwrites the field on the shared matchedUserRepository.
        randomCallRepository.rejectGiftRequestResponseLiveData.observe(this) {
            matchedUserRepository.rejectGiftRequest = it
        }

        randomCallRepository.s3DataLiveData.observe(this) { pair ->
            viewModel.startUpload(pair)

        }

        randomCallRepository.reportResponseLiveData.observe(this) {
            viewModel.onRemoteUserReported(it)
        }

        chatRepository.newGameRequestLiveData.observe(this) {
            showGameRequestDialog(it)
        }

        // The connection state is set to MISSED_MATCH before the missed-match fragment is added.
        randomCallRepository.missedMatchLiveData.observe(this) {
            callConnectionRepository.state.onNext(ConnectionState.MISSED_MATCH)
            addMissedMatchFragment(it)
        }

        // The approval carries a call id. If that call is no longer active, the approval is
        // ignored, so an old call's approval cannot unblur the current one.
        viewModel.getHarasserApprovedResponseLiveData().observe(this) {
            if (viewModel.isCallStillActive(it.id)) {
                hideLocalHarasserBlur()
                startLocalSourceDetection()
            }
        }

        viewModel.getLocalVideoTrackLiveData().observe(this) {
            addSinkLocalSurfaceView(it)
        }

        //To show user credits on UI
        randomCallRepository.creditDataLiveData.observe(this) {
            // The call label and the search label always show the same credit amount.
            binding.tvCreditsCall.setCredits(it.credits)
            binding.tvCreditsSearch.setCredits(it.credits)
        }

        // RxBus subscriptions are not lifecycle-aware, so each one is added to compositeDisposable
        // and is released when that container is disposed.
        compositeDisposable.add(RxBus.listen(MatchWithBothGendersClickEvent::class.java).subscribe {

            viewModel.onExitClick()

        })
        //Listen the Event Bus for storesheet closed
        RxBus.listen(NewStoreSheetClosedEvent::class.java).subscribe {
            onStoreSheetClosed()
        }.addTo(compositeDisposable)
        RxBus.listen(GameHolderDestroyedEvent::class.java).subscribe {
            hideGameView()
        }.addTo(compositeDisposable)

    }

    /**
     * Tells the chat side first and switches to the front camera for "Remix" only when the back
     * one is active. It then starts the game and pushes IN_GAME so state observers see the call
     * has become a game.
     */
    override fun onAcceptGame(gameId: String, gameType: String) {
        chatRepository.acceptGameRequest(gameId)

        if (gameType == "Remix" && !cameraHelper.isCameraFront()) {
            cameraHelper.switchCamera()
        }

        viewModel.startGameWithRequest(gameType)
        callConnectionRepository.state.onNext(ConnectionState.IN_GAME)
    }

    /**
     * Refreshes the credit balance and shows a success notification whose body depends on
     * isSubscription. It then closes both the store dialog and the continue-conversation dialog.
     */
    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        randomCallRepository.getUserCreditsAmount()

        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.store_subscription_success_popup_title))
            .setText(
                getString(
                    if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body,
                )
            )
            .show(this@RandomCallActivity)

        // postValue does not require the main thread; observers receive the value later on the
        // main thread.
        viewModel.displayStoreDialog.postValue(false)

        hideContinueConversationDialog()
    }

    /**
     * Hiding also cancels the view model timer, so the countdown never keeps running behind a
     * hidden dialog.
     */
    private fun hideContinueConversationDialog() {
        binding.continueConversationDialog.root.visibility = View.GONE
        viewModel.cancelTimer()
    }

    /**
     * Only PURCHASE_PENDING and ITEM_ALREADY_OWNED are handled; any other failure type leaves the
     * UI unchanged.
     */
    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
            WarningBaseDialogFragment.newInstance("PURCHASE_PENDING")
                .show(supportFragmentManager, "WarningBaseDialogFragment")

            viewModel.displayStoreDialog.postValue(false)

            hideContinueConversationDialog()
        } else if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.ITEM_ALREADY_OWNED) {
            // Consumes past purchases for the ITEM_ALREADY_OWNED case.
            inAppBilling.consumePurchaseHistory()
        }
    }

    override fun onRejectGame(gameId: String) {
        chatRepository.rejectGameRequest(gameId)
    }

    /**
     * Requests are shown only while the state is IN_CALL, so requests arriving during a game or
     * any other state are dropped. A null response also does nothing.
     */
    private fun showGameRequestDialog(gameRequestResponse: GameRequestResponse?) {
        if (viewModel.getCurrentState() != ConnectionState.IN_CALL) {
            return
        }

        gameRequestResponse?.run {
            GameRequestFragment.newInstance(
                this.with.username,
                this.gameType,
                this.id
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * A null popular flag counts as false. Popular users get the remote video dimmed and the timer
     * restyled, others get a cleared foreground. In both cases the game frame is hidden before the
     * dialog opens.
     */
    private fun showContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
        val popular = response.popular == true

        if (popular) {
            isContinueConversationPopoverShown = true

            binding.remoteSurfaceView.foreground = ColorDrawable(
                ContextCompat.getColor(
                    this@RandomCallActivity,
                    R.color.random_call_semi_transparent_color
                )
            )

            binding.callTimer.setBackgroundResource(R.drawable.popular_time_stamp_bg)
            binding.callTimer.setTextColor(
                ContextCompat.getColor(
                    this@RandomCallActivity,
                    R.color.popular_user_chronometer_text_color
                )
            )
        } else {
            binding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)
        }

        binding.activityRandomCallFrame.visibility = View.GONE

        showContinueConversationDialog(response)
    }

    /**
     * Exactly one of the two containers is visible, chosen by the same popular test as the
     * popover. Only the popular variant fills the credit message, the gradient buy button and the
     * profile picture.
     */
    private fun showContinueConversationDialog(response: ShowContinueConversationPopoverResponse) {
        val popular = response.popular == true

        binding.continueConversationDialog.root.visibility = View.VISIBLE
        binding.continueConversationDialog.normalUserContainer.visibility =
            if (!popular) View.VISIBLE else View.GONE
        binding.continueConversationDialog.popularUserContainer.visibility =
            if (popular) View.VISIBLE else View.GONE

        if (popular) {
            // The continue cost comes from continueCallCredits in preferences and is formatted
            // into the message.
            binding.continueConversationDialog.message.text = getString(
                R.string.time_is_running_out_message,
                preferenceProvider.continueCallCredits
            )

            binding.continueConversationDialog.popularContainerBuyButton.background =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ff5800"),
                        Color.parseColor("#e80303")
                    )
                ).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // 31 dp is converted to pixels, so at a density of 2.0 the radius is 62 px.
                    cornerRadius = dpToPx(31f).toFloat()
                }

            // DiskCacheStrategy.ALL caches both the original and the transformed image. CircleCrop
            // makes the avatar round, and the placeholder shows until loading finishes.
            Glide.with(binding.continueConversationDialog.popularUserProfile)
                .load(matchedUserRepository.remoteUser.remoteUserProfilePictureUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(binding.continueConversationDialog.popularUserProfile)
        }

        // Product data is requested before the countdown starts from the response's expiresAt
        // value.
        initProductData()

        startTimer(response.expiresAt.time)
    }

    /**
     * Undoes showContinueConversationPopover: default timer style, hidden dialog with its timer
     * cancelled, transparent foreground and visible game frame. The flag is cleared so the popular
     * state no longer applies.
     */
    private fun dismissContinueConversationPopover() {
        setChronometerAttrs()

        hideContinueConversationDialog()

        binding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)

        binding.activityRandomCallFrame.visibility = View.VISIBLE
        isContinueConversationPopoverShown = false
        binding.activityRandomCallFrame.visibility = View.VISIBLE
    }

    /**
     * Default timer look, restoring what the popular popover changed.
     */
    private fun setChronometerAttrs() {
        binding.callTimer.setBackgroundResource(R.drawable.bg_time_stamp)
        binding.callTimer.setTextColor(
            ContextCompat.getColor(
                this@RandomCallActivity,
                R.color.white
            )
        )
    }

    private fun hideGameView() {
        binding.activityRandomCallFrame.visibility = View.GONE
    }

    private fun setClickListeners() {
        // The debounced listener keeps repeated taps from opening several report flows.
        binding.imageViewReport.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Captures the remote frame and uploads it under the "report" tag. The report
                // dialog opens right after the capture is requested, not inside its callback.
                getRemoteCaptureScreenShot { bitmap ->
                    uploadCapture(matchedUserRepository.remoteUserId, bitmap!!, "report", false)
                }

                showReportUserDialog(matchedUserRepository.remoteUserId)
            }
        })

        // Forward taps on the chat area to the chat fragment underneath the overlay
        binding.activityRandomCallTranslationFrame.setOnTouchListener { _, event ->
            val x = event?.x
            val y = event?.y

            // getHitRect fills the rect with the chat click area's bounds in its parent's
            // coordinates.
            val rect = Rect()
            binding.flChatClickArea.getHitRect(rect)

            if (x != null && y != null && rect.contains(x.toInt(), y.toInt())) {
                // Only ACTION_DOWN clicks the chat fragment, so one tap gives one click instead of
                // one per move or up event.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is ChatFragment) {
                            fragment.requireView().callOnClick()
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so views below still receive the touch.
            false
        }
    }

    /**
     * Creates the capturer, wires the rotate button and mirrors the local preview whenever the
     * switched value changes. Only after that does the view model create the local video source.
     */
    private fun initLocalCamera() {
        cameraHelper.createCameraCapturer()

        binding.imageViewRotate.setOnClickListener {
            cameraHelper.switchCamera()
        }

        cameraHelper.switched.observe(this@RandomCallActivity) {
            binding.localSurfaceView.setMirror(it!!)
        }

        viewModel.createLocalVideoSource()
    }

    /**
     * FLAG_SECURE keeps the window content out of screenshots and screen recordings.
     */
    private fun blockScreenShots() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * True when a gift of that type costs no more than the balance. With 100 credits, a
     * 100-credit gift passes and a 101-credit gift does not.
     */
    private fun canBuyGift(giftType: String): Boolean {
        giftListItems?.forEach {
            if (giftType == it.type && userCredits >= it.credits) {
                return true
            }
        }

        return false
    }

    /**
     * Any failure while reading the remote user id or requesting gifts is logged and never thrown
     * to the caller.
     */
    private fun loadGiftItems() {
        runCatching {
            val remoteUserId = matchedUserRepository.remoteUserId
            viewModel.getAvailableGifts(remoteUserId)
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * Builds a full-width 50 dp banner, registers this activity as its listener and adds it to the
     * banner container before loading.
     */
    private fun loadAd() {
        if (preferenceProvider.showAd) {
            adView?.let { binding.rlChatBanner.removeView(it) }
            adView = MaxAdView(getString(R.string.applovin_ad_banner), this)
                .apply { setListener(this@RandomCallActivity) }
            adView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(50f)
            )
            binding.rlChatBanner.addView(adView)
            adView?.loadAd()
        }
    }

    /**
     * Hides only the container; the ad view stays attached.
     */
    private fun hideAdView() {
        binding.rlChatBanner.visibility = View.GONE
    }

    private fun showAdView() {
        binding.rlChatBanner.visibility = View.VISIBLE
    }

    /**
     * Closes gift popups first. When a name is given it goes into the title, otherwise a generic
     * remote-side title is used, and a caution notification is shown.
     */
    private fun showRichNotification(it: String?) {
        hideSendGiftPopup()
        hideTapGiftRequest()

        val title = if (it != null) {
            getString(R.string.start_call_label_remote_user_hang_up_title, it)
        } else {
            getString(R.string.start_call_label_remote_side_hang_up_title)
        }

        RichNotification.setType(NotificationType.CAUTION)
            .setTitle(title)
            .setText(getString(R.string.start_call_label_remote_user_hang_up_text))
            .setIcon("\ud83c\udfc3\u200d")
            .show(this@RandomCallActivity)
    }

    private fun observeConnectionState() {
        // The activity is the lifecycle owner, so state changes are delivered only while the
        // activity is active.
        viewModel.connectionState.observe(this@RandomCallActivity) { state ->
            setSearchFragmentVisibility(state)
            setMissedMatchFragmentVisibility(state)

            with(this@RandomCallActivity) {

                when (state) {
                    ConnectionState.SEARCH -> {
                        setChronometerAttrs()
                        viewModel.setPopularVisibility(false)
                        hideLocalVideoArea()
                        initBlurActions()
                        dismissContinueConversationPopover()
                        changeLocalSurfaceViewPosition(inCall = false)
                    }

                    ConnectionState.MATCH -> {
                        loadGiftItems()
                        loadAd()
                        changeLocalSurfaceViewPosition(inCall = true)
                    }

                    ConnectionState.IN_CALL -> {

                        // Cleared on every IN_CALL entry, including a return from a game.
                        isContinueConversationPopoverShown = false

                        // The remote video track gates the whole call setup. A call that reaches
                        // IN_CALL without remote video is skipped rather than shown.
                        if (viewModel.getRemoteVideoTrackLiveData().value != null) {

                            // After a game, IN_GAME removed the chat fragment, so only chat is
                            // restored. The timer, screenshot and gift checks and the pass
                            // progress run only on a fresh call.
                            if (viewModel.lastState != ConnectionState.IN_GAME) {
                                // Show popular icon for remote user
                                viewModel.setPopularVisibility(matchedUserRepository.isPopularUser)

                                resetNSFWCheckCompletedParams()
                                startCallTimer()
                                checkScreenshotRequest()
                                checkGiftRequest()
                                setPassButtonProgress()
                            } else {
                                addChatFragment()
                            }

                            showLocalVideoArea()
                            showRemoteVideo()
                        } else {
                            // No remote video, skip the call.
                            viewModel.skipCall()
                        }
                    }

                    ConnectionState.IN_GAME -> {
                        removeChatFragment()
                        hideLocalVideoArea()
                        hideRemoteVideo()
                        hideSendGiftPopup()
                        hideTapGiftRequest()
                    }

                    ConnectionState.ENDED -> {
                        hideRemoteVideo()
                        hideSendGiftPopup()
                        hideTapGiftRequest()
                        hideLocalVideoArea()
                        changeLocalSurfaceViewPosition(inCall = false)
                        dismissContinueConversationPopover()
                        viewModel.onEnded()
                    }

                    else -> {
                        // No op.
                    }
                }
            }
            // Local video is hidden only during a game. Every other state, including ENDED, sets
            // it visible again.
            changeLocalVideoVisibility(state != ConnectionState.IN_GAME)

            // Credits appear only while searching.
            setCreditsView(state == ConnectionState.SEARCH)

            if (state == ConnectionState.IN_CALL) {
                // Blur actions run only in IN_CALL and are stopped on every other state.
                startBlurActions()
            } else {
                stopBlurActions()
            }
        }
    }

    private fun changeLocalSurfaceViewPosition(inCall: Boolean) {
        // Makes repeated requests no-ops. For example, SEARCH followed by ENDED both pass false,
        // and the second call returns before touching layout params or the self popular icon.
        if (localSurfaceViewInCallState == inCall) return
        // Because of the early return, flipping the flag always leaves it equal to inCall.
        localSurfaceViewInCallState = !localSurfaceViewInCallState

        with(binding) {
            val lp = localSurfaceView.layoutParams as ConstraintLayout.LayoutParams

            if (inCall) {
                val width = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_width)
                val height = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_height)
                val margin = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_margin)

                lp.startToStart = clRandomCall.id
                lp.topToTop = clRandomCall.id
                // -1 clears the end and bottom constraints, so the view is held only by top and
                // start and keeps the fixed tile size.
                lp.endToEnd = -1
                lp.bottomToBottom = -1
                lp.width = width
                lp.height = height
                lp.topMargin = margin
                lp.leftMargin = margin
            } else {
                lp.startToStart = clRandomCall.id
                lp.topToTop = clRandomCall.id
                lp.endToEnd = clRandomCall.id
                lp.bottomToBottom = clRandomCall.id
                // MATCH_CONSTRAINT with all four edges bound to the parent stretches the view over
                // the whole container.
                lp.width = ConstraintSet.MATCH_CONSTRAINT
                lp.height = ConstraintSet.MATCH_CONSTRAINT
                lp.topMargin = 0
                lp.leftMargin = 0
            }

            // Reassigning the params is what makes the view take the new size and constraints.
            localSurfaceView.layoutParams = lp
        }

        setSelfPopularIconVisibility(inCall)
    }

    private fun setSelfPopularIconVisibility(inCall: Boolean) = with(binding) {
        // Shown only when the local user is popular and the local view is the small tile.
        if (matchedUserRepository.selfPopular() && inCall) {

            val constraintSet = ConstraintSet()
            // Cloning keeps every other view's current constraints, so applyTo changes only the
            // two new connections.
            constraintSet.clone(clRandomCall)
            constraintSet.connect(R.id.selfPopularIcon, ConstraintSet.END, R.id.local_surface_view, ConstraintSet.END, 0)
            constraintSet.connect(R.id.selfPopularIcon, ConstraintSet.TOP, R.id.local_surface_view, ConstraintSet.TOP, 0)
            constraintSet.applyTo(clRandomCall)
            // The margins are set after applyTo because the connect calls were made with a margin
            // of 0. Setting them earlier would let applyTo overwrite them.
            val lp = binding.selfPopularIcon.layoutParams as ConstraintLayout.LayoutParams
            val margin = DisplayUtils.dpToPx(5F, this@RandomCallActivity).toInt()
            lp.marginEnd = margin
            lp.topMargin = margin
            selfPopularIcon.layoutParams = lp

            selfPopularIcon.visibility = View.VISIBLE
        } else {
            // Also hides the icon when the local view returns to full screen.
            binding.selfPopularIcon.visibility = View.GONE
        }
    }

    private fun setSearchFragmentVisibility(connectionState: ConnectionState) = with(binding) {
        flCallSearch.setVisible(isSearchFragmentVisible(connectionState))
    }

    private fun setMissedMatchFragmentVisibility(connectionState: ConnectionState) = with(binding) {
        flMissedMatch.setVisible(connectionState == ConnectionState.MISSED_MATCH)
    }

    private fun isSearchFragmentVisible(connectionState: ConnectionState): Boolean {
        // The search container stays visible through PRE_MATCH, so it is hidden only once a match
        // proceeds or another state arrives.
        return connectionState == ConnectionState.SEARCH || connectionState == ConnectionState.PRE_MATCH
    }

    private fun initGiftRequestObservables() {
        // Orientation 0 is horizontal, not reversed.
        binding.sendGiftPopup.rlGifts.layoutManager = LinearLayoutManager(
            binding.sendGiftPopup.rlGifts.context,
            0,
            false
        )
        binding.sendGiftPopup.rlGifts.adapter = giftSelectionAdapter
        // The !! makes a null gift list throw instead of clearing the adapter.
        randomCallRepository.availableGiftsLiveData.observe(this) { giftInfoList ->
            giftListItems =
                giftInfoList!!.map { GiftItem(it.type, it.credits.toInt(), it.diamonds.toInt(), it.index) }
            giftSelectionAdapter.updateGiftList(giftInfoList.map {
                GiftRequestSelectionItemViewModel(
                    it,
                    chatDependencyProvider.resourceManager,
                    { giftType: String -> viewModel.getGiftSelectionTypeLiveData().value = giftType }
                )
            })
        }

        viewModel.getGiftSelectionTypeLiveData().observe(this) {
            // On success the popup closes and the gift goes to the current remoteUserId; otherwise
            // the flag is raised so that closing the store later refreshes the balance.
            if (this.canBuyGift(it)) {
                hideSendGiftPopup()
                chatRepository.sendGift(matchedUserRepository.remoteUserId, it!!)
            } else {
                viewModel.onBuyCreditsClick()
                isCreditPageOpen = true
            }
        }
        viewModel.getGetGiftRequestLiveData().observe(this, Observer<GiftRequestResponse> {
            initSendGiftPopup(it.id)
            // The popup is shown 100 ms after initSendGiftPopup runs, posted to the looper of the
            // thread running this observer.
            Handler().postDelayed({
                showSendGiftPopup()
            }, 100)
            Timber.i("gift request id: %s", it.id)
        })

        viewModel.getRejectGiftRequestLiveData().observe(this) {
            // Only rejections whose username matches the current remote user are shown, so a
            // rejection from an earlier partner stays silent.
            if (it.username == matchedUserRepository.remoteUserName) {
                RichNotification.setType(NotificationType.CAUTION)
                    .setTitle(resources.getString(R.string.says_maybe_later, it.username).toString())
                    .setText(resources.getString(R.string.you_can_ask_again))
                    .show(this)
            }
        }

        viewModel.displayStoreDialog.observe(this) { isShow ->
            if(isShow!!) {
              showStoreSheet()
            } else if (isCreditPageOpen) {
                isCreditPageOpen = false
                chatRepository.getCredits()
            }
        }
        // The balance is requested here at setup and again when the store closes after a failed
        // purchase.
        chatRepository.getCredits()
        chatRepository.creditsPublishSubject.subscribe({
            userCredits = it!!.toInt()
            binding.sendGiftPopup.tvUserCredit.text = it
            // A non-numeric string throws in toInt; "0" shows the buy button and hides
            // youHaveCredits, while "25" does the opposite.
            if (it.toInt() == 0) {
                binding.sendGiftPopup.buyGiftButton.visibility = View.VISIBLE
                binding.sendGiftPopup.youHaveCredits.visibility = View.GONE
            } else {
                binding.sendGiftPopup.youHaveCredits.visibility = View.VISIBLE
                binding.sendGiftPopup.buyGiftButton.visibility = View.GONE
            }
        }, { Timber.e(it) })
    }

    private fun showStoreSheet() {
        // Randomly select a value (0, 1, or 2) for choosing the sheet type
        val edition = (0..2).random()

        // Only the legacy sheet wires its dismissal back to onStoreSheetClosed; the other two
        // sheets do not reset displayStoreDialog here.
        when (edition) {
            0 -> showLegacyStoreSheet()
            1 -> showNewCreditsSheet()
            2 -> showNewSubscriptionSheet()
        }
    }
    private fun showLegacyStoreSheet() {
        val freeCallDialog = StoreBottomSheet(
                this, object : RandomCallEventListener {
                        override fun displayStoreDialog(isStoreDisplay: Boolean) {
                            viewModel.displayStoreDialog.value = isStoreDisplay
                        }
                    }
        )
        freeCallDialog.setOnDismissListener {
            onStoreSheetClosed()
        }
        freeCallDialog.show()
    }

    private fun onStoreSheetClosed() {
        // Closing the store after an ended call emits SEARCH so matching resumes.
        if (viewModel.getCurrentState() == ConnectionState.ENDED) {
            callConnectionRepository.state.onNext(ConnectionState.SEARCH)
        }
        // Setting false re-enters the displayStoreDialog observer's else branch, which refreshes
        // credits when isCreditPageOpen is set.
        viewModel.displayStoreDialog.value = false
    }

    private fun showNewCreditsSheet() {
        NewCreditsBottomSheetFragment.show(supportFragmentManager)
    }
    private fun showNewSubscriptionSheet() {
        NewSubscriptionBottomSheet.show(supportFragmentManager)
    }

    private fun checkGiftRequest() {
        val isFemale = preferenceProvider.user!!.isUserFemale()
        // Gift requesting runs only for a female local user matched with a remote gender of
        // exactly "male"; a missing stored user throws on !!.
        if (isFemale && matchedUserRepository.remoteUserGender == "male" ) {
            getTapGiftRequesting()
        }
    }

    private fun addSinkRemoteSurfaceView(remoteVideoTrack: VideoTrack) {
        remoteVideoTrack.addSink(binding.remoteSurfaceView)
    }

    private fun removeSinkRemoteSurfaceView(videoTrack: VideoTrack) {
        videoTrack.removeSink(binding.remoteSurfaceView)
        // The image is cleared after the sink is removed so the last remote frame does not stay on
        // screen.
        binding.remoteSurfaceView.clearImage()
    }

    private fun addSinkLocalSurfaceView(localVideoTrack: VideoTrack) {
        localVideoTrack.addSink(binding.localSurfaceView)
    }

    private fun checkScreenshotRequest() {
        matchedUserRepository.match?.let { matchData ->
            val requestedId = matchData.callId
            if (matchData.selfScreenshotRequest)
                Handler().postDelayed({
                    val callId = matchedUserRepository.match?.callId
                    if (requestedId == callId && viewModel.connectionState.value == ConnectionState.IN_CALL) {
                        // A null bitmap from the capture throws here.
                        getLocalCaptureScreenShot { bitmap ->
                            detectFaceAndUploadCapture(bitmap!!)
                        }
                    }
                }, matchData.waitToGetScreenshotInMS)
        }
    }

    private fun detectFaceAndUploadCapture(bitmap: Bitmap) {
        // The fixed "screenshotRequest" string is passed as the second argument of
        // detectFaceAndSendScreenshot.
        detectFaceAndSendScreenshot(bitmap, "screenshotRequest")
    }

    private fun getCredits() {
        randomCallRepository.getUserCreditsAmount()
    }

    private fun initUi() {
        initializeSurfaceViews()
        // A red gradient background whose 10 dp argument is converted to pixels for this screen's
        // density.
        binding.popularText.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(this, R.color.red),
                DisplayUtils.dpToPx(10f, this),

                )
    }

    private fun initializeSurfaceViews() {
        // Both renderers share the view model's EGL context and get no renderer events callback;
        // this must run before addSink is called on either view.
        binding.localSurfaceView.init(viewModel.getRootEglBase().eglBaseContext, null)
        binding.remoteSurfaceView.init(viewModel.getRootEglBase().eglBaseContext, null)
        // The local preview is drawn without the media-overlay z-order and mirrored horizontally.
        binding.localSurfaceView.setZOrderMediaOverlay(false)
        binding.localSurfaceView.setMirror(true)
    }

    /**
     * Shows the banner after gift_request_threshold seconds: the extra is multiplied by 1000 for
     * postDelayed, so 30 gives a 30000 ms delay.
     */
    private fun handleGiftRequestResponse(response: GiftRequestResponse) {
        Timber.i("gift request sent, id: %s", response.id)
    }

    private fun getTapGiftRequesting() {
        if (intent?.extras?.getLong("gift_request_threshold") != null) {
            tapRequestHandler.postDelayed(Runnable {
                Picasso.get().load(matchedUserRepository.remoteUserProfilePhotoUrl)
                    .into(binding.tapGiftRequestNotification.giftRequestUserPhoto)
                // Registered inside the delayed runnable, so gift responses are observed only once
                // the banner is being built.
                randomCallRepository.giftRequestResponseLiveData.observe(this, Observer {
                    this.handleGiftRequestResponse(it)
                })
                // The !! on remoteUserName throws if the matched user has no name when the delay
                // fires.
                binding.tapGiftRequestNotification.giftRequestingDesc.text =
                    resources.getString(
                        R.string.gift_requesting_message,
                        intent?.extras?.getLong("gift_request_threshold")!!,
                        matchedUserRepository.remoteUser.remoteUserName!!
                    )
                binding.tapGiftRequestNotification.closeGiftRequestingTap.setOnClickListener {
                    hideTapGiftRequest()
                }
                binding.tapGiftRequestNotification.tapToRequestButton.setOnClickListener {
                    // Sends the request first, then hides the banner, then confirms with a success
                    // notification.
                    viewModel.requestingGift()
                    hideTapGiftRequest()
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(
                            resources.getString(
                                R.string.gift_request_was_send_to,
                                matchedUserRepository.remoteUserName
                            )
                        )
                        .setText(resources.getString(R.string.wait_response))
                        .show(this)
                }
                showTapGiftRequest()

            }, intent?.extras?.getLong("gift_request_threshold")!!.times(1000))
        }
    }

    /**
     * Shows the pass-limit card and drains the bar from waitToPassInMS down to 0 over the same
     * number of milliseconds, so it empties in real time. For example, 5000 sets max to 5000 and
     * runs for 5 s, after which the card becomes invisible.
     */
    private fun setPassButtonProgress() {
        binding.cardViewPassLimit.visibility = View.VISIBLE
        binding.progressPass.max = matchedUserRepository.match!!.waitToPassInMS.toInt()
        ObjectAnimator.ofInt(binding.progressPass, "progress", binding.progressPass.max, 0).apply {
            duration = binding.progressPass.max.toLong()
            interpolator = LinearInterpolator()
        }.run {
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {}
                override fun onAnimationRepeat(p0: Animator?) {}
                override fun onAnimationCancel(p0: Animator?) {}
                override fun onAnimationEnd(p0: Animator?) {
                    binding.cardViewPassLimit.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * Removes any existing chat fragment before switching navigation, so a new chat never sits on
     * top of an old one.
     */
    private fun addChatFragment() {
        removeChatFragment()
        viewModel.navigation.value = RandomCallNavigation.chatNavigation
    }

    /**
     * Clears each ChatFragment's view-model disposable before removing it; commitAllowingStateLoss
     * lets the removal go through even after the activity state has been saved.
     */
    private fun removeChatFragment() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ChatFragment) {
                fragment.clearViewModelDisposable()
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    private fun startCallTimer() {
        // Setting base to the current elapsed time makes the chronometer count from 00:00.
        binding.callTimer.base = SystemClock.elapsedRealtime()
        binding.callTimer.start()
    }

    private fun showLocalVideoArea() {
        binding.clLocalVideo.visibility = View.VISIBLE
        binding.imageViewRotate.visibility = View.VISIBLE
        binding.tvCreditsCall.visibility = View.VISIBLE
    }

    private fun changeLocalVideoVisibility(isVisible: Boolean) {
        binding.localSurfaceView.setVisible(isVisible)
    }

    private fun setCreditsView(isSearch: Boolean) {
        binding.tvCreditsSearch.setVisible(isSearch)
    }

    private fun hideLocalVideoArea() {
        binding.clLocalVideo.visibility = View.GONE
        binding.imageViewRotate.visibility = View.GONE
        binding.tvCreditsCall.visibility = View.GONE
    }

    private fun showRemoteVideo() {
        // Attaches the remote track to its surface only if a track has already arrived; otherwise
        // nothing happens.
        viewModel.getRemoteVideoTrackLiveData().value?.let { addSinkRemoteSurfaceView(it) }
    }

    private fun hideRemoteVideo() {
        viewModel.getRemoteVideoTrackLiveData().value?.let { removeSinkRemoteSurfaceView(it) }
    }

    /**
     * Every 300 ms, turns speakerphone on only when no headset-like output is found. The runnable
     * re-posts itself on the same handler until onStop removes it, and each onStart builds a new
     * handler and runnable.
     */
    private fun checkHeadset() {
        audioHandler = Handler().apply {
            headsetCheckRunnable = object : Runnable {
                override fun run() {
                    val audioManager =
                        getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.isSpeakerphoneOn = !isHeadPhonePlugged()
                    this@apply.postDelayed(this, 300)
                }
            }
            post(headsetCheckRunnable as Runnable)
        }
    }

    /**
     * The first matching output decides the result: wired, Bluetooth SCO, Bluetooth A2DP and USB
     * devices all count as headsets. A phone with only its built-in speaker returns false, so the
     * poll turns speakerphone on.
     */
    private fun isHeadPhonePlugged(): Boolean {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        val audioDevices: Array<out AudioDeviceInfo> = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (deviceInfo in audioDevices) {
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true
            } else if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                // Starts SCO only on the first SCO detection, even though the poll sees the device
                // every 300 ms.
                if (!isBluetoothMicOpen) {
                    isBluetoothMicOpen = true
                    am.startBluetoothSco()
                }
                return true
            } else if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || deviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET || deviceInfo.type == AudioDeviceInfo.TYPE_USB_DEVICE
            ) {
                return true
            }
        }
        return false
    }


    private fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * true sends the volume keys to the voice-call stream and puts audio in call mode; false
     * restores the default stream and normal mode.
     */
    private fun setAudioModeInCall(modeInCall: Boolean) {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (modeInCall) {
            // Request to fully control the call volume while foreground
            volumeControlStream = AudioManager.STREAM_VOICE_CALL
            mAudioManager.mode = AudioManager.MODE_IN_CALL
        } else {
            volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            mAudioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    /**
     * Each step here is reversed in onStop, so the two methods must stay paired.
     */
    override fun onStart() {
        super.onStart()
        setKeepScreenOn(true)
        setAudioModeInCall(true)
        checkHeadset()
        NotificationPresentingManager.block(NotificationBlockedScreen.VideoChat())
        registerActionBusyReceiver()
    }

    override fun onStop() {
        setKeepScreenOn(false)
        setAudioModeInCall(false)

        // Stops the 300 ms poll; otherwise it would keep toggling speakerphone after the screen is
        // hidden.
        headsetCheckRunnable?.let {
            // unregister the headset checker
            audioHandler.removeCallbacks(it)
        }

        // A null token removes every pending gift-banner runnable on this handler.
        tapRequestHandler.removeCallbacksAndMessages(null)

        //disable speakerphone when activity is no longer visible
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set after the poll is cancelled, so the poll cannot turn speakerphone back on.
        audioManager.isSpeakerphoneOn = false

        unregisterActionBusyReceiver()
        NotificationPresentingManager.unblock(NotificationBlockedScreen.VideoChat())
        clearBluetoothMic()
        // Runs after the audio reset, releasing both surfaces and the camera before super.onStop.
        clearResources()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so view-model resources are released last.
        viewModel.releaseResources()
    }

    private fun clearBluetoothMic() {
        if (isBluetoothMicOpen) {
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.stopBluetoothSco()
            isBluetoothMicOpen = false
        }
    }

    private fun clearResources() {
        binding.localSurfaceView.release()
        binding.remoteSurfaceView.release()
        cameraHelper.stopCapture()

        ToneHelper.release()

        // After an ad tap, the page is reported destroyed with the reason tappedAd and the
        // activity is not finished here; otherwise finish is passed to the view model as a
        // callback.
        if (isBannerClicked) {
            viewModel.pageDestroyed("tappedAd")
            isBannerClicked = false
        } else {
            viewModel.pageDestroyed {
                finish()
            }
        }
    }

    /**
     * Choosing OTHER opens a free-text reason dialog instead. Any other reason is sent at once,
     * ends the call only if the reported id matches the current match, and shows a confirmation.
     */
    private fun showReportUserDialog(withId: String) {
        getReportDialog(this) {
            if (it == ReportReasonType.OTHER.allowedValue) {
                this@RandomCallActivity.showOtherReasonDialog(withId)
            } else {
                this@RandomCallActivity.viewModel.sendReportReason(it, withId = withId)
                if (matchedUserRepository.withUser?.user?.id == withId)
                    viewModel.callEnd("report")
                RichNotification.setType(NotificationType.SUCCESS)
                    .setText(getString(R.string.report_notification)).show(this)
            }
        }.show()
    }

    /**
     * The dialog is not cancelable, so it closes only through the cancel or submit button.
     */
    private fun showOtherReasonDialog(withId: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_report_detail)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val cancelTextView: TextView = dialog.findViewById(R.id.cancel_button)
        val okayTextView: TextView = dialog.findViewById(R.id.submit_button)
        cancelTextView.setOnClickListener { dialog.dismiss() }
        okayTextView.setOnClickListener {
            val detailInput = dialog.findViewById<TextView>(R.id.detail_input)
            val reportReason = detailInput.text.toString()
            viewModel.sendReportReason(ReportReasonType.OTHER.allowedValue, reportReason, withId)
            val connectedPeerId = matchedUserRepository.withUser?.user?.id
            // The call ends only when the reported id matches the peer currently connected; a
            // report about any other id leaves the call running.
            if (connectedPeerId == withId) {
                viewModel.callEnd("report")
            }
            RichNotification.setType(NotificationType.SUCCESS)
                .setText(getString(R.string.report_notification))
                .show(this@RandomCallActivity)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Both checks run, so the remote and local overlays can be active at the same time. A true
     * result for isCurrentUser = true blurs the remote video, and a true result for isCurrentUser
     * = false shows the local popup.
     */
    private fun startBlurActions() {
        isFaceDetectionCancelled = false
        if (viewModel.isUserSexualHarasser(isUserRemote = true)) {
            showRemoteHarasserBlur()
        } else {
            startRemoteFaceDetection()
        }
        if (viewModel.isUserSexualHarasser(isUserRemote = false)) {
            showLocalHarasserBlur()
        } else {
            startLocalSourceDetection()
        }
    }

    /**
     * Hides the ad and the remote call frame. "Reveal" brings back the ad and frame, starts remote
     * detection and approves; "pass" hides the overlay and skips to the next call.
     */
    private fun showRemoteHarasserBlur() {
        hideAdView()
        binding.clRemoteHarasser.isVisible = true
        binding.activityRandomCallFrame.isVisible = false
        val remoteUserName = matchedUserRepository.remoteUserName

        binding.tvRemoteHarasserTitle.text =
            getString(R.string.call_sexual_harasser_title, remoteUserName)
        binding.tvRemoteHarasserDesc.text =
            getString(R.string.call_sexual_harasser_desc, remoteUserName)

        binding.tvRevealVideo.setOnClickListener {
            showAdView()
            hideRemoteHarasserBlur()
            startRemoteFaceDetection()
            viewModel.approveHarasser()
        }
        binding.tvHarasserPassToNext.setOnClickListener {
            hideRemoteHarasserBlur()
            viewModel.skipCall()
        }
    }

    private fun hideRemoteHarasserBlur() {
        binding.clRemoteHarasser.isVisible = false
        // Clearing the listeners stops a hidden overlay from reacting to taps until
        // showRemoteHarasserBlur sets them up again.
        binding.tvRevealVideo.setOnClickListener(null)
        binding.tvHarasserPassToNext.setOnClickListener(null)
    }

    private fun hideLocalHarasserBlur() {
        binding.clLocalHarasserPopup.isVisible = false
        // Uses the same tag as showLocalHarasserBlur, so any open harasser bottom sheet is
        // dismissed together with the popup.
        val fragment =
            supportFragmentManager.findFragmentByTag("SexualHarasserBottomDialogFragment")
        fragment?.let {
            (fragment as DialogFragment).dismiss()
        }
    }

    private fun stopHarasserBlur() {
        hideRemoteHarasserBlur()
        hideLocalHarasserBlur()
    }

    /**
     * The cancel flag is set first, then both harasser overlays are removed, then detection stops.
     */
    private fun stopBlurActions() {
        isFaceDetectionCancelled = true
        stopHarasserBlur()
        stopFaceDetection()
    }

    private fun startRemoteFaceDetection() {
        remoteFaceDetectHandler = Handler()
        // Makes the call frame visible again, because showRemoteHarasserBlur may have hidden it.
        binding.activityRandomCallFrame.isVisible = true
        detectRemoteFace()
    }

    private fun startLocalSourceDetection() {
        localFaceDetectHandler = Handler()
        detectLocalSource()
    }

    /**
     * Time since callTimer.base, compared against the configured delay. For example, a base of
     * 10,000 and now 25,000 gives 15,000, which passes a delay of 10,000 if nothing has been
     * flagged yet and the view model still requires detection.
     */
    private fun shouldEnableNSFWDetectionNow(): Boolean {
        val currentNonSleepingMillis = SystemClock.elapsedRealtime()
        val delay = currentNonSleepingMillis - binding.callTimer.base
        return delay > preferenceProvider.nsfwDetectionDelay &&
            !isNSFWCheckCompleted &&
            viewModel.isNSFWDetectionRequired
    }

    /**
     * Detection goes on only while one of the checks is still wanted and the peer is connected.
     */
    private fun shouldContinueLocalSourceDetection(): Boolean =
        (viewModel.isNSFWDetectionRequired || isFaceDetectionAllowed()) &&
            viewModel.lastState == ConnectionState.PEER_CONNECTED

    private fun detectLocalSource() {
        val frameListener = createFrameListener()
        // A scale of 1F asks for the frame at full size.
        binding.localSurfaceView.addFrameListener(frameListener, 1F)
    }

    private fun createFrameListener(): FrameListener {
        val frameListener: FrameListener = object : FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                if (bitmap != null) {
                    if (shouldEnableNSFWDetectionNow()) {
                        addNsfwDetector(bitmap)
                    }
                    if (isFaceDetectionAllowed()) {
                        addFaceDetector(bitmap)
                    }
                    // The listener is re-added here only when neither detector was started; when
                    // one was, its callback re-adds it, so a single listener is pending at a time.
                    if (!shouldEnableNSFWDetectionNow() && !isFaceDetectionAllowed() &&
                        shouldContinueLocalSourceDetection()
                    ) {
                        detectLocalSourceRecursively()
                    }
                }
                // Each listener handles a single frame and then unregisters itself
                this@RandomCallActivity.runOnUiThread {
                    // Removal is posted to the UI thread because the renderer calls onFrame from
                    // its own thread.
                    binding.localSurfaceView.removeFrameListener(
                        this,
                    )
                }
            }
        }
        return frameListener
    }

    /**
     * Every result, including failure, re-adds the frame listener. A missing face shows the local
     * blur, and a found face pauses face detection for the local side.
     */
    private fun addFaceDetector(it: Bitmap) {
        val defaultListener = object : FaceDetector.FaceDetectorListener {
            override fun onFaceNotFound() {
                showLocalFaceDetectionFailBlur()
                detectLocalSourceRecursively()
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                pauseFaceDetectionForLocal()
                detectLocalSourceRecursively()
            }

            override fun onFailed(exceptionMessage: String?) {
                Timber.e("Local user face detection failed:$exceptionMessage")
                detectLocalSourceRecursively()
            }
        }
        FaceDetector(it, defaultListener).apply()
    }

    private fun addNsfwDetector(it: Bitmap) {
        NSFWDetector.isNSFW(
            it,
            preferenceProvider.nsfwDetectionConfidence,
        ) { isNSFW, isNSFWConfidence, _ ->
            Timber.i("isNSFW: $isNSFW, isNSFWConfidence: $isNSFWConfidence")
            if (isNSFW) {
                isNSFWCheckCompleted = true
                viewModel.setLastNSFWConfidence(isNSFWConfidence)
                detectFaceAndSendScreenshot(it, "clientNSFW")
            }
            // When face detection is also allowed, the face detector's callback re-adds the
            // listener instead, which keeps two listeners from being added for one frame.
            if (!isFaceDetectionAllowed()) {
                detectLocalSourceRecursively()
            }
        }
    }

    private fun detectFaceAndSendScreenshot(it: Bitmap, reason: String) {
        // The copy taken before detection is the bitmap that gets uploaded, so the capture stays
        // separate from the bitmap given to the detector.
        val bitmap = it.copy(it.config, true)

        FaceDetector(
            it,
            object : FaceDetector.FaceDetectorListener {
                override fun onFaceNotFound() {
                    // An upload happens whatever the detection result; only the isFaceDetected
                    // flag differs, and a detector failure counts as no face.
                    uploadCaptureWithId(
                        capture = bitmap, reason = reason, isFaceDetected = false,
                    )
                }

                override fun onFaceFound(headEulerAngleZ: Float) {
                    uploadCaptureWithId(
                        capture = bitmap,
                        reason = reason,
                        isFaceDetected = true,
                    )
                }

                override fun onFailed(exceptionMessage: String?) {
                    uploadCaptureWithId(capture = bitmap, reason = reason, isFaceDetected = false)
                }
            },
        ).apply()
    }

    private fun uploadCaptureWithId(capture: Bitmap, reason: String, isFaceDetected: Boolean) {
        // Runs on the IO dispatcher within the activity lifecycle; nothing is uploaded if
        // selfUserId is null.
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = matchedUserRepository.selfUserId
            userId?.let {
                uploadCapture(
                    withId = it, capture = capture, reason = reason,
                    isFaceDetected = isFaceDetected,
                )
            }
        }
    }

    private fun showLocalHarasserBlur() {
        // Hides the face-detection blur so the harasser popup takes its place.
        binding.ivLocalFaceDetectionBlur.isVisible = false
        if (!isLocalHarasserWarningShown) {
            isLocalHarasserWarningShown = true
            // Locale.ROOT gives the same upper-casing of the name on every device locale.
            binding.tvLocalHarasserPermissionInfo.text = getString(
                R.string.call_sexual_harasser_waiting_permission,
                matchedUserRepository.remoteUserName.uppercase(Locale.ROOT),
            )

            // Each tap shows a new bottom sheet under the tag that hideLocalHarasserBlur looks up.
            binding.clLocalHarasserPopup.setOnClickListener {
                val harasserBottomDialogFragment =
                    SexualHarasserBottomDialogFragment.newInstance()
                harasserBottomDialogFragment.show(
                    supportFragmentManager,
                    "SexualHarasserBottomDialogFragment",
                )
            }
            binding.clLocalHarasserPopup.isVisible = true
        }
    }

    /**
     * The blur stays on screen, but the popup appears only the first time and is hidden 3000 ms
     * later. The no-argument Handler() binds to the looper of its calling thread, and
     * runOnUiThread makes that the main looper.
     */
    private fun showLocalFaceDetectionFailBlur() {
        binding.ivLocalFaceDetectionBlur.visibility = View.VISIBLE
        if (!isLocalFaceDetectionWarningShown) {
            isLocalFaceDetectionWarningShown = true
            binding.clLocalFaceDetectionFailPopup.visibility = View.VISIBLE
            runOnUiThread {
                Handler().postDelayed(
                    { binding.clLocalFaceDetectionFailPopup.visibility = View.GONE }, WARNING_POPUP_DURATION_IN_MILLIS
                )
            }
        }
    }

    /**
     * Hides the call frame and installs the listeners again on every call. Continue cancels
     * detection for the rest of the session, and unchecking the switch also disables protection
     * through viewModel.
     */
    fun showRemoteFaceDetectionFailBlur() {
        // Show remote face detect protection popup if continue conversation popup is not shown
        if (!isContinueConversationPopoverShown) {
            binding.clFaceDetectionFailRemote.visibility = View.VISIBLE
        }
        binding.activityRandomCallFrame.visibility = View.GONE

        binding.tvFaceDetectionContinue.setOnClickListener {
            isFaceDetectionCancelled = true
            stopFaceDetectionForRemote()
        }

        binding.scFaceDetectProtection.setOnCheckedChangeListener { _, isChecked ->
            when (!isChecked) {
                true -> {
                    isFaceDetectProtectionEnabled = false
                    viewModel.disableFaceDetectProtection()
                    stopFaceDetection()
                }
                false -> {}
            }
        }
    }

    /**
     * Schedules a single detectLocalSource call after 500 ms.
     */
    private fun detectLocalSourceRecursively() {
        localFaceDetectHandler?.postDelayed({
            detectLocalSource()
        }, FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS)
    }

    /**
     * Analyses exactly one frame: the listener removes itself after its first frame, even when the
     * bitmap is null and no detection runs.
     */
    private fun detectRemoteFace() {
        val frameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let {
                    FaceDetector(
                        it,
                        RemoteFaceDetectorListener(this@RandomCallActivity)
                    ).apply()
                }
                runOnUiThread { binding.remoteSurfaceView.removeFrameListener(this) }
            }
        }
        binding.remoteSurfaceView.addFrameListener(frameListener, 1F)
    }

    /**
     * The check runs twice, when scheduling and when the delayed task fires, because the user may
     * cancel or disable protection during the 500 ms wait.
     */
    fun detectRemoteFaceRecursively() {
        if (isFaceDetectionAllowed()) {
            remoteFaceDetectHandler?.postDelayed({
                if (isFaceDetectionAllowed()) {
                    detectRemoteFace()
                }
            }, FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS)
        }
    }

    private fun stopFaceDetection() {
        stopFaceDetectionForRemote()
        stopSourceDetectionForLocal()
    }

    /**
     * Only changes visibility and leaves the handler alive, so later rounds can still run.
     */
    fun pauseFaceDetectionForRemote() {
        // Restore the call frame unless the continue conversation popover is shown
        if (!isContinueConversationPopoverShown) {
            binding.activityRandomCallFrame.visibility = View.VISIBLE
        }
        binding.clFaceDetectionFailRemote.visibility = View.GONE
    }

    /**
     * Listeners are cleared before isChecked is set to true, so the reset of the switch cannot
     * trigger the checked-change logic. Nulling the handler ends the remote rounds.
     */
    private fun stopFaceDetectionForRemote() {
        pauseFaceDetectionForRemote()
        binding.tvFaceDetectionContinue.setOnClickListener(null)
        binding.scFaceDetectProtection.setOnCheckedChangeListener(null)
        binding.scFaceDetectProtection.isChecked = true
        remoteFaceDetectHandler?.removeCallbacksAndMessages(null)
        remoteFaceDetectHandler = null
    }

    private fun pauseFaceDetectionForLocal() {
        binding.ivLocalFaceDetectionBlur.visibility = View.GONE
    }

    /**
     * The local handler is torn down only when shouldContinueLocalSourceDetection returns false;
     * otherwise only the blur is hidden.
     */
    private fun stopSourceDetectionForLocal() {
        pauseFaceDetectionForLocal()
        if (!shouldContinueLocalSourceDetection()) {
            localFaceDetectHandler?.removeCallbacksAndMessages(null)
            localFaceDetectHandler = null
        }
    }

    /**
     * The frame listener delivers a full-scale (1F) capture of the local renderer to callback.
     */
    private fun getLocalCaptureScreenShot(
        callback: Callback<Bitmap>
    ) {
        binding.localSurfaceView.addFrameListener(
            LocalCaptureFrameListener(
                callback,
                this
            ), 1F
        )
    }

    private fun getRemoteCaptureScreenShot(
        callback: Callback<Bitmap>
    ) {
        binding.remoteSurfaceView.addFrameListener(RemoteCaptureFrameListener(callback, this), 1F)
    }

    /**
     * Runs on Dispatchers.IO and writes a JPEG at quality 80 to a temp file. The reason "report"
     * sends withId and the path to reportUser, and any other reason goes to uploadScreenshot.
     * Failures, including a missing temp file, are only logged.
     */
    private fun uploadCapture(withId: String, capture: Bitmap, reason: String, isFaceDetected: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file =
                    FileUtil.createTempFile(FileUtil.getTempFilesDir(this@RandomCallActivity))
                        ?: throw IllegalArgumentException("uploadCapture : file could not be null")
                val fo = FileOutputStream(file)
                capture.compress(Bitmap.CompressFormat.JPEG, 80, fo)
                fo.close()
                if (reason == "report") {
                    viewModel.reportUser(withId, file.path)
                } else {
                    viewModel.uploadScreenshot(file.path, reason, isFaceDetected)
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
            }
        }
    }

    private fun initSendGiftPopup(giftRequestId: String) {
        // The header includes the remote name only when the locale string is exactly "en_EN"; for
        // every other locale it is empty.
        val remoteUserName: String = if (language == "en_EN") {
            matchedUserRepository.remoteUser.remoteUserName!!
        } else if (language == "tr_TR") "" else ""
        binding.sendGiftPopup.topHeader.text = resources.getString(R.string.would_you_like_send_gift, remoteUserName)
        binding.sendGiftPopup.subHeader.text = resources.getString(
            R.string.she_will_inform,
            matchedUserRepository.remoteUser.remoteUserName
        )
        // "Maybe later" rejects the request before hiding the popup, while buy only marks the
        // credit page open and leaves the popup visible.
        binding.sendGiftPopup.maybeLater.setOnClickListener {
            viewModel.rejectRequestingGift(giftRequestId)
            hideSendGiftPopup()
        }
        binding.sendGiftPopup.buyGiftButton.setOnClickListener {
            isCreditPageOpen = true
            viewModel.onBuyCreditsClick()
        }
    }

    private fun hideSendGiftPopup() {
        binding.sendGiftPopupBgLayer.visibility = View.GONE
    }

    private fun showSendGiftPopup() {
        binding.sendGiftPopupBgLayer.visibility = View.VISIBLE
    }

    /**
     * Also cancels pending tapRequestHandler work. tapRequestHandler is lateinit, so it must be
     * initialised before this runs.
     */
    private fun hideTapGiftRequest() {
        binding.tapGiftRequestBgLayer.visibility = View.GONE
        tapRequestHandler.removeCallbacksAndMessages(null)
    }

    private fun showTapGiftRequest() {
        binding.tapGiftRequestBgLayer.visibility = View.VISIBLE
    }

    /**
     * The gift selection view of every ChatFragment is always closed. The default back action runs
     * only when exit visibility is true, so a null value blocks it.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ChatFragment) {
                fragment.hideGiftSelectionView()
            }
        }
        if (viewModel.getExitVisibility().get() == true) {
            super.onBackPressed()
        }
    }

    /**
     * Always finishes the activity and reports the back press as handled.
     */
    override fun handleBackPress(): Boolean {
        finish()
        return true
    }

    /**
     * Read again on every access from the first configuration locale.
     */
    private val language: String
        get() = resources.configuration.locales[0].toString()

    private fun registerActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(busyReceiver, IntentFilter("hola.ACTION_BUSY"))
    }

    private fun unregisterActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(busyReceiver)
    }

    /**
     * Bounds are inclusive and a null coordinate counts as outside; for Rect(0,0,100,50), the
     * point x=100, y=50 returns true.
     */
    private fun isInPopup(x: Float?, y: Float?, location: Rect): Boolean {
        return x != null && y != null && x >= location.left && x <= location.right && y >= location.top && y <= location.bottom
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5002 is forwarded; other results stop after the super call.
        when (requestCode) {
            5002 -> viewModel.onSubscriptionPopupResult()
        }
    }

    override fun onPopOverDismissed(reason: String) {
        // A successful removal shows the notification with false and restarts search; any other
        // reason shows it with true and does not search.
        if (reason == ViolationRemovalResponses.SUCCESS.name) {
            RichNotificationHelper.showViolationRichNotification(this, reason, false)
            viewModel.onStartSearch()
        } else {
            RichNotificationHelper.showViolationRichNotification(this, reason, true)
        }
    }

    override fun onAgeVerified() {
        viewModel.onAgeVerified()
    }

    /**
     * Expanding the ad ends the call screen.
     */
    override fun onAdExpanded(ad: MaxAd) {
        finish()
    }

    /**
     * Lets the local warning popups appear once more.
     */
    private fun initBlurActions() {
        isLocalFaceDetectionWarningShown = false
        isLocalHarasserWarningShown = false
    }

    fun isFaceDetectionAllowed() = !isFaceDetectionCancelled && isFaceDetectProtectionEnabled

    private fun resetNSFWCheckCompletedParams() {
        isNSFWCheckCompleted = false
    }





    /**
     * Product details delivered by InAppBilling are dropped, both for subscription lists and for
     * one-time purchase lists.
     */
    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {

    }

    override fun singleDetails(productDetailsList: List<ProductDetails>) {

    }

    override val connectionRepository: VideoCallConnectionRepository
        get() = callConnectionRepository



    /**
     * Random calls use no call-request repository, so this always returns null, and the Nothing?
     * return type allows only null.
     */
    override val callRequestRepository: CallRequestRepository?
        get() = null





    /**
     * Tells chat code this is not a conversation chat. Photo reactions, link styling and story
     * navigation are all turned off in this screen.
     */
    override val isConversationChat: Boolean get() = false

    override fun navigateToPhotoReaction(userId: String, photoId: String) = Unit

    override fun linkifyText(textView: TextView) = Unit

    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? = null

    override fun onAdLoaded(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    /**
     * Only click events change state; load, display, hide, collapse and failure callbacks are
     * ignored.
     */
    override fun onAdClicked(ad: MaxAd) {
        isBannerClicked = true
    }

    override fun onAdCollapsed(ad: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
}
