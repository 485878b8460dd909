/*
 * View model of the match-and-play screen. It passes every call and every LiveData straight
 * through to the repository supplied by the dependency provider. Creating it starts the repository
 * listening to socket events, and clearing it calls the repository's clear, so the repository's
 * long-running work lasts as long as this view model. The LiveData fields are the repository's own
 * objects, assigned by reference, so any value the repository posts reaches whoever observes this
 * view model.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.QueueData
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RandomPhotosData
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.mvvm.core.BaseViewModel

/** The match-and-play screen's state, all held by the screen's repository. */
class MatchAndPlayViewModel(
    private val matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider
) : BaseViewModel() {

    /**
     * This is a getter, so each access asks the provider again. The fields below read it only
     * once, during construction.
     */
    private val repository get() = matchAndPlayDependencyProvider.matchAndPlayRepository

    /**
     * These initializers run in declaration order before the init block, so they capture the
     * repository that is current at construction.
     */
    val queueUpInProgressLiveData: MutableLiveData<Boolean> = repository.queueUpInProgressLiveData
    val availableGamesMutableLiveData: MutableLiveData<List<MatchAndPlayAvailableGameInfo>> =
        repository.availableGamesMutableLiveData
    val errorLiveData: MutableLiveData<String> = repository.errorLiveData
    val matchLiveData: MutableLiveData<MatchData> = repository.matchLiveData
    val queueLiveData: MutableLiveData<QueueData> = repository.queueLiveData
    val gameTimeoutData: MutableLiveData<QueueTimeoutData> = repository.gameTimeoutData
    val requestInProgress: MutableLiveData<Boolean> = repository.requestInProgress
    val waitingPlayerListLiveData: MutableLiveData<List<WaitingPlayer>> = repository.waitingPlayerListLiveData
    val randomPhotosLiveData: MutableLiveData<RandomPhotosData> = repository.randomPhotosLiveData

    /**
     * Socket listening starts as soon as the view model exists. It is paired with
     * repository.clear() in onCleared.
     */
    init {
        repository.listenSocketEvents()
    }

    fun joinWPLR() = repository.joinWPLR()

    fun leaveWPLR() = repository.leaveWPLR()

    fun getAvailableGames() = repository.getAvailableGames()

    fun getRandomPhotos() = repository.getRandomPhotos()

    fun getInQueue(gameType: String?, genderPreference: String?) = repository.getInQueue(gameType, genderPreference)

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, so the base class cleans up first and the repository's clear
        // call comes afterwards.
        repository.clear()
    }
}
