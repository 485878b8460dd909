/*
 * Holds the game screen's data. Both players' usernames and photo URLs, rating data and move
 * timeouts are published into LiveData fields that observers read, while the report calls only
 * send requests. Network calls run on the io scheduler, deliver on the main thread and are
 * collected in getCompositeDisposable. Socket subscriptions go into a separate socket disposable,
 * so clearSocketEvents can drop them without touching network work. Failures are only logged
 * through Timber, so observers simply receive no new value.
 */
package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameReportRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GameRepository : BaseRepository() {

    @Inject lateinit var apiService: ApiService

    val localPhotoUrl = MutableLiveData<String>()
    val remotePhotoUrl = MutableLiveData<String>()
    val myUsername = MutableLiveData<String>()
    val rivalUsername = MutableLiveData<String>()
    val timeoutLiveData = MutableLiveData<MoveTimeoutResponse>()
    val ratingsLiveData: MutableLiveData<RatingsResponse> = MutableLiveData()

    init {
        // This fills apiService. It runs at construction because every request method reads that
        // lateinit field and would throw without it.
        HolaApp.appComponent.inject(this)
    }

    /**
     * Each call adds another subscription, so calling it twice without clearSocketEvents in
     * between makes every timeout get posted twice.
     */
    fun listenSocketEvents() {
        getSocketCompositeDisposable().add(
            SocketSubjects.moveTimeoutPublishSubject.subscribe {
                timeoutLiveData.postValue(it)
            }
        )
    }

    fun clearSocketEvents() {
        // Only the socket subscriptions are dropped; network calls held in getCompositeDisposable
        // keep running.
        getSocketCompositeDisposable().clear()
    }

    /**
     * When the user has no photo, an empty string is posted instead of keeping the previous value.
     * If response.data is null, nothing is posted at all, not even the username.
     */
    fun getLocalPhotoUrl(localUserId: String) {
        val disposable = apiService.getUserProfile(localUserId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.data != null) {
                        myUsername.postValue(response.data.user.username)
                        if (response.data.user.photo == null) {
                            localPhotoUrl.postValue("")
                        }
                        else {
                            val photo = response.data.user.photo.displayUrl

                            localPhotoUrl.postValue(photo)
                        }
                    }
                },
                { Timber.e(it) }
            )

        getCompositeDisposable().add(disposable)
    }

    /**
     * This mirrors getLocalPhotoUrl but fills rivalUsername and remotePhotoUrl with the other
     * player's profile.
     */
    fun getRemotePhotoUrl(remoteUserId: String) {
        val disposable = apiService.getUserProfile(remoteUserId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.data != null) {
                        rivalUsername.postValue(response.data.user.username)
                        if (response.data.user.photo == null) {
                            remotePhotoUrl.postValue("")
                        }
                        else {
                            remotePhotoUrl.postValue(response.data.user.photo.displayUrl)
                        }
                    }
                },
                { Timber.e(it) }
            )

        getCompositeDisposable().add(disposable)
    }

    fun getRatings(withId : String, gameType: String) {
        val disposable = apiService.getRatings(withId,gameType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    ratingsLiveData.postValue(response)
                },
                { Timber.e(it) }
            )

        getCompositeDisposable().add(disposable)
    }

    /**
     * On success the steps run in order: a profile report event is sent, a refresh flag is set, a
     * second request attaches the reason to the new report id from response.data.id, and then
     * withId is posted to userBannedLiveData. That post does not wait for the reason request to
     * finish or succeed.
     */
    fun reportUser(withId: String, reason: String) {
        getCompositeDisposable().add(
            apiService.reportUser(withId, ReportRequest(reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        EventManager.sendReportEvent("profile")
                        SharedLiveData.updateRefresh(true)
                        // send report reason
                        sendReportReason(response.data.id, reason, withId = withId)
                        SharedLiveData.userBannedLiveData.postValue(withId)
                        Timber.d("report user successful")
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * message defaults to empty, and reportUser never passes one. Any error is only logged and is
     * not reported back to the caller.
     */
    private fun sendReportReason(reportId: String, reason: String, message: String = "", withId: String) {
        getCompositeDisposable().add(
            apiService.sendReportReason(
                ReportReasonRequest(
                    reportId,
                    reason,
                    message,
                    withId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * message may be null and is passed through unchanged. The response is ignored, so the caller
     * gets no signal of success or failure.
     */
    fun sendGameReport(withId: String, gameId: String, reason: String, gameType: String, message: String?) {
        getCompositeDisposable().add(
            apiService.sendGameReport(gameId, GameReportRequest(withId, reason, gameType, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { Timber.e(it) }
                )
        )
    }
}
