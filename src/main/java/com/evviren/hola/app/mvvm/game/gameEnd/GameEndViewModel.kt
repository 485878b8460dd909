/*
 * Thin view model over GameEndRepository for the game-end screen: it starts the repository's
 * socket listening as soon as it is built, and it hands the screen the repository's own LiveData
 * and request calls.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

/** The game-end screen's rematch handshake, held by GameEndRepository. */
class GameEndViewModel(private val gameEndRepository: GameEndRepository) : BaseViewModel(gameEndRepository) {

    /**
     * Subscribing in init catches socket events from the moment the view model exists.
     */
    init {
        gameEndRepository.listenSocketEvents()
    }

    /**
     * Returns the repository's object itself, so every observer shares the same values.
     */
    fun getNewRequestLiveData(): MutableLiveData<GameRequestResponse> = gameEndRepository.newRequestLiveData

    fun getAcceptedLiveData(): MutableLiveData<GameAcceptResponse> = gameEndRepository.acceptedLiveData

    fun getRejectedLiveData(): MutableLiveData<GameRejectResponse> = gameEndRepository.rejectedLiveData

    fun sendGameRequest(request: GameRequest) = gameEndRepository.sendGameRequest(request)

    fun approveLiveGameRequest(gameId: String) = gameEndRepository.approveLiveGameRequest(gameId)

    fun rejectLiveGameRequest(gameId: String) = gameEndRepository.rejectLiveGameRequest(gameId)
}
