package com.evviren.hola.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsGameController
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.standin.StandInCrush
import com.evviren.hola.standin.StandInServer
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The crush games (Diamonds, Jellies) played against a rival the test plays through the server's API. */
@RunWith(RobolectricTestRunner::class)
class CrushGamesTest {

    private lateinit var bob: String
    private lateinit var bobId: String
    private lateinit var holder: FragmentActivity

    /** Bob waits for a game of the type, and the user taps him in the games tab's waiting list. */
    private fun open(type: String): GameFragment {
        gameWithWaitingBob(type).let { (token, id, screen) -> bob = token; bobId = id; holder = screen }
        var game: GameFragment? = null
        assertTrue(Drive.until { game = Drive.resumed(holder); game?.let { it.isAdded && runCatching { it.gameState }.isSuccess && crushView() != null } == true })
        return game!!
    }

    private fun crushView(view: View = holder.window.decorView): CrushView? =
        view as? CrushView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { crushView(group.getChildAt(it)) } }

    /** The tiles in runs of three on the board (row by row) after swapping tiles a and b. */
    private fun runs(board: IntArray, a: Int, b: Int) = board.copyOf().also { it[a] = board[b]; it[b] = board[a] }.let { t ->
        (0 until 64).flatMap { i ->
            (if (i % 8 < 6 && t[i] == t[i + 1] && t[i] == t[i + 2]) listOf(i, i + 1, i + 2) else emptyList()) +
                (if (i < 48 && t[i] == t[i + 8] && t[i] == t[i + 16]) listOf(i, i + 8, i + 16) else emptyList())
        }
    }

    /** A swap of neighbours that makes a run of three on the board (row by row), one making a run in the bottom rows (Jellies' blocks) if any. */
    private fun validSwap(board: IntArray): Pair<Int, Int> {
        val swaps = (0 until 64).flatMap { a -> listOfNotNull(if (a % 8 < 7) a + 1 else null, if (a < 56) a + 8 else null).map { a to it } }
            .associateWith { (a, b) -> runs(board, a, b) }.filterValues { it.isNotEmpty() }
        return (swaps.entries.firstOrNull { (_, run) -> run.any { it >= 48 } } ?: swaps.entries.first()).key
    }

    private fun serverGame(type: String) = StandInCrush.crushes.values.single { it.game.type == type && it.game.players == listOf(bobId, Drive.me.id) }

    /** Bob swaps on the board the server holds; returns the game his move gave. */
    private fun bobSwaps(type: String): JSONObject {
        val board = Drive.api("GET", "games/${type.lowercase()}?withId=${Drive.me.id}&mode=matchAndPlay", JSONObject(), bob)!!
            .getJSONObject("game").getJSONArray("board").let { b -> IntArray(64) { b.getInt(it) } }
        val (from, to) = validSwap(board)
        return Drive.api("POST", "games/${type.lowercase()}/move",
            JSONObject().put("withId", Drive.me.id).put("gameMode", "matchAndPlay").put("from", from).put("to", to), bob)!!.getJSONObject("game")
    }

    /** The user drags a tile onto its neighbour on the board shown. */
    private fun drag(from: Int, to: Int) {
        val view = crushView()!!
        val c = CrushView::class.java.getDeclaredField("calculations").apply { isAccessible = true }.get(view) as CrushCalculations
        val offset = c.gameAreaExtrovertPadding + c.gameAreaIntrovertPadding
        fun at(i: Int) = floatArrayOf(offset + (i % 8 + 0.5f) * c.tileWidthHeight, offset + (i / 8 + 0.5f) * c.tileWidthHeight)
        val time = SystemClock.uptimeMillis()
        val (x0, y0) = at(from).let { it[0] to it[1] }
        val (x1, y1) = at(to).let { it[0] to it[1] }
        view.layoutLevelFront.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0))
        view.layoutLevelFront.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x1, y1, 0))
        view.layoutLevelFront.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x1, y1, 0))
    }

    private fun endScreen(): View {
        var end: GameEndFragment? = null
        assertTrue(Drive.until { end = Drive.resumed(holder); end?.view != null })
        return end!!.requireView()
    }

    @Test
    fun `a diamonds game is played to its end, the server exploding the runs, letting new diamonds fall and scoring them`() {
        val game = open("Diamonds")
        val state = { game.gameState as CrushGameState }
        val controller = { game.javaClass.getDeclaredField("gameController").apply { isAccessible = true }.get(game) as DiamondsGameController }
        // Bob, who waited, swaps first; each then has three swaps.
        repeat(3) {
            val afterBob = bobSwaps("Diamonds").getJSONArray("board").let { b -> IntArray(64) { b.getInt(it) } }
            assertTrue(Drive.until { state().board.contentEquals(afterBob) && !controller().isPerformingFreeFall() })
            val movesLeft = serverGame("Diamonds").movesLeft
            val (from, to) = validSwap(afterBob)
            drag(from, to)
            // The app lets the diamonds fall as the server did: both hold the same board after the swap.
            assertTrue(Drive.until { serverGame("Diamonds").movesLeft == movesLeft - 1 && !controller().isPerformingFreeFall() })
            assertTrue(state().board.contentEquals(serverGame("Diamonds").flat()) || serverGame("Diamonds").isShuffled)
        }
        val server = serverGame("Diamonds")
        assertEquals("ended", server.game.state)
        val mine = server.score.getValue(Drive.me.id)
        val result = endScreen().findViewById<TextView>(R.id.endResult)!!.text.toString()
        assertEquals(holder.getString(when (server.game.winner) { Drive.me.id -> R.string.end_screen_win; null -> R.string.end_screen_draw; else -> R.string.end_screen_lose }), result)
        assertEquals(listOf(mine, server.score.getValue(bobId)), listOf(game.myScore, game.rivalScore))
    }

    @Test
    fun `a jellies game is played to its end, each run the server explodes wearing away the blocks under it`() {
        val game = open("Jellies")
        val server = serverGame("Jellies")
        val state = { game.gameState as CrushGameState }
        var runOverBlocks = false
        while (true) {
            // Read as the server's move left them (it decrements movesLeft before it passes the turn or ends the game).
            val (board, turn) = synchronized(server) { server.flat() to server.game.turn.takeIf { server.game.state != "ended" } }
            if (turn == null) break
            val (from, to) = validSwap(board)
            runOverBlocks = runOverBlocks || runs(board, from, to).any { it >= 48 }
            if (turn == bobId) { bobSwaps("Jellies"); continue }
            // The app shows the tiles and blocks the server left (its state keeps the blocks as board, the tiles as jellies).
            assertTrue(Drive.until { state().turn == Drive.me.id && state().jellies.contentEquals(board) && state().board.contentEquals(server.blocks) })
            val movesLeft = server.movesLeft
            drag(from, to)
            assertTrue(Drive.until { server.movesLeft < movesLeft })
        }
        // Random boards may offer no run over the blocks in a whole game (a clean-clone run saw one).
        if (runOverBlocks) assertTrue("runs wore blocks away", server.blocks.sum() < 16)
        val result = endScreen().findViewById<TextView>(R.id.endResult)!!.text.toString()
        assertEquals(holder.getString(when (server.game.winner) { Drive.me.id -> R.string.end_screen_win; null -> R.string.end_screen_draw; else -> R.string.end_screen_lose }), result)
    }

    @Test
    fun `a game's challenge list ranks its winners, and challenging one opens a challenge game with them`() {
        // Carol, a new user, wins a match pairs game against Dan through the server's API: she waits, Dan joins, and she finds every pair.
        val carol = "Carol${System.nanoTime()}"
        val carolToken = Drive.otherUser(carol, "female")
        val dan = Drive.otherUser("Dan${System.nanoTime()}", "male")
        val danId = StandInServer.userOfToken(dan)!!.id
        for (token in listOf(carolToken, dan)) Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", "MatchPairs").put("genderPreference", "both"), token)
        val board = Drive.api("GET", "games/match-pairs?withId=$danId&mode=matchAndPlay", JSONObject(), carolToken)!!.getJSONObject("game").getJSONArray("board")
        (0 until 24).groupBy { board.getInt(it) }.values.flatten().forEach {
            Drive.api("POST", "games/match-pairs/move", JSONObject().put("location", it).put("withId", danId).put("gameMode", "matchAndPlay"), carolToken)
        }
        val carolId = StandInServer.userOfToken(carolToken)!!.id

        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_games)!!.performClick()
        assertTrue(Drive.until { main.findViewById<TabLayout>(R.id.games_tab_layout)?.tabCount == 3 })
        main.findViewById<TabLayout>(R.id.games_tab_layout)!!.getTabAt(2)!!.select()
        val rankings = main.findViewById<RecyclerView>(R.id.fchallenge_recycler)!!
        val pairsName = main.getString(R.string.match_pairs_game_name)
        // The user taps the match pairs card's title to see its whole list.
        var title: View? = null
        assertTrue(Drive.until {
            title = (0 until rankings.childCount).map { rankings.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.cmic_game_name)?.text == pairsName }?.findViewById(R.id.cmic_title_container)
            (title != null).also { if (!it) rankings.scrollBy(0, 200) }
        })
        title!!.performClick()
        val list = Drive.next() as FragmentActivity
        val ranks = list.findViewById<RecyclerView>(R.id.fcl_recycler)!!
        var row: View? = null
        assertTrue(Drive.until {
            row = (0 until ranks.childCount).map { ranks.getChildAt(it) }.firstOrNull { carol in Drive.texts(it) }
            (row != null).also { if (!it) ranks.scrollBy(0, 200) }
        })
        row!!.findViewById<View>(R.id.cpi_challenge_button)!!.performClick()
        val opened = Drive.started()
        assertEquals(carolId, opened.getStringExtra("withId"))
        assertEquals("MatchPairs", opened.getStringExtra("game_type"))
        val game = StandInServer.games.values.single { it.players == listOf(Drive.me.id, carolId) }
        assertEquals(listOf("requested", "challenge"), listOf(game.state, game.mode))
    }
}
