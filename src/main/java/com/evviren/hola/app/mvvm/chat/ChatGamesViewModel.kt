/*
 * Turns raw game info into item view models. Each one is given the resource manager and the
 * repository's sendGameRequest as the action to run when that game is chosen.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel

class ChatGamesViewModel(
    private val chatDependencyProvider: ChatDependencyProvider
) : BaseViewModel() {

    val gameList = MutableLiveData<List<GameSelectionItemViewModel>>()

    fun getGames(gameInfos: List<GameInfo>?) {
        // A null input posts null rather than an empty list, and postValue delivers the value on
        // the main thread.
        gameList.postValue(gameInfos?.map {
            GameSelectionItemViewModel(
                it,
                chatDependencyProvider.resourceManager,
                chatDependencyProvider.chatRepository::onGameSelectionItemClicked
            )
        })
    }
}
