/*
 * Drives a one-to-one video call screen by loading the remote user's following flag and profile,
 * the credit balance and the timer preference into LiveData, running a countdown clock, uploading
 * screenshots to S3 and forwarding user reports. Repositories come from the
 * VideoCallDependencyProvider passed in, while ApiService, the authentication provider and
 * TransferUtility are injected during init. Remote-user loading is a chain: getRemoteUserInfo
 * fills isFollowingLiveData, onRemoteUserFollowingReady stores that flag and requests the profile,
 * and onRemoteUserReady stores the profile and navigates to chat. A screenshot goes through a
 * token request, an S3 upload and then a status call carrying the uploaded key.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.S3Response
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.call.VideoCallDependencyProvider
import com.evviren.hola.app.mvvm.call.direct.VideoCallNavigation
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.DateHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class VideoCallViewModel(private val callDependencyProvider: VideoCallDependencyProvider) : BaseViewModel() {
    /**
     * Set by startContinueConversationTimer and cleared on cancel, so
     * cancelContinueConversationTimer does nothing unless a timer was started.
     */
    private var timerStarted: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    private val reportUserRepository = callDependencyProvider.reportUserRepository
    private val videoCallRepository = callDependencyProvider.videoCallRepository
    private val matchedUserRepository = callDependencyProvider.matchedUserRepository

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var transferUtility: TransferUtility

    val finishLiveData = MutableLiveData<Boolean>()
    val remoteUserProfileDataLiveData = MutableLiveData<ProfileData>()
    val isFollowingLiveData = MutableLiveData<Boolean>()
    val isTimerVisibleLiveData = MutableLiveData<Boolean>()
    val creditsLiveData = MutableLiveData<Int>()
    var timerVisibility = ObservableField(false)

    private val _continueConversationTimerText = MutableLiveData<String>()
    val continueConversationTimerText: LiveData<String> = _continueConversationTimerText



    init {
        // Fills the @Inject lateinit fields, which sendScreenShot and getStoreInformation read; it
        // runs before checkUserSettings, which needs only the constructor-supplied repository.
        HolaApp.appComponent.inject(this)
        checkUserSettings()
    }

    fun listenCreditsLiveData(){
        callDependencyProvider.videoCallRepository.listenCreditsData(creditsLiveData)
    }

    fun getRemoteUserInfo() {
        retrieveRemoteUserFollowing()
    }

    fun getUserCredits() {
        videoCallRepository.getUserCreditsAmount(creditsLiveData)
    }

    private fun retrieveRemoteUserFollowing() {
        videoCallRepository.isUserFollowing(matchedUserRepository.remoteUserId, isFollowingLiveData)
    }

    /**
     * The flag is written onto the remote user before the profile request starts, so it is already
     * set when the profile arrives.
     */
    fun onRemoteUserFollowingReady(isFollowing: Boolean) {
        matchedUserRepository.remoteUser.isRemoteFollowing = isFollowing
        retrieveRemoteUserProfile()
    }

    fun startContinueConversationTimer(suspendedUntilInMillis: Long) {
        // The countdown length is the time left until the deadline; a deadline 90 000 ms ahead
        // gives a 90 000 ms timer that posts clock text about once a second, while a deadline
        // already past gives a non-positive length and no tick text.
        val timeDiff = suspendedUntilInMillis - Date().time

        countDownTimer = object : CountDownTimer(timeDiff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _continueConversationTimerText.postValue(DateHelper.getClockStringFromUntilMillis(millisUntilFinished))
            }

            // Reaching zero posts nothing further, so the last tick's text stays shown.
            override fun onFinish() {}
        }

        countDownTimer?.start()

        timerStarted = true
    }

    fun cancelContinueConversationTimer() {
        if (timerStarted) {
            countDownTimer?.cancel()
            timerStarted = false
        }
    }

    private fun retrieveRemoteUserProfile() {
        videoCallRepository.getRemoteUser(matchedUserRepository.remoteUserId, remoteUserProfileDataLiveData)
    }

    fun sendScreenShot(file: File, isFaceDetected: Boolean) {
        // The token request runs on the io scheduler and startUpload runs on the main thread; the
        // disposable joins the view model's composite, and failures are only logged.
        compositeDisposable.add(
            apiService.getS3Token()
                .doOnError { Timber.e(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> startUpload(response!!, file, isFaceDetected) },
                    { Timber.e(it) }
                )
        )
    }

    private fun startUpload(s3Data: S3Response, file: File, isFaceDetected: Boolean) {
        setDeveloperAuthProvider(s3Data.data)
        Timber.d("upload is started")
        // A random UUID names every upload, so repeated screenshots never share an object key, and
        // the same key is later sent to the server.
        val fileKey = UUID.randomUUID().toString() + ".jpeg"
        // The object is stored with a private ACL in the "hola-report" bucket.
        val transferObserver = transferUtility.upload("hola-report", fileKey, file, CannedAccessControlList.Private)
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED triggers the follow-up, so the local file is deleted and the
                // server informed only after a successful upload.
                if (state === TransferState.COMPLETED) {
                    Timber.d("screen shot request is uploaded")
                    EventManager.sendEvent("upload_screenshot")
                    sendUploadPhoto(fileKey, isFaceDetected)
                    file.delete()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

            override fun onError(id: Int, ex: Exception) {
                Timber.e("screen shot request. id: $id, exception: $ex")
            }

        })
    }

    private fun sendUploadPhoto(fileName: String, isFaceDetected: Boolean) {
        // If no self user id is known, the status request is skipped entirely.
        callDependencyProvider.matchedUserRepository.selfUserId?.let { selfUserId ->
            compositeDisposable.add(
                apiService.setScreenshotStatus(SetScreenshotStatusRequest(selfUserId, fileName, isFaceDetected))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.e(it) })
            )
        }
    }

    /**
     * Called by startUpload before transferUtility.upload, so the identity id and token from the
     * token response are on the provider before the transfer starts.
     */
    private fun setDeveloperAuthProvider(s3Data: S3Data) {
        developerAuthenticationProvider.setIdentityId(s3Data.IdentityId)
        developerAuthenticationProvider.setToken(s3Data.Token)
        developerAuthenticationProvider.refresh()
    }

    fun onRemoteUserReady(remoteProfile: ProfileData) {
        // The profile is stored in the matched-user repository before navigation to chat is
        // emitted.
        callDependencyProvider.matchedUserRepository.withUser = remoteProfile
        showChatFragment()
    }

    fun setTimerOption(timerPreference: Boolean) {
        // Writes to the ObservableField used for data binding, separate from
        // isTimerVisibleLiveData, which checkUserSettings fills.
        timerVisibility.set(timerPreference)
    }

    private fun checkUserSettings() {
        videoCallRepository.getUserTimerPreference(isTimerVisibleLiveData)
    }

    fun reportUser(withId: String, filePath: String) {
        reportUserRepository.reportUser(withId, filePath)
    }

    fun sendReportReason(reason: String, message: String = "", withId: String) {
        // finishLiveData is handed to the repository, and the message defaults to an empty string
        // when no text is given.
        reportUserRepository.sendReportReason(finishLiveData, reason, message, withId)
    }

    fun showChatFragment() {
        navigation.value = VideoCallNavigation.getChatNavigation()
    }

    /**
     * Returns the request without schedulers or a subscription, so the caller picks threads and
     * manages disposal.
     */
    fun getStoreInformation(): Observable<StoreResponse> = apiService.getStoreInfo()
}
