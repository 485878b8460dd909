/*
 * Exposes the state and actions of a pairs-matching game screen by forwarding every call to one
 * repository taken from the dependency provider. Each LiveData field holds the repository's own
 * object, so values the repository posts reach observers of this view model directly. Construction
 * fetches the current user id and starts listening for socket events. Clearing the view model
 * stops those socket events. Loading a game chooses between a plain fetch and a
 * request-then-fetch, based on mode and on whether the game has ended.
 */
package com.evviren.hola.app.mvvm.matchpairs

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel
import com.evviren.hola.app.provider.model.constants.args.GameArgs

class MatchPairsViewModel(
    private val matchPairsViewModelDependencyProvider: MatchPairsViewModelDependencyProvider
) : BaseViewModel(matchPairsViewModelDependencyProvider.matchPairsRepository) {

    /**
     * The board defaults to 4 rows by 6 columns, which is 24 cells. Both are var, so the size can
     * be changed after construction.
     */
    var numOfRows = 4
    var numOfColumns = 6

    /**
     * These three fields are fed by the matching signal methods below. Each method passes a delay
     * in milliseconds to the repository.
     */
    var closeAnimations : MutableLiveData<Int> = matchPairsViewModelDependencyProvider.matchPairsRepository.closeAnimations
    var waitForClickability : MutableLiveData<Int> = matchPairsViewModelDependencyProvider.matchPairsRepository.waitForClickability
    var waitForAnimations : MutableLiveData<Int> = matchPairsViewModelDependencyProvider.matchPairsRepository.waitForAnimations

    val matchPairsLiveData : MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider.matchPairsRepository.matchPairsLiveData
    val socketResponseLiveData : MutableLiveData<MatchPairsMoveResponse> = matchPairsViewModelDependencyProvider.matchPairsRepository.socketResponseLiveData
    val gameLiveData: MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider.matchPairsRepository.gameLiveData
    val currentUserIdLiveData : MutableLiveData<String> = matchPairsViewModelDependencyProvider.matchPairsRepository.currentUserIdLiveData
    val handleMyMoveLiveData: MutableLiveData<Int> = matchPairsViewModelDependencyProvider.matchPairsRepository.handleMyMoveLiveData
    val progressBarVisibilityLiveData: MutableLiveData<Boolean> = matchPairsViewModelDependencyProvider.matchPairsRepository.progressBarVisibilityLiveData
    val playAgain: MutableLiveData<Boolean> = matchPairsViewModelDependencyProvider.matchPairsRepository.playAgain
    val matchPairsPlayAgainLiveData : MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider.matchPairsRepository.matchPairsPlayAgainLiveData

    /**
     * The user id is requested before socket listening starts, because both run once, here, for
     * the life of the view model.
     */
    init {
        getCurrentUserId()
        listenSocketEvents()
    }

    fun signalToCloseAnimations(ms: Long) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.signalToCloseAnimations(ms)
    }

    fun signalToWaitForClickability(ms: Long) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.signalToWaitForClickability(ms)
    }

    fun signalToWaitForAnimations(ms: Long) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.signalToWaitForAnimations(ms)
    }

    fun getCurrentUserId() {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getCurrentUserId()
    }

    fun listenSocketEvents() {
        matchPairsViewModelDependencyProvider.matchPairsRepository.listenSocketEvents()
    }

    fun getGame(gameId: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getGame(gameId)
    }

    /**
     * This pairs with listenSocketEvents from init, so socket listeners registered for this screen
     * do not outlive it.
     */
    override fun onCleared() {
        super.onCleared()
        matchPairsViewModelDependencyProvider.matchPairsRepository.clearSocketEvents()
    }

    /**
     * Time-based modes always take the plain getGame path. Other modes use getGame only when
     * isEnded is true, and requestAndGetGame otherwise. For example, a mode that is not time-based
     * with isEnded false ends up in requestAndGetGame.
     */
    fun getGame(withId: String,mode: String, isEnded: Boolean) {
        if(GameArgs.isTimeBased(mode)){
            matchPairsViewModelDependencyProvider.matchPairsRepository.getGame(withId,mode)
        } else{
            if (isEnded) {
                matchPairsViewModelDependencyProvider.matchPairsRepository.getGame(withId, mode)
            } else {
                matchPairsViewModelDependencyProvider.matchPairsRepository.requestAndGetGame(withId, mode)
            }
        }
    }

    fun sendMove(location: Int, userId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.sendMove(location, userId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getGameForPlayAgain(withId, mode)
    }
    /**
     * This is the live-game counterpart of getGameForPlayAgain, with the same id and mode
     * arguments.
     */
    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getLiveGameForPlayAgain(withId, mode)
    }

    fun setPlayAgain(bool: Boolean) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.setPlayAgain(bool)
    }
}
