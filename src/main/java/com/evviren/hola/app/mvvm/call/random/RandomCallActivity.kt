/*
 * Runs the random video call screen and acts as the dependency provider that its child fragments
 * call back into. Construction wires a chain of repositories: the matched user and the camera feed
 * a connection repository, which feeds a socket repository, which the lazily built view model
 * receives. onCreate binds the layout, starts billing and runs init, which loads the profile and
 * credits, starts the camera, shows the search fragment and begins observing state. Child
 * fragments for games, chat game lists and photo sliders get their navigation from here. Touches
 * on the window close any open gift popup when they land outside it.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.ads.MaxAdView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.response.MissedMatch
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.PrivatePhotoSliderFragment
import com.evviren.hola.app.mvvm.chat.RemoteUser
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.gift.GiftRequestingListAdapter
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.replaceFragment
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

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
            BaseViewModelFactory { RandomCallViewModel(randomCallRepository, callSocketRepository) }
        ).get(RandomCallViewModel::class.java)
    }
    override var layoutId = R.layout.activity_random_call

    val matchedUserRepository = MatchedUserRepository()
    val cameraHelper = CameraHelper()
    /**
     * Kotlin initialises properties in declaration order, so this must stay below
     * matchedUserRepository and cameraHelper, and callSocketRepository must stay below this one.
     */
    private val callConnectionRepository =
        VideoCallConnectionRepository(matchedUserRepository, cameraHelper)

    private val callSocketRepository = RandomCallSocketRepository(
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
    private val chatRepository = ChatRepository()
    private var chatDependencyProvider: ChatDependencyProvider? = null
    private val randomCallRepository = RandomCallRepository()
    /**
     * A Handler created without a looper binds to the constructing thread, which is the main
     * thread for an activity.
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
            if (!cameraHelper.isCameraFront) {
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
        return RandomCallNavigation.getTranslationOptionNavigation() as SiblingFragmentNavigation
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

    private var localFaceDetectHandler: Handler? = null
    private var remoteFaceDetectHandler: Handler? = null
    private var headsetCheckRunnable : Runnable? = null
    private var isLocalFaceDetectionWarningShown = false
    private var selfProfileUrl: String? = null
    private var isFaceDetectionCancelled = false
    private var isBluetoothMicOpen = false
    private var isContinueConversationPopoverShown = false
    /**
     * While true, dispatchTouchEvent skips all popup dismissal.
     */
    private var isCreditPageOpen = false
    private var userCredits: Int = 0
    private var isLocalHarasserWarningShown = false
    private var audioHandler: Handler? = null
    private var isFaceDetectProtectionEnabled = true
    private var adView: MaxAdView? = null
    private var isBannerClicked = false
    lateinit var binding: ActivityRandomCallBinding
    private var localSurfaceViewInCallState = false
    private var isNSFWCheckCompleted = false

    companion object {
        /**
         * Both constants are in milliseconds: a 500 ms check interval and a 3000 ms warning
         * display.
         */
        const val FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS: Long = 500
        const val WARNING_POPUP_DURATION_IN_MILLIS: Long = 3000
    }

    /**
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
                updateProducts(products,it)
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

}
