/*
 * Bridges the rematch flow of the game-end screen between the socket and the UI.
 * listenSocketEvents subscribes to three socket subjects and posts each event into its own
 * LiveData, which GameEndViewModel hands to the screen. The three API calls run on the io
 * scheduler and deliver on the main thread. Their replies are not surfaced; failures are only
 * logged. Socket subscriptions and API calls go into two separate disposable containers taken from
 * BaseRepository.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The rematch handshake on the game-end screen: the rival's new game requests, and the answers
 * (accepted or rejected) to the request this player sends, all from the socket; sending,
 * approving and rejecting requests go through the API.
 */
class GameEndRepository(private val apiService: ApiService) : BaseRepository() {

    val newRequestLiveData = MutableLiveData<GameRequestResponse>()
    val acceptedLiveData = MutableLiveData<GameAcceptResponse>()
    val rejectedLiveData = MutableLiveData<GameRejectResponse>()

    /**
     * Each call adds three more subscriptions, so calling it twice without clearing the socket
     * container posts every event twice. postValue is used because it can be called from any
     * thread.
     */
    fun listenSocketEvents() {
        getSocketCompositeDisposable().add(
            SocketSubjects.gameRequestPublishSubject.subscribe({ newRequestLiveData.postValue(it) }, { Timber.e(it) })
        )
        getSocketCompositeDisposable().add(
            SocketSubjects.gameAcceptPublishSubject.subscribe({ acceptedLiveData.postValue(it) }, { Timber.e(it) })
        )
        getSocketCompositeDisposable().add(
            SocketSubjects.gameRejectPublishSubject.subscribe({ rejectedLiveData.postValue(it) }, { Timber.e(it) })
        )
    }

    /**
     * A successful response is dropped and a failure is only logged, so nothing here tells the
     * screen whether the request went out.
     */
    fun sendGameRequest(request: GameRequest) {
        getCompositeDisposable().add(
            apiService.requestGame(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Timber.e(it) })
        )
    }

    fun approveLiveGameRequest(gameId: String) {
        getCompositeDisposable().add(
            apiService.approveLiveGameRequest(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Timber.e(it) })
        )
    }

    fun rejectLiveGameRequest(gameId: String) {
        getCompositeDisposable().add(
            apiService.rejectLiveGameRequest(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Timber.e(it) })
        )
    }
}
