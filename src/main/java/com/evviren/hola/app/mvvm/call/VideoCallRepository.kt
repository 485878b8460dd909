/*
 * Loads what a video call screen shows about the remote user and the current user, writing each
 * result into a MutableLiveData the caller passes in. Each REST call runs on the IO scheduler and
 * delivers on the main thread, so assigning value directly is allowed there. Errors are only
 * logged, leaving the LiveData at its previous value. Subscriptions are held in containers
 * inherited from BaseRepository, with socket listeners kept apart from REST calls.
 */
package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class VideoCallRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Injection happens at construction, so apiService is set before any method can use it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Posts whether the current user follows remoteUserId, as reported by the follow endpoint.
     */
    fun isUserFollowing(
        remoteUserId: String,
        isFollowingLiveData: MutableLiveData<Boolean>
    ) {

        compositeDisposable.add(
            apiService
                .getUserFollow(identifier = remoteUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    isFollowingLiveData.value = results.isFollowing

                }, { error -> Timber.e(error) })
        )
    }

    fun getRemoteUser(
        remoteUserId: String,
        profileDataLiveData: MutableLiveData<ProfileData>
    ) {

        compositeDisposable.add(
            apiService
                .getUserProfile(remoteUserId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    profileDataLiveData.value = results.data

                }, { error -> Timber.e(error) })
        )
    }

    fun getUserTimerPreference(isTimerVisibleLiveData: MutableLiveData<Boolean>) {

        compositeDisposable.add(
            apiService
                .getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    isTimerVisibleLiveData.value = results.isTimerVisible

                }, { error -> Timber.e(error) })
        )
    }

    fun getUserCreditsAmount(
        creditDataLiveData: MutableLiveData<Int>
    ) {

        compositeDisposable.add(
            apiService
                .getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    creditDataLiveData.value = results.credits

                }, { error -> Timber.e(error) })
        )
    }

    /**
     * Each credits value pushed by the socket subject overwrites the LiveData until
     * socketCompositeDisposable is cleared; no error handler is given.
     */
    fun listenCreditsData(
        creditsLiveData: MutableLiveData<Int>
    ) {
        socketCompositeDisposable.add(
            SocketSubjects.creditsLiveData
                .subscribe { credits -> creditsLiveData.value = credits }
        )
    }
}
