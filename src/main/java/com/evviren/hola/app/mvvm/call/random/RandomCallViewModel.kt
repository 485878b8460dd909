/*
 * Drives a random video call screen. It turns each connection state pushed by the connection
 * repository into tones, analytics events, button visibility and navigation, and hands network
 * work to the random-call repository. Searching starts from a ready user profile, and user
 * settings then lead to enqueueing. A match builds the pass, connection-timeout and one-minute
 * timers, and entering the call starts them. Ending a call stores an outcome in navigationState
 * and pushes ENDED, and onEnded later finishes the screen, offers the store or searches again.
 * Screenshots and report captures go through an S3 token request, an upload and a follow-up
 * request chosen by the stored upload reason.
 */
package com.evviren.hola.app.mvvm.call.random

import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.ClearFragmentsNavigation
import com.evviren.hola.app.mvvm.navigation.FinishNavigation
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.helper.DateHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * Holds the call-screen state for one screen. The repositories reached through
 * callDependencyProvider own the connection, socket and matched-user data; this class reads them
 * and reacts.
 */
class RandomCallViewModel(private val callDependencyProvider: CallDependencyProvider) :
    BaseViewModel() {

    companion object {
        /**
         * Call type sent with report photos from this screen.
         */
        private const val CALL_TYPE_RANDOM = "random"
        /**
         * Time allowed between a MATCH and reaching IN_CALL. If IN_CALL does not arrive in time,
         * the call is ended with reason timeout.
         */
        private const val TIME_OUT_IN_MILLIS = 10_000L //10 seconds
        /**
         * Length of the timer started on entering a call; when it finishes, the event is sent only
         * if the call is still running.
         */
        private const val ONE_MINUTE_IN_MILLIS = 60_000L //1 minute
    }

    /**
     * Completes once with the report id after a report succeeds. As a SingleSubject it replays
     * that result to later subscribers, so sendReportReason works whether it is called before or
     * after the report response. It is never replaced in this class, so only the first success is
     * ever emitted.
     */
    private var reportSubject: SingleSubject<String> = SingleSubject.create()

    @Inject
    lateinit var apiService: Lazy<ApiService>
    /**
     * Suspension countdown from startTimer. timerStarted guards cancelTimer so that it cancels
     * only a started timer. This timer is separate from the call timers that cancelTimers stops.
     */
    private var countDownTimer: CountDownTimer? = null
    private var timerStarted = false
    var isNSFWDetectionRequired = false

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var transferUtility: TransferUtility

    /**
     * Reason and face flag of the latest getS3Token request. Each upload takes its own reason and
     * flag by path from pendingUploads when it starts, and uses these only when none is stored.
     */
    var uploadReason: String? = null

    private val pendingUploads = mutableMapOf<String, Pair<String, Boolean>>()

    var isFaceDetectedData: Boolean = false

    private val remoteVideoTrackLiveData: LiveData<VideoTrack>
    private val localVideoTrackLiveData: LiveData<VideoTrack>
    private val getGiftRequestLiveData: LiveData<GiftRequestResponse>
    private val rejectGiftRequestLiveData: MutableLiveData<GiftRejectResponse>
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.SEARCH)
    /**
     * State held before the latest emission. onInCall uses it to tell a return from a game apart
     * from a fresh entry into the call.
     */
    var lastState: ConnectionState = ConnectionState.SEARCH
    /**
     * Set to true by an insufficient-credits end or a buy click; nothing in this class sets it
     * back to false.
     */
    val displayStoreDialog = MutableLiveData<Boolean>(false)

    private var faceDetectProtectionLiveData = MutableLiveData<Boolean>()
    private var passButtonTimeLiveData = MutableLiveData<Int>()
    private val rootEglBase: EglBase
    private val giftSelectionTypeLiveData = MutableLiveData<String>()
    private val harasserApprovedResponseLiveData: LiveData<HarasserApprovedResponse>

    /**
     * Set from outside through setLastNSFWConfidence and sent with clientNSFW uploads.
     */
    private var lastNSFWConfidence: Float = 0f
    private val _timerText = MutableLiveData<String>()
    private val timerText: LiveData<String> = _timerText
    /**
     * Read once from shared preferences at construction, so later preference changes do not reach
     * hintVisibility.
     */
    private val hintVisibilityValue: Boolean =
        SharedPrefRepository().hintVisibility
    /**
     * The user's timer preference from settings. onInCall shows the timer when this is true or
     * when the remote user is popular.
     */
    private var timerVisibilityValue = false
    private var genderPreference = CallGenderPreferenceTypes.BOTH.name
    private val hintVisibility = ObservableField(hintVisibilityValue)
    private val timerVisibility = ObservableField(false)
    private val popularTextVisibility = ObservableField(false)
    private val exitVisibility = ObservableField(true)
    private val reportVisibility = ObservableField(false)
    private val passVisibility = ObservableField(false)
    private val adVisibility = ObservableField(false)
    private val followIcon = ObservableField<Int>()
    /**
     * Outcome chosen by callEnd and consumed by onEnded; onStartSearch resets it to NONE.
     */
    private var navigationState = NavigationState.NONE
    /**
     * Guards passButtonTimer!! in cancelPassButtonTimer, so cancelling before any match has built
     * the timer does nothing.
     */
    private var passButtonTimerStarted = false
    private var passButtonTimer: CountDownTimer? = null
    /**
     * passButtonActive is set when the pass wait finishes and cleared when the timer starts or the
     * button is used. isPassTimerCompleted tells onInCall whether the wait has already run out.
     */
    var passButtonActive = false
    var isPassTimerCompleted = false

    /**
     * Each started flag guards cancel on its lateinit timer. Cancelling before a match has created
     * the timer therefore never touches an uninitialized property.
     */
    private var connectionTimeOutTimerStarted = false
    private lateinit var connectionTimeOutTimer: CountDownTimer

    private var callExceedOneMinuteTimerStarted = false
    private lateinit var callExceedOneMinuteTimer: CountDownTimer

    init {
        // These references are taken once, so the screen observes the same LiveData instances the
        // repositories publish for its whole life.
        remoteVideoTrackLiveData = callDependencyProvider.connectionRepository.remoteVideoTrackLiveData
        localVideoTrackLiveData = callDependencyProvider.connectionRepository.localVideoTrackLiveData
        getGiftRequestLiveData = callDependencyProvider.callSocketRepository.giftRequest
        rejectGiftRequestLiveData = callDependencyProvider.callSocketRepository.rejectGiftRequestLiveData
        rootEglBase = callDependencyProvider.connectionRepository.eglBase
        harasserApprovedResponseLiveData = callDependencyProvider.callSocketRepository.harasserApprovedLiveData

        // Injected members stay uninitialized until this call, which runs before the state
        // subscription starts.
        HolaApp.appComponent.inject(this)

        listenConnectionState()
    }


    private fun listenConnectionState() {
        compositeDisposable += callDependencyProvider.connectionRepository.state.subscribe { state ->
            lastState = connectionState.value!!
            connectionState.postValue(state)

            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call state: $state")
            when (state) {
                ConnectionState.SEARCH -> {
                    onStartSearch()
                }
                ConnectionState.PRE_MATCH -> {
                    onUserPreMatched()
                }
                ConnectionState.MISSED_MATCH -> {
                    onMissedMatch()
                }
                ConnectionState.MATCH -> {
                    onUserMatched()
                }
                ConnectionState.IN_CALL -> {
                    onInCall()
                }
                ConnectionState.IN_GAME -> {
                    setCallButtonsVisibility(
                        exitVisibility = false,
                        reportVisibility = false,
                        passVisibility = false
                    )
                    timerVisibility.set(false)
                }
                ConnectionState.PEER_CONNECTED -> {
                    onPeerConnected()
                }
                // A failed connection ends the call with reason callDrop. callEnd maps that to
                // SKIP, so onEnded searches again.
                ConnectionState.FAILED -> {
                    callEnd("callDrop")
                }
                else -> {
                }
            }
            // Runs for every state, so the repository's pre-match flag is true only during
            // PRE_MATCH. Any other state clears it, including ENDED, which has no branch above.
            setPrematchState(state == ConnectionState.PRE_MATCH)
        }
    }

    /**
     * Entering SEARCH restarts the chain getUserSettings, onUserSettingsReady, callEnqueue. It
     * also clears the call timers and the previous navigation outcome.
     */
    fun onStartSearch() {
        getUserSettings()
        EventManager.sendStartCallEvent(callDependencyProvider.matchedUserRepository.isSelfUserFemale)
        cancelTimers()
        ToneHelper.playBeepTone()
        setCallButtonsVisibility(
            exitVisibility = true,
            reportVisibility = false,
            passVisibility = false
        )
        navigation.value = ClearFragmentsNavigation
        navigationState = NavigationState.NONE
    }

    fun setPopularVisibility(isVisible: Boolean) {
        popularTextVisibility.set(isVisible)
    }

    fun getUserProfile() {
        callDependencyProvider.randomCallRepository!!.getUserProfile()
    }

    /**
     * Counts down to the suspension end given as epoch millis. Example: with suspendedUntil 90 000
     * ms after now, each one-second tick posts the formatted remaining time, starting near 90
     * seconds.
     */
    fun startTimer(suspendedUntil: Long) {
        val currentTime = Date().time
        val timerInMillis = suspendedUntil - currentTime

        countDownTimer = object : CountDownTimer(timerInMillis, 1000L) {
            override fun onFinish() {}
            override fun onTick(millisUntilFinished: Long) {
                _timerText.postValue(
                    DateHelper.getClockStringFromUntilMillis(millisUntilFinished)
                )
            }
        }
        countDownTimer?.start()
        timerStarted = true
    }

    fun getStoreInformation(): Observable<StoreResponse> {
        return apiService.get().getStoreInfo()
    }

    fun cancelTimer() {
        if (timerStarted) {
            countDownTimer?.cancel()
            timerStarted = false
        }
    }

    fun createLocalVideoSource() {
        callDependencyProvider.connectionRepository.createConnectionFactoryAndInitializeLocalSources()
    }

    fun releaseResources() {
        callDependencyProvider.connectionRepository.releaseResources()
    }

    /**
     * A missing clientNSFWDetection flag counts as false. Searching starts only after the profile
     * arrives.
     */
    fun onUserProfileReady(profileData: ProfileData) {
        isNSFWDetectionRequired = profileData.user.clientNSFWDetection ?: false
        searchCall()
    }

    private fun searchCall() {
        callDependencyProvider.connectionRepository.searchCall()
    }

    private fun getUserSettings() {
        callDependencyProvider.randomCallRepository!!.getUserSettings()
    }

    /**
     * A missing timer preference defaults to false and a missing face-detect protection to true.
     * All settings, including the gender preference, are stored before enqueueing.
     */
    fun onUserSettingsReady(userSettingsResponseData: UserSettingsResponseData) {
        timerVisibilityValue = userSettingsResponseData.appSettings.timerPreference ?: false
        faceDetectProtectionLiveData.postValue(
            userSettingsResponseData.appSettings.faceDetectProtection ?: true
        )
        genderPreference = userSettingsResponseData.callGenderPreference
        callEnqueue()
    }

    private fun callEnqueue() {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "callEnqueue")
        callDependencyProvider.randomCallRepository!!.callEnqueue()
    }

    /**
     * These three stop the searching tone while a suspension, subscription or age prompt
     * interrupts the search; onSubscriptionPopupResult and onAgeVerified play it again.
     */
    fun onUserSuspended() {
        ToneHelper.stopBeepTone()
    }

    fun onSubscriptionPopupLiveDataObserved() {
        ToneHelper.stopBeepTone()
    }

    fun onAgeRequiredLiveDataObserved() {
        ToneHelper.stopBeepTone()
    }

    /**
     * The subscription result re-enqueues directly with the stored settings. onAgeVerified instead
     * re-fetches the settings, which then enqueue through onUserSettingsReady.
     */
    fun onSubscriptionPopupResult() {
        ToneHelper.playBeepTone()
        callEnqueue()
    }

    fun onAgeVerified() {
        ToneHelper.playBeepTone()
        getUserSettings()
    }

    private fun setPrematchState(isPrematch: Boolean) {
        callDependencyProvider.randomCallRepository!!.setPrematchState(isPrematch)
    }

    private fun onUserPreMatched() {
        ToneHelper.stopBeepTone()

        EventManager.sendEvent("display_prematch_screen")
    }

    private fun onMissedMatch() {
        ToneHelper.stopBeepTone()
    }

    /**
     * Requires matchedUserRepository.match to be set, since its waitToPassInMS is read with !!.
     */
    private fun onUserMatched() {
        ToneHelper.stopBeepTone()

        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "onUserMatched")
        callDependencyProvider.randomCallRepository!!.apply {
            getRemoteUserProfile(callDependencyProvider.matchedUserRepository.remoteUserId)
            getRemoteUserFollowing(callDependencyProvider.matchedUserRepository.remoteUserId)
            getUserCreditsAmount()
        }

        LogManager.crashlyticsLog(
            Log.INFO, javaClass.name, "Call id: ${
                callDependencyProvider.matchedUserRepository.callId
            }"
        )
        setCallButtonsVisibility(
            exitVisibility = false
        )
        // Timers are only built here. The pass and one-minute timers start in onInCall. The
        // 10-second timeout starts right away and ends the call with reason timeout unless IN_CALL
        // cancels it first.
        setPassButtonTimer(callDependencyProvider.matchedUserRepository.match!!.waitToPassInMS)
        setTimeOutTimer()
        setCallExceedTimer()
        startTimeOutTimer()
    }

    fun onRemoteUserReady(profileData: ProfileData) {
        callDependencyProvider.matchedUserRepository.withUser = profileData
    }

    /**
     * Stores the following flag on the remote user, then updates the icon through the resource
     * manager.
     */
    fun onRemoteUserFollowingReady(isFollowing: Boolean) {
        callDependencyProvider.matchedUserRepository.remoteUser.isRemoteFollowing = isFollowing
        setFollowIcon(isFollowing)
    }

    private fun setFollowIcon(isFollowing: Boolean) {
        followIcon.set(callDependencyProvider.resourceManager.getCallFollowIcon(isFollowing))
    }

    /**
     * Returns false when the match or its harasser list is null or empty. Otherwise it checks the
     * remote or self id against the list.
     */
    fun isUserSexualHarasser(isUserRemote: Boolean): Boolean {
        callDependencyProvider.matchedUserRepository.match?.sexualHarassers?.let {
            if (it.isNotEmpty()) return it.contains(
                if (isUserRemote) callDependencyProvider.matchedUserRepository.remoteUserId
                else callDependencyProvider.matchedUserRepository.selfUserId
            )
        }
        return false
    }

    /**
     * Replaces any existing pass timer without starting it; startPassButtonTimer starts it once
     * the call begins.
     */
    private fun setPassButtonTimer(timerInMillis: Long) {
        isPassTimerCompleted = false
        if (passButtonTimer != null) {
            passButtonTimer?.cancel()
            passButtonTimer = null
        }
        passButtonTimer = object : CountDownTimer(timerInMillis, 1000L) {
            // Whole seconds of the wait, decremented before each post. Example: with 5000 ms, time
            // starts at 5, the first tick posts 4, and 0 is never posted.
            private var time: Int = (timerInMillis / 1000).toInt()

            // Finishing unlocks the pass button, shows all three call buttons and triggers chat
            // navigation.
            override fun onFinish() {
                isPassTimerCompleted = true
                passButtonActive = true
                setCallButtonsVisibility(
                    exitVisibility = true,
                    reportVisibility = true,
                    passVisibility = true
                )
                navigation.value = RandomCallNavigation.chatNavigation
            }

            override fun onTick(millisUntilFinished: Long) {
                time--
                if (time > 0) {
                    passButtonTimeLiveData.postValue(time)
                }
            }
        }
    }

    private fun startTimeOutTimer() {
        connectionTimeOutTimer.start()
        connectionTimeOutTimerStarted = true
        Timber.d("Connection timeout timer is started.")
    }

    private fun onPeerConnected() {
        // Needs a current callId, read with !!.
        callDependencyProvider.connectionRepository.callConnect(callDependencyProvider.matchedUserRepository.callId!!)
        callDependencyProvider.connectionRepository.returnToCall()
    }

    private fun onInCall() {
        timerVisibility.set(
            timerVisibilityValue || callDependencyProvider.matchedUserRepository.isPopularUser
        )
        // A first entry into the call starts the pass and one-minute timers and stops the
        // connection timeout. A first entry means the previous state was not IN_GAME and the pass
        // wait is not finished. A return from a game, or a finished pass wait, only shows all
        // buttons again. Example: IN_CALL after IN_GAME takes the else branch even while the pass
        // wait is still running.
        if (lastState != ConnectionState.IN_GAME && !isPassTimerCompleted) {
            startPassButtonTimer()
            cancelConnectionTimeOutTimer()
            startCallExceedTimer()
            setCallButtonsVisibility(passVisibility = true)
        } else {
            setCallButtonsVisibility(
                exitVisibility = true,
                reportVisibility = true,
                passVisibility = true
            )
        }
    }

    private fun startCallExceedTimer() {
        callExceedOneMinuteTimer.start()
        callExceedOneMinuteTimerStarted = true
        Timber.d("Call Exceed timer is started.")
    }

    private fun startPassButtonTimer() {
        // Precondition: onUserMatched has already built passButtonTimer for this match.
        passButtonTimer!!.start()
        passButtonTimerStarted = true
        passButtonActive = false
        Timber.d("Pass button timer is started.")
    }


    fun onGiftSelectionItemClicked(type: String) {
        giftSelectionTypeLiveData.postValue(type)
    }

    private fun setTimeOutTimer() {
        // Recreated on each match, so every match gets a fresh 10-second timer.
        connectionTimeOutTimer = object : CountDownTimer(TIME_OUT_IN_MILLIS, 1000L) {
            override fun onFinish() {
                onTimeOutTimerEnded()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    private fun setCallExceedTimer() {
        callExceedOneMinuteTimer = object : CountDownTimer(ONE_MINUTE_IN_MILLIS, 1000L) {
            override fun onFinish() {
                onCallExceedOneMinuteTimerEnded()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    private fun onTimeOutTimerEnded() {
        callEnd("timeout")
    }

    private fun onCallExceedOneMinuteTimerEnded() {
        // Sends the event only when the one-minute mark is reached while still in the call or in a
        // game.
        if (connectionState.value == ConnectionState.IN_CALL || connectionState.value == ConnectionState.IN_GAME) {
            EventManager.sendEvent("call_exceed_one_minute")
        }
    }

    fun uploadScreenshot(path: String, reason: String, isFaceDetected: Boolean) {
        getS3Token(path, reason, isFaceDetected)
    }

    fun pageDestroyed(
        endReason: String = "background",
        callDequeueCallBack: (() -> Unit)? = null
    ) {
        // Tears down the socket and the connection and stops the call timers, then chooses cleanup
        // by the current state. In SEARCH it dequeues and runs the callback only on a successful
        // response. In PRE_MATCH it declines the pending pre-match if that has an id. In
        // MISSED_MATCH nothing is sent. Otherwise it ends the call with endReason, whose default
        // background maps to EXIT.
        callDependencyProvider.callSocketRepository.onSocketClear()
        callDependencyProvider.connectionRepository.onClear()
        callDependencyProvider.connectionRepository.onEnded()
        cancelTimers()
        when (connectionState.value) {
            ConnectionState.SEARCH -> {
                LogManager.crashlyticsLog(Log.INFO, javaClass.name, "callDequeue")
                compositeDisposable.add(
                    callDependencyProvider.randomCallRepository!!.getCallDequeue()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it.status.success) {
                                callDequeueCallBack?.let { it1 -> it1() }
                            }
                        }, {
                            LogManager.crashlyticsLog(
                                Log.ERROR,
                                RandomCallViewModel::class.java.name,
                                "Call(dequeue) error"
                            )
                        })
                )
            }
            ConnectionState.PRE_MATCH -> {
                callDependencyProvider.matchedUserRepository.preMatch?.id?.let {
                    callDecline(it)
                }
            }
            ConnectionState.MISSED_MATCH -> {
                //Do Nothing
            }
            else -> {
                callEnd(endReason)
            }
        }
    }

    fun callEnd(endReason: String) {
        // Only stops timers when there is no current match. Otherwise it reports the end, maps the
        // reason to a navigation outcome and pushes ENDED into the state stream, and onEnded later
        // reads that outcome.
        cancelTimers()
        callDependencyProvider.matchedUserRepository.match?.let {
            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "callEnd: ${it.callId}")
            callDependencyProvider.randomCallRepository!!.callEnd(CallEndRequest(it.callId, endReason))

            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call end reason: $endReason")
            // Example: INSUFFICIENT_CREDITS offers the store, and background or exit finish the
            // screen. skip, timeout, callDrop or any other reason gives SKIP, which searches
            // again.
            navigationState = when (endReason) {
                "INSUFFICIENT_CREDITS" -> {
                    NavigationState.INSUFFICIENT_CREDITS
                }
                "background", "exit" -> {
                    NavigationState.EXIT
                }
                else -> {
                    NavigationState.SKIP
                }
            }
            callDependencyProvider.connectionRepository.state.onNext(ConnectionState.ENDED)
        }
    }

    fun onEnded() {
        // Acts on the navigationState set by callEnd. With NONE, as after a search restart, it
        // also searches again.
        callDependencyProvider.connectionRepository.onEnded()
        when (navigationState) {
            NavigationState.EXIT -> {
                finish()
            }
            NavigationState.INSUFFICIENT_CREDITS -> {
                displayStoreDialog.postValue(true)
                // Only exit stays visible while the store dialog is offered.
                setCallButtonsVisibility(
                    exitVisibility = true,
                    reportVisibility = false,
                    passVisibility = false
                )
            }
            else -> {
                searchCall()
            }
        }
    }

    fun disableFaceDetectProtection() {
        callDependencyProvider.randomCallRepository!!.disableFaceDetectProtection()
    }

    fun getAvailableGifts(withId: String) {
        callDependencyProvider.randomCallRepository!!.getAvailableGifts(withId)
    }

    fun requestingGift() {
        callDependencyProvider.randomCallRepository!!.requestingGift(callDependencyProvider.matchedUserRepository.remoteUserId)
    }

    fun rejectRequestingGift(id: String) {
        callDependencyProvider.randomCallRepository!!.rejectGiftRequest(id)
    }

    fun getNotificationLiveData(): LiveData<String> {
        return callDependencyProvider.callSocketRepository.notificationLiveData
    }

    fun getCreditsLiveData(): LiveData<Int> {
        return callDependencyProvider.callSocketRepository.creditsLiveData
    }

    fun getInsufficientCreditsLiveData(): LiveData<String> {
        return callDependencyProvider.callSocketRepository.insufficientCreditsLiveData
    }

    fun getContinueConversationPopoverLiveData(): LiveData<ShowContinueConversationPopoverResponse> {
        return callDependencyProvider.callSocketRepository.showContinueConversationLiveData
    }

    private fun callDecline(preMatchId: String) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "pre match declined")
        callDependencyProvider.randomCallRepository!!.callDecline(preMatchId)
    }

    fun callBusy(callId: String) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call busy")
        callDependencyProvider.randomCallRepository!!.callBusy(callId)
    }

    fun approveHarasser() {
        // Skipped when there is no current callId.
        callDependencyProvider.matchedUserRepository.callId?.let { callId ->
            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call harasser approved")
            callDependencyProvider.randomCallRepository!!.callApproveHarasser(callId)
        }
    }

    /**
     * A null argument leaves that button's visibility unchanged, so callers pass only the buttons
     * they change.
     */
    fun setCallButtonsVisibility(
        exitVisibility: Boolean? = null,
        reportVisibility: Boolean? = null,
        passVisibility: Boolean? = null
    ) {
        exitVisibility?.let { this.exitVisibility.set(it) }
        reportVisibility?.let { this.reportVisibility.set(it) }
        passVisibility?.let { this.passVisibility.set(it) }
    }

    fun onExitClick() {
        navigation.value = FinishNavigation
    }

    fun reportUser(withId: String, filePath: String) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "reportUser: $withId")
        callDependencyProvider.randomCallRepository!!.reportUserWithoutBan(withId, filePath)
    }

    fun onRemoteUserReported(data: Pair<ReportResponse, String>) {
        // Receives the report response together with the captured file path. It uploads the
        // capture with reason report, stores the report id for the photo and reason requests, and
        // completes reportSubject.
        data.first.let {
            getS3Token(data.second, "report", false)
            callDependencyProvider.matchedUserRepository.reportId = it.data.id
            reportSubject.onSuccess(it.data.id)
        }
    }

    fun sendReportReason(reason: String, message: String = "", withId: String) {
        // Waits on reportSubject, so the reason is sent only after a report succeeded. The emitted
        // id is ignored; the id is read from matchedUserRepository when the subject emits and must
        // be set by then.
        compositeDisposable.add(reportSubject
            .subscribe({
                val reportId = callDependencyProvider.matchedUserRepository.reportId
                callDependencyProvider.randomCallRepository!!.sendReportReason(
                    ReportReasonRequest(
                        reportId!!,
                        reason,
                        message,
                        withId
                    )
                )
            }, {
                Timber.e(it)
            })
        )
    }

    private fun getS3Token(path: String, reason: String, isFaceDetected: Boolean) {
        // Stores the reason and face flag for the completion handler in startUpload, then requests
        // a token for the path.
        isFaceDetectedData = isFaceDetected
        uploadReason = reason
        pendingUploads[path] = Pair(reason, isFaceDetected)
        callDependencyProvider.randomCallRepository!!.getS3Token(path)
    }

    fun startUpload(s3Data: Pair<S3Data, String>) {
        // Sets the S3 identity and token, then uploads the file at the given path under a random
        // UUID name ending in .jpeg, with private access. sendUploadPhoto reports that same name
        // once the transfer completes. Upload errors are only logged, so no follow-up request is
        // sent for them.
        setDeveloperAuthProvider(s3Data.first)
        Timber.d("Capture upload is started")

        val fileName = UUID.randomUUID().toString() + ".jpeg"
        val upload = pendingUploads.remove(s3Data.second)
            ?: uploadReason?.let { Pair(it, isFaceDetectedData) }
        val observer = transferUtility.upload(
            "hola-report",
            fileName, File(s3Data.second),
            CannedAccessControlList.Private
        )
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                // once the capture is stored, pass its name on to the backend
                if (state == TransferState.COMPLETED) {
                    upload?.let { sendUploadPhoto(fileName, it.first, it.second) }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: Exception?) {
                Timber.e(ex)
            }
        })
    }

    private fun setDeveloperAuthProvider(s3Data: S3Data) {
        // Identity and token are set before refresh so that the refresh uses them.
        developerAuthenticationProvider.setIdentityId(s3Data.IdentityId)
        developerAuthenticationProvider.setToken(s3Data.Token)
        developerAuthenticationProvider.refresh()
    }

    fun sendUploadPhoto(fileName: String, reason: String, isFaceDetected: Boolean) {
        // Chooses the follow-up request by reason. report sends the photo with the stored report
        // id, which must be set. clientNSFW sends the file name with lastNSFWConfidence. Any other
        // reason sends a screenshot status. The last two send nothing when there is no self user
        // id.
        if (reason == "report") {
            val reportId = callDependencyProvider.matchedUserRepository.reportId
            callDependencyProvider.randomCallRepository!!.sendReportPhotoUrl(
                ReportPhotoRequest(
                    reportId!!,
                    fileName,
                    CALL_TYPE_RANDOM

                )
            )
        } else if (reason == "clientNSFW") {
            callDependencyProvider.matchedUserRepository.selfUserId?.let {
                callDependencyProvider.randomCallRepository!!.sendNsfwScreenshot(
                    SendNsfwScreenshotRequest(
                        it,
                        fileName,
                        reason,
                        lastNSFWConfidence,
                        isFaceDetected
                    )
                )
            }
        } else {
            callDependencyProvider.matchedUserRepository.selfUserId?.let {
                callDependencyProvider.randomCallRepository!!.sendScreenshotRequest(
                    SetScreenshotStatusRequest(it, fileName, isFaceDetected)
                )
            }
        }
    }

    private fun cancelTimers() {
        // Stops only the call timers and hides the timer and popular text; cancelTimer handles the
        // suspension countdown from startTimer.
        timerVisibility.set(false)
        popularTextVisibility.set(false)
        cancelPassButtonTimer()
        cancelConnectionTimeOutTimer()
        cancelCallExceedTimer()
    }

    private fun cancelPassButtonTimer() {
        // Cleared even when no timer was started, so a new call always begins with the pass wait
        // not finished.
        isPassTimerCompleted = false
        if (passButtonTimerStarted) {
            passButtonTimer!!.cancel()
            passButtonTimerStarted = false
            Timber.d("Pass button timer is canceled.")
        } else {
            Timber.d("Pass button timer could not canceled.")
        }
    }

    private fun cancelConnectionTimeOutTimer() {
        if (connectionTimeOutTimerStarted) {
            connectionTimeOutTimer.cancel()
            connectionTimeOutTimerStarted = false
            Timber.d("Connection timeout timer is canceled.")
        } else {
            Timber.d("Connection timeout timer could not canceled.")
        }
    }

    private fun cancelCallExceedTimer() {
        if (callExceedOneMinuteTimerStarted) {
            callExceedOneMinuteTimer.cancel()
            callExceedOneMinuteTimerStarted = false
            Timber.d("Call Exceed timer is canceled.")
        } else {
            Timber.d("Call Exceed timer could not canceled.")
        }
    }

    fun onPassButtonClicked() {
        popularTextVisibility.set(false)
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "pass button clicked")
        // Skips only after the pass timer has finished. passButtonActive is cleared first, so a
        // second tap does nothing.
        if (passButtonActive) {
            passButtonActive = false
            skipCall()
        }
    }

    fun skipCall() {
        EventManager.sendEvent("skip_call")
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "skip call")
        // callEnd maps skip to SKIP, so onEnded searches again after ENDED.
        callEnd("skip")
    }

    fun onBuyCreditsClick() {
        displayStoreDialog.postValue(true)
    }

    fun startGameWithRequest(gameType: String) {
        // Requires the remote user id, read with !!; live is passed as the last argument.
        navigation.value = RandomCallNavigation.getGameNavigation(
            gameType,
            callDependencyProvider.matchedUserRepository.remoteUser.remoteUserId!!,
            "live"
        )
    }

    fun getCurrentState(): ConnectionState {
        // connectionState is created with SEARCH, so it always holds a value here.
        return connectionState.value!!
    }

    fun isCallStillActive(callId: String): Boolean {
        // False when no call is current; otherwise it compares the ids.
        callDependencyProvider.matchedUserRepository.callId?.let {
            return callId == it
        }
        return false
    }

    fun getAdVisibility() = adVisibility

    fun getExitVisibility() = exitVisibility

    fun getFaceDetectProtectionLiveData() = faceDetectProtectionLiveData

    fun getFollowIcon() = followIcon

    fun getGetGiftRequestLiveData() = getGiftRequestLiveData

    fun getGiftSelectionTypeLiveData() = giftSelectionTypeLiveData

    fun getHarasserApprovedResponseLiveData(): LiveData<HarasserApprovedResponse> {
        return harasserApprovedResponseLiveData
    }

    fun getHintVisibility() = hintVisibility

    fun getLastNSFWConfidence() = lastNSFWConfidence

    fun getLocalVideoTrackLiveData(): LiveData<VideoTrack> {
        return localVideoTrackLiveData
    }

    fun getPassButtonTimeLiveData() = passButtonTimeLiveData

    fun getPassVisibility() = passVisibility

    fun getPopularTextVisibility() = popularTextVisibility

    fun getRejectGiftRequestLiveData() = rejectGiftRequestLiveData

    fun getRemoteVideoTrackLiveData(): LiveData<VideoTrack> {
        return remoteVideoTrackLiveData
    }

    fun getReportVisibility() = reportVisibility

    fun getRootEglBase(): EglBase {
        return rootEglBase
    }

    fun getTimerText() = timerText

    fun getTimerVisibility() = timerVisibility

    fun setFaceDetectProtectionLiveData(faceDetectProtectionLiveData: MutableLiveData<Boolean>) {
        // Replaces the instance returned by getFaceDetectProtectionLiveData. Observers of the old
        // instance see no later updates, including those from onUserSettingsReady.
        this.faceDetectProtectionLiveData = faceDetectProtectionLiveData
    }

    fun setLastNSFWConfidence(lastNSFWConfidence: Float) {
        this.lastNSFWConfidence = lastNSFWConfidence
    }

    fun setPassButtonTimeLiveData(passButtonTimeLiveData: MutableLiveData<Int>) {
        // Replaces the instance the pass timer posts to, so observers must read the new instance
        // through getPassButtonTimeLiveData.
        this.passButtonTimeLiveData = passButtonTimeLiveData
    }

    /**
     * SKIP and NONE both lead onEnded to search again; only EXIT and INSUFFICIENT_CREDITS stop the
     * search.
     */
    enum class NavigationState { SKIP, EXIT, NONE, INSUFFICIENT_CREDITS }
}
