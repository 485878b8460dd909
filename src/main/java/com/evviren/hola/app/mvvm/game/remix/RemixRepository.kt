/*
 * Wraps the Remix endpoints of ApiService as Singles that run on the io scheduler and deliver on
 * the main thread, leaving subscription to the caller. Two injectors work here. Kodein supplies
 * the preference store, read lazily when currentUserId is first used. The Dagger component fills
 * apiService from init, which must happen before any call, or the lateinit field throws.
 */
package com.evviren.hola.app.mvvm.game.remix

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.RemixRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.RemixGameResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

/**
 * Server calls of the Remix game. Answers, countdowns and forced ends come back over the socket
 * (SocketSubjects), so the posting calls here only report failures.
 */
class RemixRepository : DIAware {

    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Read from preferences on every access rather than kept.
     */
    val currentUserId: String?
        get() = preferenceProvider.getUserId()

    fun getGame(withId: String, gameMode: String): Single<RemixGameResponse> =
        apiService.getRemixGame(withId, gameMode).onMain()

    fun informReady(withId: String, gameMode: String): Single<BaseResponse> =
        apiService.informRemixReady(RemixRequest(withId, gameMode)).onMain()

    fun answer(withId: String, gameMode: String, answer: Int): Single<BaseResponse> =
        apiService.answerRemixQuestion(RemixRequest(withId, gameMode, answer)).onMain()

    fun forceEnd(withId: String, gameMode: String): Single<BaseResponse> =
        apiService.forceEndRemix(RemixRequest(withId, gameMode)).onMain()

    /**
     * Nothing runs until the caller subscribes.
     */
    private fun <T> Single<T>.onMain(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
