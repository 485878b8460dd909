/*
 * Turns the screen's requests into REST calls and the socket's rival moves into LiveData posts.
 * Each fetch runs on the IO scheduler, is observed on the main thread and is posted into exactly
 * one LiveData. A failed fetch posts nothing to its target, and the credits error also raises the
 * inherited insufficientCreditsNotification. Socket subscriptions are held in the socket
 * disposable, which clearSocketEvents empties. apiService is set by the init block during
 * construction, so it is ready before any method runs.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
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
 * The Diamonds game's calls. The server applies the match-three rules (the swap, the cascades, the
 * diamonds cleared and the scores) and answers each swap with the game after it; the rival's swaps
 * arrive over the socket. Fetches land in one of three streams: the game shown, a game fetched
 * after a pause, and a rematch.
 */
class DiamondsRepository : BaseGameRepository(), DIAware {

    /**
     * The app instance's Kodein container; preferenceProvider below is resolved from it through
     * the instance() delegate.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Written by HolaApp.appComponent.inject in the init block, through
     * DiamondsRepository_MembersInjector; every REST call below reads it.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Rival moves exactly as the socket subject emits them, posted by the subscription in
     * listenSocketEvents.
     */
    private val moveExistLiveData = MutableLiveData<DiamondsMoveResponse>()
    private val currentUserIdLiveData = MutableLiveData<String>()
    /**
     * The game on screen, filled by both getGame overloads, getGameForEnded and getLiveGame.
     */
    private val diamondsLiveData = MutableLiveData<DiamondsResponse>()
    private val sendSwapLiveData = MutableLiveData<DiamondsSwapResponse>()
    /**
     * Only getGameForPause posts here, so observers of diamondsLiveData never receive a game
     * fetched after a pause.
     */
    private val pausedLiveData = MutableLiveData<DiamondsResponse>()
    /**
     * Rematch games, from getGameForPlayAgain and getLiveGameForPlayAgain.
     */
    private val diamondsPlayAgainLiveData = MutableLiveData<DiamondsResponse>()
    /**
     * Set through setPlayAgain; reset to false once a rematch game has been posted.
     */
    private val playAgain = MutableLiveData<Boolean>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getMoveExistLiveData() = moveExistLiveData
    fun getCurrentUserIdLiveData() = currentUserIdLiveData
    fun getDiamondsLiveData() = diamondsLiveData
    fun getSendSwapLiveData() = sendSwapLiveData
    fun getPausedLiveData() = pausedLiveData
    fun getDiamondsPlayAgainLiveData() = diamondsPlayAgainLiveData
    fun getPlayAgain() = playAgain

    /**
     * postValue hands the value to the main thread later; if two values are posted before it runs,
     * observers see only the later one.
     */
    fun setPlayAgain(value: Boolean) {
        playAgain.postValue(value)
    }

    /**
     * Each call adds one more subscription to the same subject, so it is meant to run once between
     * clearSocketEvents calls. Errors are only logged.
     */
    fun listenSocketEvents() {
        getSocketCompositeDisposable().add(
            SocketSubjects.diamondsMovePublishSubject.subscribe({ moveExistLiveData.postValue(it) }, { Timber.e(it) })
        )
    }

    /**
     * CompositeDisposable.clear disposes the socket subscriptions but keeps the container usable,
     * so listenSocketEvents can subscribe again afterwards.
     */
    fun clearSocketEvents() {
        getSocketCompositeDisposable().clear()
    }

    /**
     * The id is not returned; it arrives through currentUserIdLiveData.
     */
    fun getCurrentUserId() {
        currentUserIdLiveData.postValue(preferenceProvider.getUserId())
    }

    fun getGame(gameId: String) = fetch(apiService.getDiamondsGame(gameId), diamondsLiveData)

    fun getGame(withId: String, mode: String) = fetch(apiService.getDiamondsGame(withId, mode), diamondsLiveData)

    /**
     * Identical to getGame(withId, mode) except that the extra argument of getDiamondsGame is
     * true.
     */
    fun getGameForEnded(withId: String, mode: String) =
        fetch(apiService.getDiamondsGame(withId, mode, true), diamondsLiveData)

    /**
     * Same request as getGame(withId, mode); only the target differs.
     */
    fun getGameForPause(withId: String, mode: String) = fetch(apiService.getDiamondsGame(withId, mode), pausedLiveData)

    /** A live game already exists (both players accepted it), so it is only fetched. */
    fun getLiveGame(withId: String, mode: String) = fetch(apiService.getDiamondsGame(withId, mode), diamondsLiveData)

    /** Asks the server for a new game with the rival, then fetches it as the rematch. */
    fun getGameForPlayAgain(withId: String, mode: String) {
        // requestGame's reply is discarded; the game is fetched only after it succeeds, and if it
        // fails the fetch never starts and the error path in fetch runs.
        val request = apiService.requestGame(GameRequest(withId, "Diamonds", mode))
            .flatMap { apiService.getDiamondsGame(withId, mode) }
        // On failure nothing is posted and playAgain keeps its value.
        fetch(request, diamondsPlayAgainLiveData) { playAgain.postValue(false) }
    }

    /**
     * No new game is requested: the existing live game is fetched straight into the rematch
     * stream.
     */
    fun getLiveGameForPlayAgain(withId: String, mode: String) =
        fetch(apiService.getDiamondsGame(withId, mode), diamondsPlayAgainLiveData) { playAgain.postValue(false) }

    /**
     * The server's game after the swap lands in sendSwapLiveData.
     */
    fun sendSwap(request: DiamondsMoveRequest) = fetch(apiService.sendDiamondsMove(request), sendSwapLiveData)

    /**
     * Subscribes on the IO scheduler, observes on the main thread, posts the result to target and
     * then runs after. The subscription is kept in the inherited composite so it can be disposed
     * with the others.
     */
    private fun <T> fetch(request: Single<T>, target: MutableLiveData<T>, after: () -> Unit = {}) {
        getCompositeDisposable().add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // after runs only on success and only after the post has been queued.
                    target.postValue(it)
                    after()
                }, {
                    Timber.e(it)
                    // Matches only an error message equal to the enum constant's name,
                    // "INSUFFICIENT_CREDITS"; any other text, such as a lowercase form, is only
                    // logged.
                    if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                        insufficientCreditsNotification.postValue(true)
                    }
                })
        )
    }
}
