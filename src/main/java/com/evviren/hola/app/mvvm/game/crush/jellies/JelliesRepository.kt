/*
 * Turns the screen's requests into REST calls and the socket's rival moves into LiveData posts.
 * Each fetch is subscribed on the IO scheduler, observed on the main thread and posted into one
 * LiveData chosen by the caller. On failure nothing reaches that LiveData; only the credits error
 * raises the inherited insufficientCreditsNotification. Socket subscriptions sit in their own
 * disposable, which clearSocketEvents empties. The init block sets apiService during construction,
 * before any method can run.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * The Jellies game's calls. The server applies the match-three rules (the swap, the cascades, the
 * jellies cleared and the scores) and answers each swap with the game after it; the rival's swaps
 * arrive over the socket. Fetches land in one of three streams: the game shown, a game fetched
 * after a pause, and a rematch.
 */
class JelliesRepository : BaseGameRepository(), DIAware {

    /**
     * Kodein container of the app instance; the instance() delegate below resolves
     * preferenceProvider from it.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Written by HolaApp.appComponent.inject in the init block through
     * JelliesRepository_MembersInjector; each REST call below reads it.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Rival moves as the socket subject emits them.
     */
    private val moveExistLiveData = MutableLiveData<JelliesMoveResponse>()
    private val currentUserIdLiveData = MutableLiveData<String>()
    /**
     * The game on screen, filled by both getGame overloads, getGameForEnded and getLiveGame.
     */
    private val jelliesLiveData = MutableLiveData<JelliesResponse>()
    private val sendSwapLiveData = MutableLiveData<JelliesSwapResponse>()
    /**
     * Filled only by getGameForPause, so a game fetched after a pause never reaches
     * jelliesLiveData observers.
     */
    private val pausedLiveData = MutableLiveData<JelliesResponse>()
    /**
     * Rematch games from getGameForPlayAgain and getLiveGameForPlayAgain.
     */
    private val jelliesPlayAgainLiveData = MutableLiveData<JelliesResponse>()
    /**
     * Set through setPlayAgain and reset to false once a rematch game is posted.
     */
    private val playAgain = MutableLiveData<Boolean>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getMoveExistLiveData() = moveExistLiveData
    fun getCurrentUserIdLiveData() = currentUserIdLiveData
    fun getJelliesLiveData() = jelliesLiveData
    fun getSendSwapLiveData() = sendSwapLiveData
    fun getPausedLiveData() = pausedLiveData
    fun getJelliesPlayAgainLiveData() = jelliesPlayAgainLiveData
    fun getPlayAgain() = playAgain

    /**
     * Delivered later on the main thread; of two values posted before then, observers see only the
     * second.
     */
    fun setPlayAgain(value: Boolean) {
        playAgain.postValue(value)
    }

    /**
     * Every call subscribes once more to the same subject, so it belongs once between
     * clearSocketEvents calls. Errors are only logged.
     */
    fun listenSocketEvents() {
        getSocketCompositeDisposable().add(
            SocketSubjects.jelliesMovePublishSubject.subscribe({ moveExistLiveData.postValue(it) }, { Timber.e(it) })
        )
    }

    /**
     * clear, unlike dispose, leaves the container usable, so a later listenSocketEvents can add a
     * new subscription.
     */
    fun clearSocketEvents() {
        getSocketCompositeDisposable().clear()
    }

    /**
     * The id is delivered through currentUserIdLiveData, not returned.
     */
    fun getCurrentUserId() {
        currentUserIdLiveData.postValue(preferenceProvider.getUserId())
    }

    fun getGame(gameId: String) = fetch(apiService.getJelliesGame(gameId), jelliesLiveData)

    fun getGame(withId: String, mode: String) = fetch(apiService.getJelliesGame(withId, mode), jelliesLiveData)

    /**
     * Same as getGame(withId, mode) but with getJelliesGame's extra argument set to true.
     */
    fun getGameForEnded(withId: String, mode: String) =
        fetch(apiService.getJelliesGame(withId, mode, true), jelliesLiveData)

    /**
     * Same request as getGame(withId, mode); only the target LiveData differs.
     */
    fun getGameForPause(withId: String, mode: String) = fetch(apiService.getJelliesGame(withId, mode), pausedLiveData)

    /** A live game already exists (both players accepted it), so it is only fetched. */
    fun getLiveGame(withId: String, mode: String) = fetch(apiService.getJelliesGame(withId, mode), jelliesLiveData)

    /** Asks the server for a new game with the rival, then fetches it as the rematch. */
    fun getGameForPlayAgain(withId: String, mode: String) {
        // The reply of requestGame is dropped; the game is fetched only after it succeeds, and a
        // failure skips the fetch and goes to fetch's error handler.
        val request = apiService.requestGame(GameRequest(withId, "Jellies", mode))
            .flatMap { apiService.getJelliesGame(withId, mode) }
        // On failure nothing is posted and playAgain keeps its value.
        fetch(request, jelliesPlayAgainLiveData) { playAgain.postValue(false) }
    }

    /**
     * Requests no new game: the existing live game goes straight into the rematch stream.
     */
    fun getLiveGameForPlayAgain(withId: String, mode: String) =
        fetch(apiService.getJelliesGame(withId, mode), jelliesPlayAgainLiveData) { playAgain.postValue(false) }

    /**
     * The server's game after the swap arrives in sendSwapLiveData.
     */
    fun sendSwap(request: JelliesMoveRequest) = fetch(apiService.sendJelliesMove(request), sendSwapLiveData)

    /**
     * Subscribes on the IO scheduler, observes on the main thread, posts the result to target and
     * then calls after; the subscription joins the inherited composite.
     */
    private fun <T> fetch(request: Single<T>, target: MutableLiveData<T>, after: () -> Unit = {}) {
        getCompositeDisposable().add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    target.postValue(it)
                    // Runs only on success, after the post is queued.
                    after()
                }, {
                    Timber.e(it)
                    // Only a message equal to the enum constant's name, "INSUFFICIENT_CREDITS",
                    // triggers the notification; other errors are only logged.
                    if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                        insufficientCreditsNotification.postValue(true)
                    }
                })
        )
    }
}
