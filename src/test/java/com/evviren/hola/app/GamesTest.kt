/*
 * Robolectric tests that drive the app's games tab from end to end against StandInServer and
 * StandInSocketIo. Each test signs in and completes setup through Drive. It then taps the main
 * screen's views, or calls the server's API as other users so that server state changes without
 * the app asking. Checks poll with Drive.until, because socket events and responses arrive
 * asynchronously. They read both the views and the server's own records: its queue, games, waiting
 * room and socket clients. The tests share that server state, so a test that leaves the user
 * queued removes the entry before it ends.
 */
package com.evviren.hola.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayAvailableGamesAdapter
import com.evviren.hola.app.mvvm.games.matchandplay.MatchingBottomSheet
import com.evviren.hola.app.mvvm.games.matchandplay.WaitingPlayerListAdapter
import com.evviren.hola.app.mvvm.games.recent.RecentGamesTabFragment
import com.evviren.hola.standin.StandInGames
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInSocketIo
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/** The games tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    @Test
    fun `a player who queues up shows in the waiting list over the socket, and a tap matches the user with them`() {
        // completeSetup takes what signInToSetup returns, so sign-in comes first; the result is
        // the main screen that the rest of the test drives.
        val main = Drive.completeSetup(Drive.signInToSetup())
        main.findViewById<View>(R.id.action_games)!!.performClick()
        val me = Drive.me
        // The match-and-play page joins the waiting players room over the socket when it comes to the front.
        assertTrue(Drive.until { StandInServer.waitingRoom.any { StandInSocketIo.clients[it]?.userId == me.id } })

        // The nanoTime suffix keeps Bob's username apart from every other Bob that earlier tests
        // made on the same server state.
        val bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        // otherUser returns a token, and the server resolves it to Bob's record, whose id is what
        // the adapter rows and the game intent carry.
        val bobId = StandInServer.userOfToken(bob)!!.id
        // The request goes out under Bob's token, so the app can only learn of him by way of the
        // server.
        Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", "Diamonds").put("genderPreference", "both"), bob)
        val waiting = main.findViewById<RecyclerView>(R.id.map_wpl_recycler)!!
        val adapter = waiting.adapter as WaitingPlayerListAdapter
        // Waiting until childCount equals itemCount lets the list lay out every row, so the view
        // holder for Bob's position can be found and clicked below.
        assertTrue(Drive.until { adapter.list.any { it.userId == bobId } && waiting.childCount == adapter.itemCount })

        waiting.findViewHolderForAdapterPosition(adapter.list.indexOfFirst { it.userId == bobId })!!.itemView.performClick()
        var game: Intent? = null
        // nextStartedActivity returns null until some activity has been started, so the loop keeps
        // polling until the tap's result starts the game screen, then captures that intent.
        assertTrue(Drive.until { game = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; game != null })
        assertEquals(GameHolderActivity::class.java.name, game!!.component!!.className)
        // The intent's withId and game_type extras must name Bob and the game he queued for.
        assertEquals(bobId, game!!.getStringExtra("withId"))
        assertEquals("Diamonds", game!!.getStringExtra("game_type"))
        // Bob's row leaves the list only after the server takes him out of the queue and the app
        // hears of it, hence another wait.
        assertTrue("the match takes Bob out of the queue", Drive.until { adapter.list.none { it.userId == bobId } })
    }

    @Test
    fun `a game card with nobody to match opens the waiting sheet, which times out with the queue and queues again on retry`() {
        // The cast gives access to supportFragmentManager, which fragments() walks to find the
        // sheet.
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_games)!!.performClick()
        val me = Drive.me
        // Clearing every queued Diamonds entry means nobody is there to match the user, so the
        // card tap leads to the waiting sheet rather than a game.
        StandInServer.queue.removeIf { it.gameType == "Diamonds" }
        val grid = main.findViewById<RecyclerView>(R.id.map_available_games_recycler_view)!!
        val games = grid.adapter as MatchAndPlayAvailableGamesAdapter
        // As with the waiting list, every card must be laid out before the Diamonds card can be
        // clicked by position.
        assertTrue(Drive.until { games.list.any { it.key == "Diamonds" } && grid.childCount == games.itemCount })
        grid.findViewHolderForAdapterPosition(games.list.indexOfFirst { it.key == "Diamonds" })!!.itemView.performClick()
        var sheet: MatchingBottomSheet? = null
        // fragments() searches every level of nested fragment managers, and a non-null view means
        // the sheet has been created.
        assertTrue(Drive.until { sheet = fragments(main).filterIsInstance<MatchingBottomSheet>().firstOrNull(); sheet?.view != null })
        val title = sheet!!.requireView().findViewById<TextView>(R.id.map_matching_main_title)
        // The title tells the sheet's state: the in-progress title now, the timeout title later.
        assertTrue(Drive.until { title.text == main.getString(R.string.map_matching_in_progress_title) })
        assertTrue("the sheet cycles through the users' photos", sheet!!.requireView().findViewById<RecyclerView>(R.id.map_matching_recycler_view).adapter!!.itemCount > 0)
        // Opening the sheet has put the user into the server's queue.
        assertTrue(StandInServer.queue.any { it.userId == me.id })

        // With queueWaitMs at 0 the user's queue entry can time out without a minute's wait;
        // finally puts 60_000 back even when the wait fails, so later tests keep the normal wait.
        StandInGames.queueWaitMs = 0
        try {
            assertTrue(Drive.until { title.text == main.getString(R.string.map_matching_timeout_title) })
        } finally {
            StandInGames.queueWaitMs = 60_000
        }
        // The timeout takes the user out of the server's queue as well as changing the title.
        assertTrue(StandInServer.queue.none { it.userId == me.id })
        sheet!!.requireView().findViewById<View>(R.id.map_matching_retry_icon).performClick()
        assertTrue("the retry puts the user back in the queue", Drive.until { StandInServer.queue.any { it.userId == me.id && it.gameType == "Diamonds" } })
        // Its place would match the next test's users.
        StandInServer.queue.removeIf { it.userId == me.id }
    }

    /** Every fragment of the screen, nested ones included. */
    private fun fragments(main: FragmentActivity) = generateSequence(main.supportFragmentManager.fragments) { level ->
        level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
    }.flatten()

    /** A tab of the games tab's Recent page ("all" or "my_turn"). */
    private fun recentTab(main: FragmentActivity, key: String) = fragments(main).filterIsInstance<RecentGamesTabFragment>()
        .first { it.arguments?.getString(RecentGamesTabFragment.BUNDLE_RECENT_GAMES_TAB_TYPE) == key }.requireView()

    /**
     * Queues the token's user for gameType with gender preference "both". Who queues first and who
     * joins decides who moves first, as the tests below rely on.
     */
    private fun queue(gameType: String, token: String) = Drive.api("POST", "games/match-and-play/queue",
        JSONObject().put("gameType", gameType).put("genderPreference", "both"), token)

    @Test
    fun `a game that comes to wait for the user's move raises the games tab's badge`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // The user's socket client must be connected before the game is made, so that the update
        // that raises the badge can reach the app.
        assertTrue(Drive.until { StandInSocketIo.clients.values.any { it.userId == me.id } })
        // The user waits for a game and Bob joins her, so she moves first.
        queue("Diamonds", Drive.tokenOf(me.id))
        // Bob's call joins the user's waiting entry and makes a game in which it is the user's
        // turn.
        queue("Diamonds", Drive.otherUser("Bob${System.nanoTime()}", "male"))
        val tab = main.findViewById<View>(R.id.action_games)!!
        // The badge TextView sits inside the bottom bar's games item, and "1" counts the one game
        // waiting on the user; the ?. covers the badge not being there yet.
        assertTrue(Drive.until { tab.findViewById<TextView>(R.id.badge_textView)?.text?.toString() == "1" })
    }

    @Test
    fun `on the Recent list a game can be hidden, and one whose rival's move is a week late ended as won`() {
        // Setup is completed only after the games exist.
        val setup = Drive.signInToSetup()
        // The user's record comes from the token that PreferenceProvider saved at sign-in, before
        // the main screen exists.
        val me = StandInServer.userOfToken(PreferenceProvider(RuntimeEnvironment.getApplication()).getToken())!!
        // Bob and Carol each ask the user for a regular game, which they move first in; Bob's move is eight days late.
        val (bob, carol) = listOf("Bob", "Carol").map { "$it${System.nanoTime()}" }
        // Bob's token is kept for the socket client opened below.
        val bobToken = Drive.otherUser(bob, "male")
        listOf(bobToken, Drive.otherUser(carol, "female")).forEach {
            // Each rival sends games/request with the user's id as withId, in regular mode.
            Drive.api("POST", "games/request", JSONObject().put("withId", me.id).put("gameType", "MatchPairs").put("gameMode", "regular"), it)
        }
        // Finds the one game the user shares with the named player whose turn it is. single()
        // throws on none or several, so each name must be unique, as the nanoTime suffix makes it.
        fun gameWith(name: String) = StandInServer.games.values.single { me.id in it.players && StandInServer.users.getValue(it.turn).username == name }
        // 8 × 86,400,000 ms is eight days, so Bob's last update lies more than a week back, and
        // his row should offer the force-end control.
        val late = gameWith(bob).apply { updatedAt = StandInServer.iso(Date(System.currentTimeMillis() - 8 * 86_400_000L)) }
        val hidden = gameWith(carol)
        // Socket callbacks add to this list off the test thread while Drive.until reads it, hence
        // a copy-on-write list.
        val heard = CopyOnWriteArrayList<String>()
        // A socket client under Bob's token, opened at the hola.socket.url system property with
        // the websocket transport only, records each "game" event that Bob receives; it is added
        // to Drive.phones.
        IO.socket(System.getProperty("hola.socket.url"), IO.Options().apply { transports = arrayOf("websocket"); extraHeaders = mapOf("token" to listOf(bobToken)) })
            .apply { on("game") { heard.add("game") }; connect(); Drive.phones.add(this) }

        val main = Drive.completeSetup(setup) as FragmentActivity
        main.findViewById<View>(R.id.action_games)!!.performClick()
        // recentTab picks the Recent page's "all" tab by the key in its arguments.
        val list = recentTab(main, "all").findViewById<RecyclerView>(R.id.frgt_recycler_view)!!
        // row returns the laid-out child whose texts contain the name, or null while no such row
        // is on screen.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in Drive.texts(it) }
        // Bob's row must show the force-end holder, since his move is late; Carol's row only has
        // to be present.
        assertTrue(Drive.until { row(bob)?.findViewById<View>(R.id.rgi_force_end_holder)?.isShown == true && row(carol) != null })
        // late.turn is Bob's id, and waiting for his socket client makes sure the "game" event has
        // a receiver.
        assertTrue(Drive.until { StandInSocketIo.clients.values.any { it.userId == late.turn } })
        row(bob)!!.findViewById<View>(R.id.rgi_force_end_holder)!!.performClick()
        // The list loads again once the game ended, as the user sees.
        assertTrue(Drive.until { late.state == "ended" && late.winner == me.id && "game" in heard && row(bob)?.findViewById<View>(R.id.rgi_force_end_holder)?.isShown == false })
        // Hiding Carol's game must record the user in hiddenBy and take the row off the list.
        row(carol)!!.findViewById<View>(R.id.rgi_hide_holder)!!.performClick()
        assertTrue(Drive.until { me.id in hidden.hiddenBy && row(carol) == null })
    }

    @Test
    fun `recent games list the user's games page by page, and My Turn only those that wait for the user's move`() {
        val setup = Drive.signInToSetup()
        // The user's own token, for the queue calls made as the user.
        val myToken = PreferenceProvider(RuntimeEnvironment.getApplication()).getToken()!!
        // The oldest of more games than a page holds: the list pages on to it.
        val oldest = "Rival${System.nanoTime()}"
        // The oldest rival and twenty more each queue first, and the user joins: 21 games, more
        // than a page. The oldest rival's game is made first, so it is the last in the list.
        listOf(oldest).plus((1..20).map { "Rival$it-${System.nanoTime()}" }).forEach { queue("Diamonds", Drive.otherUser(it, "male")); queue("Diamonds", myToken) }
        // Bob waits and the user joins him, so Bob moves first; the user waits for Carol and moves first.
        val bob = "Bob${System.nanoTime()}".also { queue("Diamonds", Drive.otherUser(it, "male")); queue("Diamonds", myToken) }
        // The order is the reverse of Bob's: the user queues first and Carol joins, so the user
        // has the first move.
        val carol = "Carol${System.nanoTime()}".also { queue("Jellies", myToken); queue("Jellies", Drive.otherUser(it, "female")) }

        val main = Drive.completeSetup(setup) as FragmentActivity
        main.findViewById<View>(R.id.action_games)!!.performClick()
        fun tab(key: String) = recentTab(main, key)
        // Both new games must show on the "all" tab.
        assertTrue(Drive.until { Drive.texts(tab("all")).containsAll(listOf(bob, carol)) })
        assertTrue(Drive.until { carol in Drive.texts(tab("my_turn")) })
        // Checked only after my_turn has shown Carol, so Bob's absence cannot just mean the list
        // has not loaded yet.
        assertTrue(bob !in Drive.texts(tab("my_turn")))
        val all = tab("all").findViewById<RecyclerView>(R.id.frgt_recycler_view)!!
        // Each pass scrolls to the last loaded item, which should make the list load its next
        // page; the loop ends once the oldest rival's name is on screen.
        assertTrue("pages on", Drive.until { all.scrollToPosition(all.adapter!!.itemCount - 1); oldest in Drive.texts(all) })
    }
}
