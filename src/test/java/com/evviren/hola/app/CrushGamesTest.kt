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
import com.evviren.hola.app.mvvm.games.matchandplay.WaitingPlayerListAdapter
import com.evviren.hola.standin.StandInCrush
import com.evviren.hola.standin.StandInServer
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
        val main = Drive.completeSetup(Drive.signInToSetup())
        bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        bobId = StandInServer.userOfToken(bob)!!.id
        main.findViewById<View>(R.id.action_games)!!.performClick()
        Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", type).put("genderPreference", "both"), bob)
        val waiting = main.findViewById<RecyclerView>(R.id.map_wpl_recycler)!!
        val adapter = waiting.adapter as WaitingPlayerListAdapter
        assertTrue(Drive.until { adapter.list.any { it.userId == bobId } && waiting.childCount == adapter.itemCount })
        waiting.findViewHolderForAdapterPosition(adapter.list.indexOfFirst { it.userId == bobId })!!.itemView.performClick()
        holder = Drive.next() as FragmentActivity
        var game: GameFragment? = null
        assertTrue(Drive.until { game = Drive.resumed(holder); game?.let { it.isAdded && runCatching { it.gameState }.isSuccess && crushView() != null } == true })
        return game!!
    }

    private fun crushView(view: View = holder.window.decorView): CrushView? =
        view as? CrushView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { crushView(group.getChildAt(it)) } }

    /** The first swap of neighbours that makes a run of three on the board (row by row). */
    private fun validSwap(board: IntArray): Pair<Int, Int> {
        fun runs(b: IntArray) = (0 until 64).any { i ->
            (i % 8 < 6 && b[i] == b[i + 1] && b[i] == b[i + 2]) || (i < 48 && b[i] == b[i + 8] && b[i] == b[i + 16])
        }
        for (a in 0 until 64) for (b in listOfNotNull(if (a % 8 < 7) a + 1 else null, if (a < 56) a + 8 else null)) {
            val swapped = board.copyOf().also { it[a] = board[b]; it[b] = board[a] }
            if (runs(swapped)) return a to b
        }
        error("no move on the board")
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
}
