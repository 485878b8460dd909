package com.evviren.hola.app.mvvm.games.matchandplay

import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.managers.ResourceManager

/** What the match-and-play view model, game list and matching sheet need from their screen. */
interface MatchAndPlayDependencyProvider {
    val matchAndPlayRepository: MatchAndPlayRepository
    val resourceManager: ResourceManager
    fun onAvailableGameClicked(game: MatchAndPlayAvailableGameInfo)
}

/** What the waiting players list needs from its screen. */
interface WaitingPlayerDependencyProvider {
    val resourceManager: ResourceManager
    fun onClickWplItem(wp: WaitingPlayer)
}
