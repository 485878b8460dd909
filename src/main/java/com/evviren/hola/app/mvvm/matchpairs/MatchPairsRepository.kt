/*
 * Fetches, creates and plays Match Pairs games over ApiService, relays socket move events, and
 * hands every result to the UI through MutableLiveData fields. REST calls subscribe on the io
 * scheduler, observe on the main thread and are held in compositeDisposable. Socket subscriptions
 * go into socketCompositeDisposable instead, so they can be cleared without cancelling pending
 * requests. Normal fetches land in gameLiveData. Rematch fetches land in
 * matchPairsPlayAgainLiveData and then reset playAgain to false. Timed signals let the screen pace
 * animations and clicks.
 */
package com.evviren.hola.app.mvvm.matchpairs

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.MatchPairsMoveRequest
import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.squareup.moshi.Moshi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class MatchPairsRepository: BaseGameRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var moshi: Moshi

    override val di by di(HolaApp.appInstance)

    /**
     * Resolved lazily on first read, which is in getCurrentUserId.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Has no initial value, so it starts out null until something sets it.
     */
    var waitForAnimations = MutableLiveData<Int>()

    var closeAnimations = MutableLiveData<Int>()

    var waitForClickability = MutableLiveData<Int>()

    var currentUserIdLiveData = MutableLiveData<String>()

    val notSingle = MutableLiveData<Boolean>()

    val matchPairsLiveData = MutableLiveData<MatchPairsGame>()

    val socketResponseLiveData = MutableLiveData<MatchPairsMoveResponse>()

    val gameLiveData = MutableLiveData<MatchPairsGame>()

    val handleMyMoveLiveData = MutableLiveData<Int>()

    val progressBarVisibilityLiveData = MutableLiveData<Boolean>()

    val playAgain = MutableLiveData<Boolean>()
    val matchPairsPlayAgainLiveData = MutableLiveData<MatchPairsGame>()

    init {
        HolaApp.appComponent.inject(this)
        // postValue applies the value on a later main-thread pass, so notSingle.value can still
        // read null right after construction.
        notSingle.postValue(false)
    }


    /**
     * Failures are only logged, so observers of gameLiveData see nothing on error. A response
     * without data posts null.
     */
    fun getGame(gameId: String) {
        compositeDisposable.add(
            apiService
                .getMatchPairsGame(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        gameLiveData.postValue(it.data?.game)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Same flow as getGame(gameId), but looks the game up by the other player's id and mode.
     */
    fun getGame(withId: String, mode: String) {
        compositeDisposable.add(
            apiService
                .getMatchPairsGame(withId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        gameLiveData.postValue(it.data?.game)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Creates a game first and fetches it only after requestGame succeeds. If requestGame fails,
     * the fetch never runs and the error is logged once. The request's own response is discarded.
     */
    fun requestAndGetGame(withId: String, mode: String){
        compositeDisposable.add(
            apiService
                .requestGame(
                    GameRequest(
                        withId, "MatchPairs", mode
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    apiService.getMatchPairsGame(withId, mode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe(
                    {
                        gameLiveData.postValue(it.data?.game)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Same request-then-fetch chain as requestAndGetGame, but feeds the rematch stream.
     */
    fun getGameForPlayAgain(withId: String, mode: String){
        compositeDisposable.add(
            apiService
                .requestGame(
                    GameRequest(
                        withId, "MatchPairs", mode
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    apiService.getMatchPairsGame(withId, mode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe(
                    {
                        matchPairsPlayAgainLiveData.postValue(it.data?.game)
                        // Posted after the game, so observers clear the play-again flag only once
                        // a rematch game exists.
                        playAgain.postValue(false)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Fetches an existing game directly without calling requestGame, then feeds the rematch stream
     * like getGameForPlayAgain.
     */
    fun getLiveGameForPlayAgain(withId: String, mode: String){
        compositeDisposable.add(
            apiService
                .getMatchPairsGame(withId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        matchPairsPlayAgainLiveData.postValue(it.data?.game)
                        playAgain.postValue(false)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    fun sendMove(location: Int, idForMove: String, mode: String) {
        // The spinner is shown before the call, and both the success and error branches hide it
        // again.
        progressBarVisibilityLiveData.postValue(true)
        compositeDisposable.add(
            apiService
                .sendMove(MatchPairsMoveRequest(location, idForMove, mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressBarVisibilityLiveData.postValue(false)
                        matchPairsLiveData.postValue(it.data?.game)
                        // Posts the latest move location. With firstMove 3 and secondMove null, it
                        // posts 3. With firstMove 3 and secondMove 7, it posts 7. If firstMove is
                        // null, nothing is posted, even when secondMove is set.
                        if (it.data?.game?.firstMove != null) {
                            if (it.data!!.game!!.secondMove != null) {
                                handleMyMoveLiveData.postValue(it.data!!.game!!.secondMove)
                            } else {
                                handleMyMoveLiveData.postValue(it.data!!.game!!.firstMove)
                            }
                        }

                    },
                    {
                        progressBarVisibilityLiveData.postValue(false)
                        Timber.i("aisy124")
                        // Matches the error message against the enum's name string. Any other
                        // failure only hides the spinner.
                        if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                            insufficientCreditsNotification.postValue(true)
                        }
                    }
                )
        )
    }

    fun listenSocketEvents() {
        // The subject is shared app-wide, and each call adds another subscription. Calling this
        // twice without clearSocketEvents posts every move twice.
        socketCompositeDisposable.add(SocketSubjects.matchPairsMovePublishSubject.subscribe {
            socketResponseLiveData.postValue(it)
        })
    }

    fun clearSocketEvents() {
        // clear() disposes the subscriptions but leaves the container usable, so
        // listenSocketEvents can be called again afterwards.
        socketCompositeDisposable.clear()
    }

    fun getCurrentUserId() {
        // Posts null when no user is stored in preferences.
        currentUserIdLiveData.postValue(preferenceProvider.user?.id)
    }

    // Each signal sleeps off the main thread, then bumps its counter
    fun signalToWaitForAnimations(ms: Long) {
        compositeDisposable.add(
            Single
                .fromCallable {
                    // Blocks one io thread for ms milliseconds. With 0 ms the counter updates
                    // almost at once. Disposing compositeDisposable while asleep drops the tick.
                    Thread.sleep(ms)
                }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Posts the current value plus one, so 2 becomes 3. While the value is unset,
                    // the safe call yields null and null is posted.
                    waitForAnimations.postValue(waitForAnimations.value?.plus(1))
                }
        )
    }

    fun signalToCloseAnimations(ms: Long) {
        compositeDisposable.add(
            Single
                .fromCallable {
                    Thread.sleep(ms)
                }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Same increment rule as waitForAnimations, applied to closeAnimations.
                    closeAnimations.postValue(closeAnimations.value?.plus(1))
                }
        )
    }

    fun signalToWaitForClickability(ms: Long) {
        compositeDisposable.add(
            Single
                .fromCallable {
                    Thread.sleep(ms)
                }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Same increment rule, applied to waitForClickability.
                    waitForClickability.postValue(waitForClickability.value?.plus(1))
                }
        )
    }

    fun setPlayAgain(boolean: Boolean){
        // Lets the screen raise or drop the play-again flag. getGameForPlayAgain and
        // getLiveGameForPlayAgain set it back to false once their game arrives.
        playAgain.postValue(boolean)
    }


}
