/*
 * Holds the state of one backgammon match for the screen and sends the player's actions to the
 * repository. Server replies and socket pushes both replace the whole game in
 * backgammonGameLiveData, so the view redraws from one source of truth. Socket handlers also post
 * a from/to/type triple so the view can animate the rival's action before the new state lands.
 * Kotlin runs initializers in textual order, and init comes last, so the animation fields already
 * exist when listenEvents subscribes. Any request that fails with the insufficient-credits message
 * is forwarded to the repository's notification.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.SoundHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BackgammonViewModel(provider: BackgammonFragmentDependencyProvider) : BaseViewModel() {

    private val repository = provider.backgammonRepository

    private val _backgammonGameLiveData = MutableLiveData<BackgammonGame>()
    val backgammonGameLiveData: LiveData<BackgammonGame> = _backgammonGameLiveData

    private val _moveTimeoutLiveData = MutableLiveData<Int>()
    val moveTimeoutLiveData: LiveData<Int> = _moveTimeoutLiveData

    private val _notMyTurnLiveData = MutableLiveData<Boolean>()
    val notMyTurnLiveData: LiveData<Boolean> = _notMyTurnLiveData

    private val _progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibility: LiveData<Boolean> = _progressBarVisibility

    var screenSize = 0
    var isWhite = true
    var gameMode = ""
    var currentUserId = ""
    var rivalId = ""
    var rollButtonVisible = true

    /**
     * Throws if no game has been posted yet, or if postValue has not reached the main thread yet.
     * Call it only after the first game arrives.
     */
    val gameData get() = backgammonGameLiveData.value!!

    /**
     * Returns 0 until a game response has supplied a timeout.
     */
    fun getMoveTimeout() = moveTimeoutLiveData.value ?: 0

    /**
     * It is my turn only when the server's turn id equals currentUserId exactly. An unset
     * currentUserId never matches a real id.
     */
    fun isMyTurn() = backgammonGameLiveData.value!!.turn == currentUserId

    /**
     * Colour picks the field: as white my picked pieces are whitePicked, as black they are
     * blackPicked.
     */
    val myPickedPieces get() = if (isWhite) gameData.whitePicked else gameData.blackPicked

    /**
     * This is the mirror of getMyPickedPieces, so together the two always cover both colours.
     */
    val rivalPickedPieces get() = if (isWhite) gameData.blackPicked else gameData.whitePicked

    var rollButtonPressed = false
    var backgammonViewIsInitialized = false


    /**
     * Each array has one slot per board point, so any index must be in 0..23.
     */
    var myBoard = IntArray(24)
    var rivalBoard = IntArray(24)
    var myHitPieces = 0
    var rivalHitPieces = 0

    /**
     * Listens to backgammon socket events
     */
    private fun listenEvents() {
        // Each handler posts the animation hints before the new game. Observers can then read the
        // from/to/type fields when the game update triggers a redraw.
        SocketSubjects.backgammonMovePublishSubject.subscribe { backgammonSocketMoveResponse ->
            fromAnimation.postValue(backgammonSocketMoveResponse.from)
            toAnimation.postValue(backgammonSocketMoveResponse.to)
            animationType.postValue(BackgammonSocketAnimationType.MOVE)
            SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
            _backgammonGameLiveData.postValue(backgammonSocketMoveResponse.game)
        }.addTo(compositeDisposable)

        // A pick only has a source point, so toAnimation keeps its previous value.
        SocketSubjects.backgammonPickPublishSubject.subscribe { backgammonSocketPickResponse ->
            fromAnimation.postValue(backgammonSocketPickResponse.from)
            animationType.postValue(BackgammonSocketAnimationType.PICK)
            SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
            _backgammonGameLiveData.postValue(backgammonSocketPickResponse.game)
        }.addTo(compositeDisposable)

        // A place only has a target point, so fromAnimation keeps its previous value.
        SocketSubjects.backgammonPlacePublishSubject.subscribe { backgammonSocketPlaceResponse ->
            toAnimation.postValue(backgammonSocketPlaceResponse.to)
            animationType.postValue(BackgammonSocketAnimationType.PLACE)
            SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
            _backgammonGameLiveData.postValue(backgammonSocketPlaceResponse.game)
        }.addTo(compositeDisposable)

        // A roll has no animation hint, only the sound and the new state.
        SocketSubjects.backgammonRollPublishSubject.subscribe { backgammonSocketRollResponse ->
            SoundHelper.play(SoundHelper.BACKGAMMON_ROLL)
            _backgammonGameLiveData.postValue(backgammonSocketRollResponse.game)
        }.addTo(compositeDisposable)
    }

    /**
     * Sets up a rematch in regular mode. The first request's result is ignored and only used to
     * chain a fresh getGame. Clearing backgammonViewIsInitialized lets the view rebuild its board
     * from the new game.
     */
    fun getGameForPlayAgain(withId: String) {
        backgammonViewIsInitialized = false
        // Writes the property, so later roll, move, place and pick calls also use "regular".
        gameMode = "regular"
        repository.getGameForPlayAgain(withId, gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // If the play-again request fails, this call is skipped and the error handler
                // below runs instead.
                repository.getGame(withId, gameMode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ backgammonGameResponse ->
                _moveTimeoutLiveData.postValue(backgammonGameResponse.data.moveTimeout)
                _backgammonGameLiveData.postValue(backgammonGameResponse.data.game)
                Timber.d("backgammon get game successful")
            }, { throwable ->
                Timber.e("backgammon get game error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    /**
     * Loads game data
     */
    fun getGame(withId: String, gameMode: String) {
        // Only the progress bar is shown here.
        progressBarVisibility(true)
        // The gameMode parameter shadows the property, so this request uses the argument while
        // later actions keep using the gameMode field.
        repository.getGame(withId, gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ backgammonGameResponse ->
                _moveTimeoutLiveData.postValue(backgammonGameResponse.data.moveTimeout)
                _backgammonGameLiveData.postValue(backgammonGameResponse.data.game)
                Timber.d("backgammon get game successful")
            }, { throwable ->
                progressBarVisibility(false)
                Timber.e("backgammon get game error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    /**
     * Rolls dice
     * Sends request for rolling dice
     */
    fun roll(withId: String) {
        // The reply carries the full game, which replaces the current one. The rival receives the
        // same roll through the socket roll handler.
        repository.roll(withId, gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ backgammonRollResponse ->
                _backgammonGameLiveData.postValue(backgammonRollResponse.data.game)
                Timber.d("backgammon roll successful")
            }, { throwable ->
                Timber.e("backgammon roll error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    /**
     * Moves piece from its place to where it wants.
     *
     * @param from: from place to move e.g: first, second and so on
     * @param to: for place to move e.g: first, second and so on
     */
    fun move(withId: String, from: Int, to: Int) {
        // from and to are point indexes as the server defines them. No turn or range check is done
        // here, so callers must check isMyTurn first.
        repository.move(withId, gameMode, from, to)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ backgammonSendMoveResponse ->
                _backgammonGameLiveData.postValue(backgammonSendMoveResponse.data.game)
                Timber.d("backgammon move successful")
            }, { throwable ->
                Timber.e("backgammon move error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    /**
     * Places previously picked piece
     *
     * @param to: place to place. e.g: third
     */
    fun place(withId: String, to: Int) {
        // Completes a move started by pick. The server's returned game reflects whatever it
        // accepted.
        repository.place(withId, gameMode, to)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ backgammonSendPlaceResponse ->
                _backgammonGameLiveData.postValue(backgammonSendPlaceResponse.data.game)
                Timber.d("backgammon place successful")
            }, { throwable ->
                Timber.e("backgammon place error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    /**
     * Picks new piece
     *
     * @param from: place to pick from. e.g: first
     */
    fun pick(withId: String, from: Int) {
        // Only asks the server to pick. The matching place call must follow once the player
        // chooses a target.
        repository.pick(withId, gameMode, from)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ backgammonPickPickResponse ->
                _backgammonGameLiveData.postValue(backgammonPickPickResponse.data.game)
                Timber.d("backgammon pick successful")
            }, { throwable ->
                Timber.e("backgammon pick error: $throwable")
                checkInsufficientCredit(throwable)
            }).addTo(compositeDisposable)
    }

    fun progressBarVisibility(visible: Boolean) {
        // postValue makes this callable from any thread. Rapid consecutive calls may collapse so
        // only the last value is delivered.
        _progressBarVisibility.postValue(visible)
    }

    /**
     * If it is not my turn and if i do something, will notify me that it is not my turn
     */
    fun showNotMyTurnNotification() {
        // Always posts true and never resets the value, so observers must handle repeated
        // emissions of the same value.
        _notMyTurnLiveData.postValue(true)
    }

    private fun checkInsufficientCredit(throwable: Throwable) {
        // The match is case-sensitive and checks the whole message. Any other failure is only
        // logged.
        if (throwable.message == "INSUFFICIENT_CREDITS") {
            repository.insufficientCreditsNotification.postValue(true)
        }
    }

    val fromAnimation = MutableLiveData<Int>()
    val toAnimation = MutableLiveData<Int>()
    /**
     * Starts as NONE so observers have a defined type before any socket event arrives.
     */
    val animationType = MutableLiveData<BackgammonSocketAnimationType>(BackgammonSocketAnimationType.NONE)

    init {
        // Subscribes once per ViewModel. The subscriptions live in compositeDisposable together
        // with the request subscriptions.
        listenEvents()
    }
}
