package com.evviren.hola.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.chat.ChatGamesFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonView
import com.evviren.hola.app.mvvm.game.boxes.BoxesBoardView
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.standin.StandInBoardGames
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Backgammon and boxes, played from the games tab against a rival the test plays through the server's API. */
@RunWith(RobolectricTestRunner::class)
class BoardGamesTest {

    private lateinit var bob: String
    private lateinit var bobId: String
    private lateinit var holder: FragmentActivity

    private val fairDice = StandInBoardGames.dice

    @After
    fun end() {
        StandInBoardGames.dice = fairDice
    }

    /** Bob waits for a game of the type, and the user taps him in the games tab's waiting list; Bob moves first. */
    private fun open(type: String): GameFragment {
        gameWithWaitingBob(type).let { (token, id, screen) -> bob = token; bobId = id; holder = screen }
        var game: GameFragment? = null
        assertTrue(Drive.until { game = Drive.resumed(holder); game?.view != null })
        return game!!
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    private fun touch(view: View, action: Int, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
    }

    private fun endResult(): String {
        var end: GameEndFragment? = null
        assertTrue(Drive.until { end = Drive.resumed(holder); end?.view != null })
        return end!!.requireView().findViewById<TextView>(R.id.endResult)!!.text.toString()
    }

    @Test
    fun `a boxes game is played to its end, the server taking each closed box for its player`() {
        val game = open("Boxes")
        val me = Drive.me.id
        val board = find(game.requireView(), BoxesBoardView::class.java)!!
        assertTrue(Drive.until { board.width > 0 && game.gameState.turn == bobId })
        val server = StandInBoardGames.boxes.values.single { it.game.players == listOf(bobId, me) }
        // Bob draws the last free line on his turn, through the API; the user taps the first free one.
        while (server.game.state != "ended") {
            // Each plays once the user's app shows the server's last move.
            assertTrue(Drive.until { game.gameState.updatedAt.time == server.updated.time })
            if (server.game.turn == bobId) {
                val line = server.lines.indexOfLast { it == 0 }
                Drive.api("POST", "games/boxes/move", JSONObject().put("withId", me).put("gameMode", "matchAndPlay").put("line", line), bob)
                continue
            }
            val line = server.lines.indexOfFirst { it == 0 }
            val cell = minOf(board.width, board.height) / 5f
            val (x, y) = if (line < 20) (line % 4 + 1f) * cell to (line / 4 + 0.5f) * cell
                else ((line - 20) % 5 + 0.5f) * cell to ((line - 20) / 5 + 1f) * cell
            touch(board, MotionEvent.ACTION_UP, x.toInt(), y.toInt())
            assertTrue(Drive.until { server.lines[line] == 1 })
        }
        // Drawn in that order, the lines give the user 13 boxes and Bob 3.
        assertEquals(holder.getString(R.string.end_screen_win), endResult())
        assertEquals(13 to 3, game.myScore to game.rivalScore)
        assertEquals(me, server.game.winner)
    }

    @Test
    fun `a backgammon game is played to its end, the server rolling, moving, hitting and bearing off`() {
        // Bob rolls double six each turn and the user double one, so that the game is short.
        val dice = generateSequence { listOf(6, 6, 1, 1) }.flatten().iterator()
        StandInBoardGames.dice = { dice.next() }
        val game = open("Backgammon") as BackgammonFragment
        val me = Drive.me.id
        var view: BackgammonView? = null
        assertTrue(Drive.until { view = find(game.requireView(), BackgammonView::class.java); view?.width ?: 0 > 0 })
        val server = StandInBoardGames.backgammon.values.single { it.game.players == listOf(bobId, me) }
        val model = game.viewModel
        // The app shows the server's last update, the board drawn once its pieces have landed.
        fun synced() = Drive.until {
            model.backgammonGameLiveData.value?.updatedAt?.time == server.updated.time && model.myBoard === model.gameData.blackBoard
        }
        fun bob(action: String, body: JSONObject = JSONObject()) = Drive.api("POST", "games/backgammon/$action", body.put("withId", me).put("mode", "matchAndPlay"), bob)!!.getJSONObject("game")
        /** The user acts through the board; returns once the server took the action. */
        fun user(down: Pair<Int, Int>, up: Pair<Int, Int>) {
            val before = server.updated
            touch(view!!, MotionEvent.ACTION_DOWN, down.first, down.second)
            touch(view!!, MotionEvent.ACTION_UP, up.first, up.second)
            assertTrue(Drive.until { server.updated != before })
        }
        fun center(row: Int, column: Int) = view!!.createRectAtLocation(row, column).rect.let { it.centerX() to it.centerY() }
        val size = model.screenSize

        while (server.game.state != "ended") {
            assertTrue(synced())
            if (server.game.turn == bobId) {
                // Bob rolls, then bears off, enters or moves the checker furthest back, as long as he can play.
                var shown = bob("roll")
                while (shown.getString("turn") == bobId && shown.isNull("winner")) {
                    assertTrue(synced())
                    shown = when {
                        shown.getJSONArray("possiblePicks").length() > 0 -> bob("pick", JSONObject().put("from", shown.getJSONArray("possiblePicks").getInt(0)))
                        shown.getJSONArray("possiblePlaces").length() > 0 -> bob("place", JSONObject().put("to", shown.getJSONArray("possiblePlaces").getInt(0)))
                        else -> shown.getJSONArray("possibleMoves").getJSONArray(0).let { bob("move", JSONObject().put("from", it.getInt(0)).put("to", it.getInt(1))) }
                    }
                }
                continue
            }
            // The user rolls with the button in the middle, then plays while it is his turn, sparing Bob's checkers where he can.
            assertTrue(model.rollButtonVisible)
            user(size / 2 to size / 2, size / 2 to size / 2)
            while (true) {
                assertTrue(synced())
                val data = model.gameData
                if (data.turn != me || data.winner != null) break
                val board = model.myBoard
                when {
                    data.possiblePlaces.isNotEmpty() -> user(center(0, -1), center(data.possiblePlaces[0], 0))
                    data.possiblePicks.isNotEmpty() -> user(center(data.possiblePicks[0], minOf(board[data.possiblePicks[0]], 5) - 1), size * 307 / 360 to size / 24)
                    else -> {
                        val (from, to) = data.possibleMoves.firstOrNull { model.rivalBoard[23 - it[1]] == 0 } ?: data.possibleMoves[0]
                        user(center(from, minOf(board[from], 5) - 1), center(to, 0))
                    }
                }
            }
        }
        assertEquals(bobId, server.game.winner)
        assertEquals(15, server.picked[bobId])
        // Bob hit one of the user's checkers, which was still on the bar when Bob won.
        assertEquals(1, server.hit[me])
        assertEquals(holder.getString(R.string.end_screen_lose), endResult())
    }

    @Test
    fun `a game asked for during a video call waits for the rival, who rejects it, and the user is told`() {
        bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        bobId = StandInServer.userOfToken(bob)!!.id
        val screen = connectedVideoCall(bob)
        val me = Drive.me.id
        assertTrue(Drive.until { screen.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)?.isShown == true })

        // The user picks boxes from the games of the chat over the call.
        screen.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.game_category_layout) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.game_category_layout)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ChatGamesFragment>(screen)?.view != null })
        val grid = Drive.resumed<ChatGamesFragment>(screen)!!.requireView().findViewById<RecyclerView>(R.id.rv_games)!!
        assertTrue(Drive.until { grid.childCount == StandInServer.gameTypes.size })
        grid.findViewHolderForAdapterPosition(StandInServer.gameTypes.indexOf("Boxes"))!!.itemView.findViewById<View>(R.id.ll_chat_game_item)!!.performClick()
        var request: StandInServer.Game? = null
        assertTrue(Drive.until { request = StandInServer.games.values.firstOrNull { it.players == listOf(me, bobId) && it.type == "Boxes" }; request != null })
        assertEquals("preRequested", request!!.state)
        val decor = screen.window.decorView
        assertTrue(Drive.until { Drive.texts(decor).any { it == screen.getString(R.string.game_request_sent_title) } })
        // The note names the game asked for.
        assertTrue(Drive.texts(decor).any { it == screen.getString(R.string.game_request_sent, screen.getString(R.string.boxes_game_name)) })
        // Once the note that it was sent has gone, Bob rejects the request.
        assertTrue(Drive.until { Drive.texts(decor).none { it == screen.getString(R.string.game_request_sent_title) } })
        Drive.api("POST", "games/${request!!.id}/reject", JSONObject(), bob)
        val bobName = StandInServer.users.getValue(bobId).username!!
        assertTrue(Drive.until { Drive.texts(decor).any { it == screen.getString(R.string.game_request_declined, bobName) } })
        assertEquals("rejected", request!!.state)
    }
}
