/*
 * Exposes a challenge-ranking list filtered by game type to the UI, and forwards each call to the
 * repository reached through challengeDependencyProvider. The LiveData fields are the repository's
 * own objects, read once at construction, so anything the repository posts shows up here. Each
 * request's subscription is kept in the inherited compositeDisposable.
 */
package com.evviren.hola.app.mvvm.games.challenge

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.core.BaseViewModel

import kotlin.Pair

class ChallengeListViewModel(var challengeDependencyProvider: ChallengeDependencyProvider) : BaseViewModel() {
    val selfUserLiveData: MutableLiveData<LoginUser> = challengeDependencyProvider.challengeRepository.selfUserLiveData
    val progressBarVisibilityLiveData: MutableLiveData<Boolean> = challengeDependencyProvider.challengeRepository.progressBarVisibilityLiveData
    val requestedGameLiveData: MutableLiveData<Pair<String, String>> = challengeDependencyProvider.challengeRepository.requestedGameLiveData
    val challengeListWithTypeLiveData: MutableLiveData<ChallengeRankingWithTypeData> = challengeDependencyProvider.challengeRepository.challengeListWithTypeLiveData
    val gameTypeObservableField = ObservableField("")
    fun getSelfUser() = challengeDependencyProvider.challengeRepository.getSelfUser()
    fun getChallengesWithType(gameType: String){
        // This is set before the request starts, so views bound to the field show the chosen type
        // even if the request later fails. The field starts as an empty string.
        gameTypeObservableField.set(gameType)
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.getChallengesWithType(gameType))
    }

    fun requestChallenge(withId: String, gameType: String) {
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.requestChallenge(withId, gameType))
    }
}
