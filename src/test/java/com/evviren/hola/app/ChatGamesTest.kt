package com.evviren.hola.app

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.chat.ChatGamesRVAdapter
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Game invitations in the one-to-one chat: sent from the chat's games grid, and a rival's accepted in the chat over a call. */
@RunWith(RobolectricTestRunner::class)
class ChatGamesTest {


    /** Bob, a new user: his token and id. */
    private fun bob(): Pair<String, String> {
        val token = Drive.otherUser("Bob${System.nanoTime()}", "male")
        return token to StandInServer.userOfToken(token)!!.id
    }

    /** The game holder the app opened, once its match pairs board shows. */
    private fun matchPairs(): MatchPairsFragment {
        val holder = Drive.next() as FragmentActivity
        assertEquals(GameHolderActivity::class.java, holder.javaClass)
        var game: MatchPairsFragment? = null
        assertTrue(Drive.until { game = Drive.resumed(holder); game?.imageViewsArray?.size == 24 })
        return game!!
    }

    @Test
    fun `a game picked from the chat's games grid invites the other user and opens for the user, and Bob's answer shows on it`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val (bobToken, bobId) = bob()
        val bob = StandInServer.users.getValue(bobId).username!!
        send(bobToken, Drive.me.id, "Hi")
        val list = conversationsTab(main)
        // Other tests' conversations may come first: the user scrolls to Bob's.
        assertTrue(Drive.until { list.shows(bob) })
        row(list, bob).performClick()
        val chat = Drive.next() as FragmentActivity

        assertTrue(Drive.until { chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)?.isShown == true })
        chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.game_category_layout) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.game_category_layout)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ChatGamesFragment>(chat) != null })
        val grid = Drive.resumed<ChatGamesFragment>(chat)!!.requireView().findViewById<RecyclerView>(R.id.rv_games)!!
        assertTrue(Drive.until { grid.childCount == StandInServer.gameTypes.size })
        val position = (grid.adapter as ChatGamesRVAdapter).list.indexOfFirst { it.gameInfo.key == "MatchPairs" }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_chat_game_item)!!.performClick()

        // A game between the two, asked for in no live mode, opens at once: the user, who invited, moves first.
        val game = matchPairs()
        val invitation = StandInServer.games.values.single { it.players == listOf(Drive.me.id, bobId) }
        assertEquals(invitation.id, game.gameState.id)
        val board = Drive.api("GET", "games/match-pairs?withId=${Drive.me.id}&mode=regular", JSONObject(), bobToken)!!.getJSONObject("game").getJSONArray("board")
        val pairs = (0 until 24).groupBy { board.getInt(it) }.values.toList()
        // Two different cards pass the turn to Bob, who takes the invitation up on his phone: the pair he finds scores on the user's board.
        for (location in listOf(pairs[0][0], pairs[1][0])) {
            val card = game.imageViewsArray[location]
            assertTrue(Drive.until { card.isClickable && !game.isPerformingMyMove })
            card.performClick()
        }
        assertTrue(Drive.until { game.turn == bobId })
        pairs[2].forEach { Drive.api("POST", "games/match-pairs/move", JSONObject().put("location", it).put("withId", Drive.me.id).put("gameMode", "regular"), bobToken) }
        assertTrue(Drive.until { game.rivalScore == 1 })
        assertEquals("started", invitation.state)
    }

    /** The first row of the list showing the text, scrolling down to it. */
    @Test
    fun `Bob's invitation during a video call shows over its chat, and the user's accepting starts and opens the game`() {
        val (bobToken, bobId) = bob()
        val screen = connectedVideoCall(bobToken)
        assertTrue(Drive.until { screen.findViewById<View>(R.id.fragment_call_chat_message_input_edit_text)?.isShown == true })

        Drive.api("POST", "games/request", JSONObject().put("withId", Drive.me.id).put("gameType", "MatchPairs").put("gameMode", "regular"), bobToken)
        val invitation = StandInServer.games.values.single { it.players == listOf(bobId, Drive.me.id) }
        var request: GameRequestFragment? = null
        assertTrue(Drive.until { request = Drive.resumed(screen); request?.view != null })
        assertEquals(invitation.id, request!!.requireArguments().getString("game_id"))
        request!!.requireView().findViewById<View>(R.id.acceptButton)!!.performClick()

        assertTrue(Drive.until { invitation.state == "started" })
        assertEquals(invitation.id, matchPairs().gameState.id)
    }
}
