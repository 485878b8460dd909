/*
 * Backs the unfiltered challenge screen by forwarding three actions to the repository from
 * challengeDependencyProvider: loading the self user, loading the full ranking list and sending a
 * challenge. Each returned subscription is kept in the inherited compositeDisposable. Its LiveData
 * fields, including the insufficient-credits notification, are references to the repository's
 * objects captured at construction. Replacing one of those repository fields later would therefore
 * not reach this view model.
 */
package com.evviren.hola.app.mvvm.games.challenge

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.ChallengeRankingData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.core.BaseViewModel

import kotlin.Pair

class ChallengeViewModel(var challengeDependencyProvider: ChallengeDependencyProvider) : BaseViewModel() {
    val selfUserLiveData: MutableLiveData<LoginUser> = challengeDependencyProvider.challengeRepository.selfUserLiveData
    val challengeListLiveData: MutableLiveData<ChallengeRankingData> = challengeDependencyProvider.challengeRepository.challengeListLiveData
    val requestedGameLiveData: MutableLiveData<Pair<String, String>> = challengeDependencyProvider.challengeRepository.requestedGameLiveData
    val progressBarVisibilityLiveData: MutableLiveData<Boolean> = challengeDependencyProvider.challengeRepository.progressBarVisibilityLiveData
    val insufficientCreditsNotification: MutableLiveData<Boolean> = challengeDependencyProvider.challengeRepository.insufficientCreditsNotification

    fun getSelfUser() = challengeDependencyProvider.challengeRepository.getSelfUser()
    /**
     * Results arrive through challengeListLiveData rather than as a return value.
     */
    fun getChallenges() { compositeDisposable.add(challengeDependencyProvider.challengeRepository.getChallenges()) }

    fun requestChallenge(withId: String, gameType: String) {
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.requestChallenge(withId, gameType))
    }
}
