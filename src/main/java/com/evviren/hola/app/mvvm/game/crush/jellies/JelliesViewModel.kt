/*
 * Connects the jelly game screen to its repository. The LiveData fields are the repository's own
 * objects, so the screen observes results that the repository posts, while the public methods only
 * pass requests on and return nothing. Building the ViewModel starts socket listening, asks for
 * the current user id and sets the play-again flag to false; onCleared removes the socket
 * listeners again. Any game request should therefore come after construction, and the screen gets
 * the answers only by observing the fields.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

class JelliesViewModel(jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider) : BaseViewModel(jelliesViewModelDependencyProvider.jelliesRepository) {
    var jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider
    val moveExistLiveData: MutableLiveData<JelliesMoveResponse>
    val currentUserIdLiveData: MutableLiveData<String>

    val jelliesLiveData: MutableLiveData<JelliesResponse>
    val sendSwapLiveData: MutableLiveData<JelliesSwapResponse>
    val pausedLiveData: MutableLiveData<JelliesResponse>
    val jelliesPlayAgainLiveData: MutableLiveData<JelliesResponse>
    val playAgain: MutableLiveData<Boolean>

    /**
     * The fields are assigned before the calls below, so any value the repository posts during
     * those calls already reaches the exposed objects.
     */
    init {
        this.jelliesViewModelDependencyProvider = jelliesViewModelDependencyProvider
        moveExistLiveData =
            this.jelliesViewModelDependencyProvider.jelliesRepository.getMoveExistLiveData()
        currentUserIdLiveData =
            this.jelliesViewModelDependencyProvider.jelliesRepository.getCurrentUserIdLiveData()
        jelliesLiveData = this.jelliesViewModelDependencyProvider.jelliesRepository.getJelliesLiveData()
        sendSwapLiveData = this.jelliesViewModelDependencyProvider.jelliesRepository.getSendSwapLiveData()
        pausedLiveData = this.jelliesViewModelDependencyProvider.jelliesRepository.getPausedLiveData()
        jelliesPlayAgainLiveData =
            this.jelliesViewModelDependencyProvider.jelliesRepository.getJelliesPlayAgainLiveData()
        playAgain = this.jelliesViewModelDependencyProvider.jelliesRepository.getPlayAgain()
        // The socket listeners are registered here and are removed only in onCleared.
        listenSocketEvents()
        getCurrentUserId()
        // The flag is stored in the repository, so each new ViewModel starts with it set to false
        // whatever an earlier screen left there.
        this.jelliesViewModelDependencyProvider.jelliesRepository.setPlayAgain(false)
    }

    override fun onCleared() {
        super.onCleared()
        // This removes the listeners registered during construction, so events stop reaching this
        // ViewModel once it is cleared.
        jelliesViewModelDependencyProvider.jelliesRepository.clearSocketEvents()
    }

    private fun listenSocketEvents() {
        jelliesViewModelDependencyProvider.jelliesRepository.listenSocketEvents()
    }

    private fun getCurrentUserId() {
        jelliesViewModelDependencyProvider.jelliesRepository.getCurrentUserId()
    }

    /**
     * The variants below differ only in which repository request they start. withId and mode are
     * passed on unchanged.
     */
    fun getGameForPause(withId: String, mode: String,) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForPause(withId, mode)
    }

    /**
     * This overload looks a game up by its id alone. The next one uses withId and mode.
     */
    fun getGame(gameId: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGame(gameId)
    }

    fun getGame(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGame(withId, mode)
    }

    fun getGameForEnded(withId: String, mode: String,) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForEnded(withId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String,) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForPlayAgain(withId, mode)
    }

    fun getLiveGame(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getLiveGame(withId, mode)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String,) {
        jelliesViewModelDependencyProvider.jelliesRepository.getLiveGameForPlayAgain(withId, mode)
    }

    /**
     * The move is sent as given, and the reply comes back through the repository's LiveData rather
     * than as a return value.
     */
    fun sendSwap(jelliesMoveRequest: JelliesMoveRequest) {
        jelliesViewModelDependencyProvider.jelliesRepository.sendSwap(jelliesMoveRequest)
    }

    fun setPlayAgain(bool: Boolean) {
        jelliesViewModelDependencyProvider.jelliesRepository.setPlayAgain(bool)
    }
}
