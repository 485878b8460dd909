/*
 * Runs the challenge network calls and publishes their outcomes through MutableLiveData fields
 * that view models observe. Each request method first raises the progress flag. It then subscribes
 * to an ApiService call on the io scheduler, observes the result on the main thread, and lowers
 * the flag in both the success and the error branch. The caller receives the Disposable and owns
 * its lifetime. The signed-in user comes from PreferenceProvider, which is resolved through the
 * Kodein container.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.response.ChallengeRankingData
import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.model.enums.StatusReasons

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Pair

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

@Suppress("unused")
@SuppressLint("CheckResult")
class ChallengeRepository : DIAware {

    /**
     * Resolves the DI container from the application instance. preferenceProvider below is fetched
     * from it lazily, on first access.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService

    var selfUserLiveData: MutableLiveData<LoginUser> = MutableLiveData()
    var progressBarVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var insufficientCreditsNotification: MutableLiveData<Boolean> = MutableLiveData()
    var challengeListLiveData:  MutableLiveData<ChallengeRankingData> = MutableLiveData()
    var challengeListWithTypeLiveData:MutableLiveData<ChallengeRankingWithTypeData> = MutableLiveData()
    var requestedGameLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Runs after the field initializers above and fills apiService. Every request method depends
     * on this, because reading the lateinit field while it is unset would throw.
     */
    init { HolaApp.appComponent.inject(this) }

    fun getSelfUser() {
        // Posts the stored user, which may be null, without making a network call.
        selfUserLiveData.postValue(preferenceProvider.getUser())
    }

    fun getChallenges(): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        return apiService.getChallengeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { challengeListResponse ->
                            progressBarVisibilityLiveData.postValue(false)
                            // A response whose status is not successful only hides the progress
                            // flag, and the list LiveData keeps its previous value.
                            if (challengeListResponse.status.success) {
                                challengeListLiveData.postValue(challengeListResponse.data)
                            }
                        },
                        { progressBarVisibilityLiveData.postValue(false) })
    }
    fun getChallengesWithType(gameType: String): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        return apiService.getChallengeListWithType(gameType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { challengeListResponse ->
                            progressBarVisibilityLiveData.postValue(false)
                            if (challengeListResponse.status.success) {
                                challengeListWithTypeLiveData.postValue(challengeListResponse.data)
                            }
                        },
                        { progressBarVisibilityLiveData.postValue(false) })
    }
    @Suppress("ThrowableNotThrown")
    fun requestChallenge(withId: String, gameType: String): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        // The third field is the fixed literal "challenge", sent together with the opponent id and
        // the game type.
        val requestGame = GameRequest(withId, gameType, "challenge")
        return apiService.requestGame(requestGame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { requestGameResponse ->
                            EventManager.sendGameRequestEvent(preferenceProvider.getUser()!!.isUserFemale(), gameType)
                            SharedLiveData.appendNewChallengedWithId(withId)
                            // Observers receive the game type paired with whatever
                            // appendNewChallengedWithId returns for this id.
                            SharedLiveData.challengedWithGameTypeLiveData.postValue(Pair(gameType, SharedLiveData.appendNewChallengedWithId(withId)))
                            // Carries the same id and type that were sent in GameRequest, so
                            // observers can tell which request succeeded.
                            requestedGameLiveData.postValue(Pair(withId, gameType))
                            progressBarVisibilityLiveData.postValue(false)
                            },
                        {
                            progressBarVisibilityLiveData.postValue(false)
                            // Only an error whose message equals the enum constant's name, the
                            // text INSUFFICIENT_CREDITS, raises the credits notification. Any
                            // other failure just hides the progress flag.
                            if(it.message == StatusReasons.INSUFFICIENT_CREDITS.name)
                                insufficientCreditsNotification.postValue(true)
                        } )
    }
}
