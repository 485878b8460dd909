/*
 * Forwards the screen's calls to DiamondsRepository and exposes the repository's own LiveData
 * objects, so a value the repository posts reaches the screen's observers directly. Construction
 * starts the socket listener, posts the user id and sets the rematch flag to false; onCleared
 * drops the socket subscription again.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

/** The Diamonds screen's state, all held by the screen's DiamondsRepository. */
class DiamondsViewModel(private val provider: DiamondsViewModelDependencyProvider) :
    BaseViewModel(provider.diamondsRepository) {

    /**
     * Re-read from the provider on each access.
     */
    private val repository get() = provider.diamondsRepository

    /**
     * Read once at construction, so these fields keep the LiveData of the repository the provider
     * returned at that moment.
     */
    val moveExistLiveData: MutableLiveData<DiamondsMoveResponse> = repository.getMoveExistLiveData()
    val currentUserIdLiveData: MutableLiveData<String> = repository.getCurrentUserIdLiveData()
    val diamondsLiveData: MutableLiveData<DiamondsResponse> = repository.getDiamondsLiveData()
    val sendSwapLiveData: MutableLiveData<DiamondsSwapResponse> = repository.getSendSwapLiveData()
    val pausedLiveData: MutableLiveData<DiamondsResponse> = repository.getPausedLiveData()
    val diamondsPlayAgainLiveData: MutableLiveData<DiamondsResponse> = repository.getDiamondsPlayAgainLiveData()
    val playAgain: MutableLiveData<Boolean> = repository.getPlayAgain()

    /**
     * Runs after the fields above, so the values posted here land in the LiveData the screen will
     * observe.
     */
    init {
        repository.listenSocketEvents()
        repository.getCurrentUserId()
        // The rematch flag starts false for each new ViewModel.
        repository.setPlayAgain(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Only socket subscriptions are cleared here; fetch subscriptions are left to the base
        // class.
        repository.clearSocketEvents()
    }

    /**
     * Each call below forwards unchanged to the repository; results come back through the LiveData
     * fields above, not as return values.
     */
    fun getGameForPause(withId: String, mode: String) = repository.getGameForPause(withId, mode)
    fun getGame(gameId: String) = repository.getGame(gameId)
    fun getGame(withId: String, mode: String) = repository.getGame(withId, mode)
    fun getGameForEnded(withId: String, mode: String) = repository.getGameForEnded(withId, mode)
    fun getGameForPlayAgain(withId: String, mode: String) = repository.getGameForPlayAgain(withId, mode)
    fun getLiveGame(withId: String, mode: String) = repository.getLiveGame(withId, mode)
    fun getLiveGameForPlayAgain(withId: String, mode: String) = repository.getLiveGameForPlayAgain(withId, mode)
    fun sendSwap(request: DiamondsMoveRequest) = repository.sendSwap(request)
    fun setPlayAgain(value: Boolean) = repository.setPlayAgain(value)
}
