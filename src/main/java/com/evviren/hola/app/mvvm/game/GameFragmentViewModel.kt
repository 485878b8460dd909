package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

/**
 * The part of a game screen shared by every game: both players' names and photos, move timeouts,
 * ratings and reports, all taken from GameRepository. gameToolbarData carries the subtitle a game
 * shows in the holder's toolbar.
 */
class GameFragmentViewModel(private val gameRepository: GameRepository) : BaseViewModel(gameRepository) {

    val localPhotoUrl: MutableLiveData<String> = gameRepository.localPhotoUrl
    val remotePhotoUrl: MutableLiveData<String> = gameRepository.remotePhotoUrl
    val myUsername: MutableLiveData<String> = gameRepository.myUsername
    val rivalUsername: MutableLiveData<String> = gameRepository.rivalUsername
    val timeoutLiveData: MutableLiveData<MoveTimeoutResponse> = gameRepository.timeoutLiveData
    val ratingsLiveData: MutableLiveData<RatingsResponse> = gameRepository.ratingsLiveData
    val gameToolbarData = MutableLiveData<String>()

    init {
        gameRepository.listenSocketEvents()
    }

    fun getLocalPhotoUrl(localUserId: String) = gameRepository.getLocalPhotoUrl(localUserId)

    fun getRemotePhotoUrl(remoteUserId: String) = gameRepository.getRemotePhotoUrl(remoteUserId)

    fun getRatings(withId: String, gameType: String) = gameRepository.getRatings(withId, gameType)

    fun reportUser(withId: String, reason: String) = gameRepository.reportUser(withId, reason)

    fun sendGameReport(withId: String, gameId: String, reason: String, gameType: String, message: String?) =
        gameRepository.sendGameReport(withId, gameId, reason, gameType, message)

    override fun onCleared() {
        gameRepository.clearSocketEvents()
        super.onCleared()
    }
}
