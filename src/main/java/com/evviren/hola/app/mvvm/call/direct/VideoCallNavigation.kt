/*
 * Builds the SiblingFragmentNavigation values used inside the video call screen, each with a
 * fragment class, its arguments and a container id. Chat and game fragments target
 * activity_video_call_frame, while translations and the chat game list target
 * activity_video_call_translation_frame. Every navigation passes 0 as the last argument.
 */
package com.evviren.hola.app.mvvm.call.direct

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.navigation.FragmentNavigation
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

import java.util.ArrayList

object VideoCallNavigation {

    /**
     * Chat takes no arguments. Chat and the chat game list are the two navigations built with true
     * as the fourth argument; the other two pass false.
     */
    fun getChatNavigation(): FragmentNavigation {
        return SiblingFragmentNavigation(
            ChatFragment::class.java,
            null,
            R.id.activity_video_call_frame,
            true,
            0
        )
    }

    fun getTranslationOptionNavigation(): SiblingFragmentNavigation {
        return SiblingFragmentNavigation(
            TranslationsFragment::class.java,
            null,
            R.id.activity_video_call_translation_frame,
            false,
            0
        )
    }

    fun getGameNavigation(
        gameType: String,
        remoteUserId: String,
        gameMode: String
    ): SiblingFragmentNavigation {

        // Matching is exact and case-sensitive. For example, "Diamonds" selects DiamondsFragment,
        // but "diamonds" or any unlisted name throws IllegalStateException, so callers may pass
        // only these five names.
        val fragmentClass = when (gameType) {
            "MatchPairs" -> MatchPairsFragment::class.java
            "Diamonds" -> DiamondsFragment::class.java
            "Jellies" -> JelliesFragment::class.java
            "Boxes" -> BoxesFragment::class.java
            "Remix" -> RemixFragment::class.java
            else -> throw IllegalStateException("Unexpected game type")
        }

        // Every game class gets the same bundle from GameFragment.createArguments, so remoteUserId
        // and gameMode reach whichever game was chosen.
        return SiblingFragmentNavigation(
            fragmentClass,
            GameFragment.createArguments(remoteUserId, gameMode),
            R.id.activity_video_call_frame,
            false,
            0
        )
    }

    fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation {

        // The game list goes into the translation container, not the frame used by chat and the
        // games themselves.
        return SiblingFragmentNavigation(
            ChatGamesFragment::class.java,
            ChatGamesFragment.createArguments(photoUrl, remoteUserName, gameInfos),
            R.id.activity_video_call_translation_frame,
            true,
            0
        )
    }

}
