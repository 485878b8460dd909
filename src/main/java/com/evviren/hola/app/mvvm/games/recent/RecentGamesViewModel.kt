/*
 * Ties the recent-games repository's socket to this ViewModel's lifetime, opening it on
 * construction and closing it in onCleared, and forwards game requests to the repository.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class RecentGamesViewModel(
    var recentGameDependencyProvider: RecentGameDependencyProvider,
) :
    BaseViewModel() {

    /**
     * Refers to the repository's own LiveData object, so values set there appear here.
     */
    val selfUserIdLiveData: MutableLiveData<String> =
        recentGameDependencyProvider.recentGamesRepository.selfUserIdLiveData

    init {
        recentGameDependencyProvider.recentGamesRepository.openSocket()
    }

    override fun onCleared() {
        recentGameDependencyProvider.recentGamesRepository.closeSocket()
    }

    fun getRecentGames(
        filter: String,
        date: String
    ) {
        // Repository calls that return a subscription are collected in the inherited composite;
        // getSelfUser's result is not collected.
        compositeDisposable.add(
            recentGameDependencyProvider.recentGamesRepository.getRecentGames(
                filter,
                date
            )
        )
    }

    fun getSelfUser() {
        recentGameDependencyProvider.recentGamesRepository.getSelfUser()
    }

    fun hideGame(id: String) {
        compositeDisposable.add(
            recentGameDependencyProvider.recentGamesRepository.hideGame(id)
        )
    }

    fun forceEndGame(id: String) {
        compositeDisposable.add(
            recentGameDependencyProvider.recentGamesRepository.forceEndGame(id)
        )
    }

}
