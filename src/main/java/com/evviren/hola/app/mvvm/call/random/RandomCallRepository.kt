/*
 * Wraps the random-call ApiService endpoints and turns their results into LiveData that observers
 * read. Most methods run one request on the io scheduler, observe on the main thread, post the
 * response data to a matching LiveData and only log failures. Those subscriptions go into the
 * inherited compositeDisposable, while the call-control requests (end, decline, busy, dequeue,
 * approve) subscribe with subscribeAndForget and are not tracked there. callEnqueue is the one
 * method that branches on failure, mapping the server's refusal reason to separate flags.
 * apiService must be injected before any request is made, which the init block does during
 * construction.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.StatusReasonType
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallEnqueueRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.request.GiftRequestingRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.CallEnqueueResponseData
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.MissedMatch
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * Gets ApiService from the Dagger component and gets PreferenceProvider and MoshiManager from
 * Kodein, so both injection graphs must be set up on HolaApp before an instance is built.
 */
class RandomCallRepository : BaseRepository(), DIAware {

    /**
     * Filled by HolaApp.appComponent.inject(this) in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Kodein container taken from the application instance; the instance() delegates below resolve
     * against it.
     */
    override val di: DI by di(HolaApp.appInstance)

    /**
     * Resolved lazily on first access; supplies the stored user id and the gender preference used
     * to build requests.
     */
    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Used only in callEnqueue, to parse the JSON carried in a failed enqueue's error data.
     */
    private val moshiManager: MoshiManager by instance()

    val userSettingsLiveData = MutableLiveData<UserSettingsResponseData>()
    val userProfileLiveData = MutableLiveData<ProfileData>()
    val remoteUserProfileLiveData = MutableLiveData<ProfileData>()
    /**
     * Holds the following flag from the follow lookup on the remote user.
     */
    val remoteUserFollowedLiveData = MutableLiveData<Boolean>()
    val suspendedLiveData = MutableLiveData<Boolean>()
    /**
     * callEnqueue sets this, suspendedLiveData and subscriptionPopupLiveData to false on success,
     * and sets one of them to true for a matching refusal reason.
     */
    val ageRequiredLiveData = MutableLiveData<Boolean>()
    val suspensionLiveData = MutableLiveData<Suspension>()
    val missedMatchLiveData = MutableLiveData<MissedMatch>()
    val creditDataLiveData = MutableLiveData<CreditData>()
    val subscriptionPopupLiveData = MutableLiveData<Boolean>()
    val availableGiftsLiveData = MutableLiveData<List<GiftInfo>>()
    val giftRequestResponseLiveData = MutableLiveData<GiftRequestResponse>()
    val rejectGiftRequestResponseLiveData = MutableLiveData<RejectGiftRequestingResponse>()
    /**
     * Pairs the S3 data with the filePath given to getS3Token, so the observer knows which file
     * the token is for.
     */
    val s3DataLiveData = MutableLiveData<Pair<S3Data, String>>()
    /**
     * Pairs the report response with the filePath given to reportUserWithoutBan, in the same way.
     */
    val reportResponseLiveData = MutableLiveData<Pair<ReportResponse, String>>()
    /**
     * Set only through setPrematchState; no request writes it.
     */
    val statePreMatchLiveData = MutableLiveData<Boolean>()

    init {
        // Must run during construction, because every request method dereferences apiService.
        HolaApp.appComponent.inject(this)
    }

    /**
     * Loads the signed-in user's profile with 0 as the second argument, while getRemoteUserProfile
     * passes 1.
     */
    fun getUserProfile() {
        // Needs a stored user: if preferenceProvider.user is null, the !! throws before any
        // request is built.
        compositeDisposable.add(
            apiService.getUserProfile(preferenceProvider.user!!.id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        userProfileLiveData.postValue(it.data)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Loads the user's settings and posts the data field of the response.
     */
    fun getUserSettings() {
        compositeDisposable.add(apiService.getUserSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    userSettingsLiveData.postValue(it.data)
                },
                {
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * Puts the user in the call queue with the stored gender preference, which must not be null
     * because of the !!.
     */
    fun callEnqueue() {
        compositeDisposable.add(
            apiService.callEnqueue(CallEnqueueRequest(preferenceProvider.genderPreference!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A successful enqueue clears all three refusal flags, so a popup or block
                        // left over from an earlier refusal is dismissed.
                        ageRequiredLiveData.postValue(false)
                        suspendedLiveData.postValue(false)
                        subscriptionPopupLiveData.postValue(false)
                    },
                    { error ->
                        // The refusal reason comes in the error message, extra details in its data
                        val err = error as HolaNetworkException
                        // Messages that match none of the reasons below are only logged, and no
                        // LiveData changes.
                        Timber.e("enqueue error: $error")
                        when {
                            // Compared with the enum's name, while the other branches use
                            // toString().
                            err.message == StatusReasons.AGE_VERIFICATION_REQUIRED.name -> {
                                ageRequiredLiveData.postValue(true)
                            }
                            err.message == StatusReasonType.SHOW_HOLA_PLUS_POP_OVER.toString() -> {
                                subscriptionPopupLiveData.postValue(true)
                            }
                            err.message == StatusReasons.SUSPENDED_USER.toString() -> {
                                // For a suspension, the error's data is read back as JSON into
                                // CallEnqueueResponseData to find the suspension details.
                                val errorData: CallEnqueueResponseData? = moshiManager.moshi
                                    .adapter(CallEnqueueResponseData::class.java)
                                    .fromJson(err.data.toString())
                                // The suspension is posted only when parsing gives a non-null
                                // object with a non-null suspension, but the suspended flag below
                                // is set to true either way.
                                errorData?.suspension?.let {
                                    suspensionLiveData.postValue(it)
                                }
                                suspendedLiveData.postValue(true)
                            }
                            err.message == StatusReasons.INSUFFICIENT_CREDITS.toString() -> {
                                val errorData: CallEnqueueResponseData? = moshiManager.moshi
                                    .adapter(CallEnqueueResponseData::class.java)
                                    .fromJson(err.data.toString())
                                // For insufficient credits, the missed-match details from the
                                // error data are posted; errorData must be non-null here because
                                // of the !!.
                                missedMatchLiveData.postValue(errorData!!.missedMatch)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Same endpoint as getUserProfile, but for another user's id and with 1 as the second
     * argument; the result goes to remoteUserProfileLiveData.
     */
    fun getRemoteUserProfile(remoteUserId: String) {
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        remoteUserProfileLiveData.postValue(it.data)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Asks whether the user follows withId and posts the following flag from the response data.
     */
    fun getRemoteUserFollowing(withId: String) {
        compositeDisposable.add(
            apiService.getUserFollow(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        remoteUserFollowedLiveData.postValue(it.data.following)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * When the response data is null nothing is posted; otherwise its items are copied into a
     * List.
     */
    fun getAvailableGifts(withId: String) {
        compositeDisposable.add(
            apiService.getAvailableGifts(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        it.data?.let { data -> availableGiftsLiveData.postValue(data.items.toList()) }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Sends app settings with faceDetectProtectionActive set to false; the response is not read.
     */
    fun disableFaceDetectProtection() {
        compositeDisposable.add(
            apiService.updateAppSettings(AppSettings(faceDetectProtectionActive = false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Asks remoteUserId for a gift and posts the whole response, not only its data field.
     */
    fun requestingGift(remoteUserId: String) {
        compositeDisposable.add(
            apiService.requestingGift(
                GiftRequestingRequest(remoteUserId)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        giftRequestResponseLiveData.postValue(it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Success is ignored and only failures are logged.
     */
    fun sendReportPhotoUrl(reportPhotoRequest: ReportPhotoRequest) {
        compositeDisposable.add(
            apiService.sendReportPhotoUrl(reportPhotoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Sends the screenshot status and ignores the result; subscribeOn still moves the request onto
     * io even though it comes after observeOn.
     */
    fun sendScreenshotRequest(screenshotStatusRequest: SetScreenshotStatusRequest) {
        compositeDisposable.add(apiService.setScreenshotStatus(screenshotStatusRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                },
                {
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * Not added to compositeDisposable, so disposing that container does not cancel the
     * end-of-call request.
     */
    fun callEnd(callEndRequest: CallEndRequest) {
        apiService.callEnd(callEndRequest)
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Posts the whole rejection response for the given gift request id.
     */
    fun rejectGiftRequest(id: String) {
        compositeDisposable.add(
            apiService.rejectRequestingGift(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        rejectGiftRequestResponseLiveData.postValue(it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Declines the pre-match with the given id; like callEnd, it is not added to
     * compositeDisposable.
     */
    fun callDecline(preMatchId: String) {
        apiService.callPreMatchDecline(preMatchId)
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Wraps callId in a CallRequest to mark the call as busy, with the result not tracked.
     */
    fun callBusy(callId: String) {
        apiService.callBusy(
            CallRequest(
                callId
            )
        ).subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Leaves the queue without reporting the outcome; use getCallDequeue when the caller needs the
     * response.
     */
    fun callDequeue() {
        apiService.callDequeue()
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Returns the request with no schedulers and no subscription, so the caller picks the threads
     * and subscribes to run it.
     */
    fun getCallDequeue(): Single<BaseResponse> {
        return apiService.callDequeue()
    }

    /**
     * Sends callId in a CallRequest to the approve-harasser endpoint and does not track the
     * result.
     */
    fun callApproveHarasser(callId: String) {
        apiService.callApproveHarasser(CallRequest(callId))
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Fetches S3 credentials and tags them with filePath, which is not sent to the server.
     */
    fun getS3Token(filePath: String) {
        compositeDisposable.add(
            apiService.getS3Token()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        s3DataLiveData.postValue(Pair(it.data, filePath))
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * No schedulers are applied, so the callbacks run on whatever thread the request's Single
     * emits on; postValue can be called from any thread, so observers still get the value on the
     * main thread.
     */
    fun reportUserWithoutBan(withId: String, filePath: String) {
        compositeDisposable.add(
            apiService.reportUserWithoutBan(withId)
                .subscribe(
                    { response ->
                        reportResponseLiveData.postValue(Pair(response, filePath))
                        // The report event is sent only after the response has been posted, and
                        // never when the request fails.
                        EventManager.sendReportEvent("profile")
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Sends the chosen report reason; success is ignored and only failures are logged.
     */
    fun sendReportReason(reportReasonRequest: ReportReasonRequest) {
        compositeDisposable.add(
            apiService.sendReportReason(reportReasonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Updates local state only, with no request; postValue lets callers on any thread use it.
     */
    fun setPrematchState(isInPrematchState: Boolean) {
        statePreMatchLiveData.postValue(isInPrematchState)
    }

    /**
     * Uploads the NSFW screenshot request; success is ignored and only failures are logged.
     */
    fun sendNsfwScreenshot(sendNsfwScreenshotRequest: SendNsfwScreenshotRequest) {
        compositeDisposable.add(
            apiService.sendNsfwScreenshot(sendNsfwScreenshotRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Posts the credit data field of the response; on failure creditDataLiveData keeps its earlier
     * value.
     */
    fun getUserCreditsAmount() {
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        creditDataLiveData.postValue(it.data)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

}
