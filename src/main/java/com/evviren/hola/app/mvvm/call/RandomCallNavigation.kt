/*
 * Supplies navigation descriptors for the random-call screen, each aimed at either its main frame
 * or its translation frame; every property and function builds a fresh SiblingFragmentNavigation
 * on each access.
 */
package com.evviren.hola.app.mvvm.call

import android.os.Bundle
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.call.random.CallProfileFragment
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.navigation.FragmentNavigation
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

object RandomCallNavigation {
    val translationOptionNavigation: FragmentNavigation get() {
        return SiblingFragmentNavigation(
            TranslationsFragment::class.java, fragmentContainerId = R.id.activity_random_call_translation_frame, transactionType = 0)
    }
    /**
     * Only a gameType of exactly "Remix" opens RemixFragment, and any other value opens
     * GameHolderFragment; either one gets the type, mode and remote user id under the keys
     * game_type, game_mode and withId.
     */
    fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String): FragmentNavigation {
        return SiblingFragmentNavigation(
            if (gameType == "Remix") RemixFragment::class.java else GameHolderFragment::class.java,
            Bundle().apply { putString("game_type",  gameType); putString("game_mode", gameMode); putString("withId",  remoteUserId) }, R.id.activity_random_call_frame, true, 0)
    }
    /**
     * Targets the same translation frame as translationOptionNavigation, so the games list and the
     * translation options share one container.
     */
    fun getChatGameListNavigation(photoUrl: String, remoteUserName: String, gameInfos: ArrayList<GameInfo>)
        = SiblingFragmentNavigation(
            ChatGamesFragment::class.java, ChatGamesFragment.createArguments(photoUrl, remoteUserName, gameInfos),
            R.id.activity_random_call_translation_frame, true, 0)
    /**
     * Leaves back stack and flags at the navigation class's defaults, unlike chatNavigation, which
     * asks to be added to the back stack.
     */
    val callProfileNavigation: FragmentNavigation get() = SiblingFragmentNavigation(
        CallProfileFragment::class.java, fragmentContainerId = R.id.activity_random_call_frame)
    val chatNavigation: FragmentNavigation get() = SiblingFragmentNavigation(
        ChatFragment::class.java, fragmentContainerId = R.id.activity_random_call_frame, addToBackStack = true)
}
