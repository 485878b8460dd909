package com.evviren.hola.app.mvvm.game.backgammon

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BackgammonActionRequest
import com.evviren.hola.app.data.network.response.BackgammonGameResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The backgammon calls. The server applies the rules: each action returns the whole game after
 * it (dice, boards, hits, what may be picked, placed or moved next), and the rival's actions
 * arrive over the socket.
 */
class BackgammonRepository : BaseGameRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getGame(withId: String, mode: String): Single<BackgammonGameResponse> =
        apiService.getBackgammonGame(withId, mode)

    fun getGameForPlayAgain(withId: String, mode: String): Single<BackgammonGameResponse> =
        apiService.playAgainBackgammon(BackgammonActionRequest(withId, mode))

    fun roll(withId: String, mode: String): Single<BackgammonGameResponse> =
        apiService.rollBackgammon(BackgammonActionRequest(withId, mode))

    fun move(withId: String, mode: String, from: Int, to: Int): Single<BackgammonGameResponse> =
        apiService.moveBackgammon(BackgammonActionRequest(withId, mode, from, to))

    fun place(withId: String, mode: String, to: Int): Single<BackgammonGameResponse> =
        apiService.placeBackgammon(BackgammonActionRequest(withId, mode, to = to))

    fun pick(withId: String, mode: String, from: Int): Single<BackgammonGameResponse> =
        apiService.pickBackgammon(BackgammonActionRequest(withId, mode, from = from))
}
