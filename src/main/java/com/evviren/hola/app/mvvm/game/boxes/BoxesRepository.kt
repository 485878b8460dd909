package com.evviren.hola.app.mvvm.game.boxes

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.response.BoxesGame
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The boxes game's calls. The server applies the rules (a drawn line that closes a box scores it
 * and keeps the turn) and answers with the game after the move; the rival's moves come over the
 * socket. Every game received lands in gameLiveData.
 */
class BoxesRepository : BaseGameRepository() {

    @Inject
    lateinit var apiService: ApiService

    val gameLiveData = MutableLiveData<BoxesGame>()
    val moveTimeoutLiveData = MutableLiveData<Int>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun listenSocketEvents() {
        getSocketCompositeDisposable().add(
            SocketSubjects.boxesMovePublishSubject.subscribe({ it.game?.let(gameLiveData::postValue) }, { Timber.e(it) })
        )
    }

    fun getGame(gameId: String) = fetch(apiService.getBoxesGame(gameId))

    fun getGame(withId: String, mode: String) = fetch(apiService.getBoxesGame(withId, mode))

    /** Starts a new game with the rival (a rematch), then loads it. */
    fun requestNewGame(withId: String, mode: String) =
        fetch(apiService.requestGame(GameRequest(withId, "Boxes", mode)).flatMap { apiService.getBoxesGame(withId, mode) })

    fun sendMove(withId: String, mode: String, line: Int) = fetch(apiService.sendBoxesMove(BoxesMoveRequest(withId, mode, line)))

    private fun fetch(request: Single<BoxesResponse>) {
        getCompositeDisposable().add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.data?.let { data ->
                        moveTimeoutLiveData.postValue(data.moveTimeout)
                        data.game?.let(gameLiveData::postValue)
                    }
                }, {
                    Timber.e(it)
                    if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                        insufficientCreditsNotification.postValue(true)
                    }
                })
        )
    }
}
