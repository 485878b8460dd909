package com.evviren.hola.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.discover.adapter.LatestWinnerAdapter
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.game.GameReportBottomSheetDialog
import com.evviren.hola.app.mvvm.game.GameReportDialog
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.games.matchandplay.WaitingPlayerListAdapter
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.standin.StandInChat
import com.evviren.hola.standin.StandInGames
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Games played on the game holder screen against a rival the test plays through the server's API. */
@RunWith(RobolectricTestRunner::class)
class GamePlayTest {

    private lateinit var bob: String
    private lateinit var bobId: String
    private lateinit var holder: FragmentActivity

    /** Bob waits for a match pairs game, and the user taps him in the games tab's waiting list. */
    private fun openMatchPairs(): MatchPairsFragment {
        gameWithWaitingBob("MatchPairs").let { (token, id, screen) -> bob = token; bobId = id; holder = screen }
        var game: MatchPairsFragment? = null
        assertTrue(Drive.until { game = Drive.resumed(holder); game?.imageViewsArray?.size == 24 })
        return game!!
    }

    /** The board's locations, pair by pair, as Bob's app reads the game. */
    private fun pairs(mode: String = "matchAndPlay"): List<List<Int>> {
        val game = Drive.api("GET", "games/match-pairs?withId=${Drive.me.id}&mode=$mode", JSONObject(), bob)!!.getJSONObject("game")
        val board = game.getJSONArray("board")
        return (0 until 24).groupBy { board.getInt(it) }.values.toList()
    }

    private fun bobOpens(location: Int) = Drive.api("POST", "games/match-pairs/move",
        JSONObject().put("location", location).put("withId", Drive.me.id).put("gameMode", "matchAndPlay"), bob)

    /** The user taps a card once it can be tapped, and waits for it to open. */
    private fun tap(game: MatchPairsFragment, location: Int) {
        val card = game.imageViewsArray[location]
        assertTrue(Drive.until { card.isClickable && !game.isPerformingMyMove })
        card.performClick()
        assertTrue(Drive.until { !game.isPerformingMyMove && game.clientBoard[location] != 0 })
    }

    private fun endScreen(): GameEndFragment {
        var end: GameEndFragment? = null
        assertTrue(Drive.until { end = Drive.resumed(holder); end?.view != null })
        return end!!
    }

    @Test
    fun `a match pairs game is played to its end, the server scoring the pairs and naming the winner`() {
        val game = openMatchPairs()
        val pairs = pairs()
        // Bob, who waited, moves first: he finds five pairs, then opens two different cards, which
        // close again and pass the turn to the user.
        pairs.take(5).flatten().forEach { bobOpens(it) }
        bobOpens(pairs[5][0]); bobOpens(pairs[6][0])
        assertTrue(Drive.until { game.rivalScore == 5 && game.turn == Drive.me.id })
        // The user finds the seven pairs left.
        pairs.drop(5).forEach { pair -> pair.forEach { tap(game, it) } }

        val server = StandInServer.games[game.gameState.id]!!
        assertEquals("ended", server.state)
        assertEquals(Drive.me.id, server.winner)
        val end = endScreen().requireView()
        assertEquals(holder.getString(R.string.end_screen_win), end.findViewById<TextView>(R.id.endResult)!!.text.toString())
        assertEquals("1", end.findViewById<TextView>(R.id.myScore)!!.text.toString())
    }

    @Test
    fun `a match-and-play game whose rival lets his move time run out ends, and the user wins it`() {
        openMatchPairs()
        // Bob, whose move it is, doesn't move in time.
        StandInGames.moveMs = 2_000
        try {
            endScreen()
            assertEquals(Drive.me.id, StandInServer.games.values.single { bobId in it.players && Drive.me.id in it.players }.winner)
        } finally {
            StandInGames.moveMs = 30_000
        }
    }

    @Test
    fun `the chat beneath the game shows the rival's message and sends the user's answer`() {
        openMatchPairs()
        val chat = holder.findViewById<View>(R.id.game_chat_container)!!
        Drive.api("POST", "messages", JSONObject().put("receiverId", Drive.me.id).put("messageType", "text").put("messageBody", "Good luck"), bob)
        assertTrue(Drive.until { "Good luck" in Drive.texts(chat) })
        chat.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("You too")
        chat.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        val me = Drive.me.id
        assertTrue(Drive.until { StandInChat.conversations.values.any { me in it.users && it.messages.any { m -> m.getString("text") == "You too" && m.getString("userId") == me } } })
    }

    @Test
    fun `the game toolbar's menu reports that the rival is not playing`() {
        val game = openMatchPairs()
        val toolbar = holder.findViewById<Toolbar>(R.id.game_toolbar)!!
        assertTrue(Drive.until { toolbar.menu.findItem(1000) != null })
        toolbar.menu.performIdentifierAction(1000, 0)
        var sheet: GameReportBottomSheetDialog? = null
        assertTrue(Drive.until { sheet = Drive.resumed(holder); sheet?.view != null })
        sheet!!.requireView().findViewById<View>(R.id.ll_report_game_issue)!!.performClick()
        var dialog: GameReportDialog? = null
        assertTrue(Drive.until { dialog = Drive.resumed(holder); dialog?.view != null })
        dialog!!.requireView().findViewById<View>(R.id.report_game_not_playing)!!.performClick()
        assertTrue(Drive.until { StandInGames.reports.any {
            it.getString("gameId") == game.gameState.id && it.getString("withId") == bobId && it.getString("reason") == "notPlaying" && it.getString("userId") == Drive.me.id
        } })
    }

    /** Bob finds every pair while the user watches, and wins. */
    private fun bobWins(game: MatchPairsFragment): GameEndFragment {
        pairs().flatten().forEach { bobOpens(it) }
        val end = endScreen()
        assertEquals(holder.getString(R.string.end_screen_lose), end.requireView().findViewById<TextView>(R.id.endResult)!!.text.toString())
        return end
    }

    @Test
    fun `play again on the game-end screen starts a new game with the rival, which the user moves first in`() {
        val game = openMatchPairs()
        val ended = game.gameState.id
        bobWins(game).requireView().findViewById<View>(R.id.tv_play_again)!!.performClick()
        assertTrue(Drive.until { game.gameState.id != ended && game.imageViewsArray.size == 24 })
        val rematch = StandInServer.games[game.gameState.id]!!
        assertEquals(listOf(Drive.me.id, bobId), rematch.players)
        assertEquals("regular", rematch.mode)
        tap(game, pairs("regular")[0][0])
    }

    @Test
    fun `close on the game-end screen leaves the game`() {
        bobWins(openMatchPairs()).requireView().findViewById<View>(R.id.tv_close)!!.performClick()
        assertTrue(Drive.until { holder.isFinishing })
    }

    /** Bob asks the user for a rematch; the game-end screen offers it. */
    private fun bobAsksAgain(end: GameEndFragment): StandInServer.Game {
        Drive.api("POST", "games/request", JSONObject().put("withId", Drive.me.id).put("gameType", "MatchPairs").put("gameMode", "regular"), bob)
        val offer = end.requireView().findViewById<TextView>(R.id.tv_play_offer)!!
        assertTrue(Drive.until { offer.isShown && offer.text.contains(StandInServer.users.getValue(bobId).username!!.uppercase()) })
        return StandInServer.games.values.single { it.players == listOf(bobId, Drive.me.id) && it.state == "requested" }
    }

    @Test
    fun `a rematch Bob asks for is accepted by playing again, and the user plays his game`() {
        val game = openMatchPairs()
        val end = bobWins(game)
        val request = bobAsksAgain(end)
        end.requireView().findViewById<View>(R.id.tv_play_again)!!.performClick()
        assertTrue(Drive.until { game.gameState.id == request.id && game.imageViewsArray.size == 24 })
        // Bob, who asked, moves first: the pair he finds scores on the user's screen.
        pairs("regular")[0].forEach { Drive.api("POST", "games/match-pairs/move", JSONObject().put("location", it).put("withId", Drive.me.id).put("gameMode", "regular"), bob) }
        assertTrue(Drive.until { game.rivalScore == 1 })
        assertEquals("started", request.state)
    }

    /** Carol, a new user, wins the given number of match pairs games against Dan, all through the server's API; returns her name. */
    private fun carolWins(games: Int): String {
        val name = "Carol${System.nanoTime()}"
        val carol = Drive.otherUser(name, "female")
        val dan = Drive.otherUser("Dan${System.nanoTime()}", "male")
        val danId = StandInServer.userOfToken(dan)!!.id
        // A user an earlier test left waiting (for up to a minute) would be matched with Carol instead of Dan.
        StandInServer.queue.clear()
        repeat(games) {
            // Carol waits, Dan joins her, and Carol, who moves first, finds every pair.
            for (token in listOf(carol, dan)) Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", "MatchPairs").put("genderPreference", "both"), token)
            val board = Drive.api("GET", "games/match-pairs?withId=$danId&mode=matchAndPlay", JSONObject(), carol)!!.getJSONObject("game").getJSONArray("board")
            (0 until 24).groupBy { board.getInt(it) }.values.flatten().forEach {
                Drive.api("POST", "games/match-pairs/move", JSONObject().put("location", it).put("withId", danId).put("gameMode", "matchAndPlay"), carol)
            }
        }
        return name
    }

    @Test
    fun `the discover feed lists the latest winner of a game`() {
        val carol = carolWins(1)
        val carolId = StandInServer.users.values.single { it.username == carol }.id
        val main = Drive.discover(1)
        val feed = main.findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // Other users' stories, streams and photos may come first in the feed: the user scrolls down to the winners.
        assertTrue(Drive.until { (feed.findViewById<View>(R.id.latest_winner_list)?.isShown == true).also { if (!it) feed.scrollBy(0, 100) } })
        val winners = feed.findViewById<RecyclerView>(R.id.latest_winner_list)!!.adapter as LatestWinnerAdapter
        val shown = LatestWinnerAdapter::class.java.getDeclaredField("winnerList").apply { isAccessible = true }.get(winners) as List<*>
        assertEquals(carolId, (shown.first() as Winner).userId)
    }

    @Test
    fun `the challenge page ranks each game's players by their wins`() {
        val carol = carolWins(2)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_games)!!.performClick()
        assertTrue(Drive.until { main.findViewById<TabLayout>(R.id.games_tab_layout)?.tabCount == 3 })
        main.findViewById<TabLayout>(R.id.games_tab_layout)!!.getTabAt(2)!!.select()
        val rankings = main.findViewById<RecyclerView>(R.id.fchallenge_recycler)!!
        assertTrue(Drive.until { carol in Drive.texts(rankings) })
        // No one else has won two games: Carol heads the match pairs ranking with two points.
        val texts = Drive.texts(rankings)
        assertTrue(texts[texts.indexOf(carol) + 1].contains("2"))
    }
}

/**
 * Bob, a new user, waits for a game of the type, and a new user taps him in the games tab's
 * waiting list; returns Bob's token and id, and the game holder screen that opens.
 */
internal fun gameWithWaitingBob(type: String): Triple<String, String, FragmentActivity> {
    val main = Drive.completeSetup(Drive.signInToSetup())
    val bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
    val bobId = StandInServer.userOfToken(bob)!!.id
    main.findViewById<View>(R.id.action_games)!!.performClick()
    // A user an earlier test left waiting (for up to a minute) would be matched with Bob at once.
    StandInServer.queue.clear()
    Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", type).put("genderPreference", "both"), bob)
    val waiting = main.findViewById<RecyclerView>(R.id.map_wpl_recycler)!!
    val adapter = waiting.adapter as WaitingPlayerListAdapter
    assertTrue(Drive.until { adapter.list.any { it.userId == bobId } && waiting.childCount == adapter.itemCount })
    waiting.findViewHolderForAdapterPosition(adapter.list.indexOfFirst { it.userId == bobId })!!.itemView.performClick()
    return Triple(bob, bobId, Drive.next() as FragmentActivity)
}
