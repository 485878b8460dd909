/*
 * Turns one GameInfo into bindable values for a game selection entry. The name and icon are looked
 * up in ResourceManager by the game key. The subtitle text and background switch between a
 * continue variant and a play variant, depending on whether an ongoing game exists. A click passes
 * only the key back through the supplied callback.
 */
package com.evviren.hola.app.mvvm.game

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GameSelectionItemViewModel(
    val gameInfo: GameInfo,
    val resourceManager: ResourceManager,
    val onGameSelectionItemClicked: (String) -> Unit
) : BaseViewModel() {

    val gameName = ObservableField<String>(
      resourceManager.getGameNameString(gameInfo.key)
    )
    val gameIconResource = ObservableField<Int>(
      resourceManager.getGameIconResource(gameInfo.key)
    )

    /**
     * These values are set once at construction, so a later change to gameInfo.ongoingGame is not
     * reflected in subtitle or subtitleBg.
     */
    val subtitle = if (gameInfo.ongoingGame != null) {
        ObservableField<String>(resourceManager.getString(R.string.map_available_game_continue))
    } else {
        ObservableField<String>(resourceManager.getString(R.string.map_available_game_play))
    }

    val subtitleBg = if (gameInfo.ongoingGame != null) {
        ObservableField<Drawable>(resourceManager.getDrawable(R.drawable.bg_chat_games_continue))
    } else {
        ObservableField<Drawable>(resourceManager.getDrawable(R.drawable.bg_chat_games_play))
    }


    fun onGameClick() {
        onGameSelectionItemClicked(gameInfo.key)
    }
}
