// Stand-in for the backend's board games (part of StandInServer, whose Game class, games map and
// match-and-play queue start them; StandInGames keeps their order, requests and winners):
// backgammon and boxes, with the rules applied here to the moves the players send, each move told
// to the rival over the socket. Backgammon: white (the player who moves first) rolls, then moves
// a checker by each die (onto a point the rival holds with at most one checker, which is hit to the
// bar), enters checkers from the bar first, and bears off once all fifteen are home; the turn
// passes when the dice are used or nothing can be played, and the first to bear off all fifteen
// wins. Boxes: a drawn line that closes a box takes it and keeps the turn, any other passes it;
// the game ends when every box is taken, the most boxes winning. Also the games two users may play
// (a chat's or story's game menu); a game asked for during a call waits for the rival's approval.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Game
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.games
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object StandInBoardGames {

    /** The dice; only a test may set them, to play a known game. */
    var dice: () -> Int = { Random.nextInt(1, 7) }

    /**
     * A backgammon board: each player's checkers on the 24 points counted from that player's own
     * start (point p of one is point 23 - p of the other; home is 18..23), on the bar (hit) and
     * borne off (picked).
     */
    class Backgammon(val game: Game) {
        val white = game.players[0]
        val board = game.players.associateWith { IntArray(24).apply { this[0] = 2; this[11] = 5; this[16] = 3; this[18] = 5 } }
        val hit = game.players.associateWith { 0 }.toMutableMap()
        val picked = game.players.associateWith { 0 }.toMutableMap()
        var dice = IntArray(0)
        var remaining = mutableListOf<Int>()
        var rolled = false
        var isTurnChanged = true
        var updated = Date()
    }

    /** A boxes board of 5 by 5 dots: 40 lines (1 drawn) and the owner of each of the 16 boxes. */
    class Boxes(val game: Game) {
        val lines = IntArray(40)
        val boxes = Array(16) { "" }
        var updated = Date()
    }

    val backgammon = ConcurrentHashMap<String, Backgammon>()
    val boxes = ConcurrentHashMap<String, Boxes>()

    /** Whether the two users are in a call with each other. */
    fun inCall(a: String, b: String) = StandInServer.calls.values.any {
        it.optString("status") == "connected" && setOf(it.optString("callerId"), it.optString("calleeId")) == setOf(a, b)
    }

    private fun rival(game: Game, me: String) = game.players.first { it != me }

    private fun find(type: String, me: String, request: JSONObject, modeKey: String) =
        StandInGames.latest(type, me, request.optString("withId"), request.optString(modeKey).takeIf { it.isNotEmpty() })
            ?: throw Failure("GAME_NOT_FOUND")

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "GET" && parts.size == 3 && parts[1] == "available" -> {
                // Every game the two may play; one still going on between them is continued.
                val me = signedIn(token)
                JSONObject().put("availableGames", JSONArray(StandInServer.gameTypes.map { type ->
                    val ongoing = StandInGames.latest(type, me.id, parts[2], null)?.takeIf { it.state == "requested" || it.state == "started" }
                    JSONObject().put("key", type).put("ongoingGame", ongoing?.let { JSONObject().put("gameId", it.id).put("withId", parts[2]) } ?: JSONObject.NULL)
                }))
            }
            method == "GET" && path == "games/boxes" -> signedIn(token).let { me ->
                boxesAnswer(boxesOf(find("Boxes", me.id, JSONObject(query), "mode")))
            }
            method == "GET" && parts.size == 3 && parts[1] == "boxes" ->
                signedIn(token).let { boxesAnswer(boxesOf(games[parts[2]] ?: throw Failure("GAME_NOT_FOUND"))) }
            method == "POST" && path == "games/boxes/move" -> signedIn(token).let { me ->
                drawLine(me.id, find("Boxes", me.id, json(body), "gameMode"), json(body).getInt("line"))
            }
            method == "GET" && path == "games/backgammon" -> signedIn(token).let { me ->
                backgammonAnswer(backgammonOf(find("Backgammon", me.id, JSONObject(query), "mode")))
            }
            method == "POST" && path == "games/backgammon/play-again" -> signedIn(token).let { me ->
                // A new regular game with the rival, which the user moves first in.
                val game = Game(UUID.randomUUID().toString(), "Backgammon", listOf(me.id, json(body).getString("withId")))
                game.mode = "regular"
                games[game.id] = game
                StandInGames.began(game)
                backgammonAnswer(backgammonOf(game))
            }
            method == "POST" && parts.size == 3 && parts[0] == "games" && parts[1] == "backgammon" -> signedIn(token).let { me ->
                val request = json(body)
                val board = backgammonOf(find("Backgammon", me.id, request, "mode"))
                synchronized(board) { play(me.id, board, parts[2], request) }
            }
            else -> Unhandled
        }
    }

    // region Backgammon

    private fun backgammonOf(game: Game) = backgammon.getOrPut(game.id) { Backgammon(game) }

    /** Rolls, moves (from -1: enters from the bar), places (enters) or picks (bears off) for the user. */
    private fun play(me: String, bg: Backgammon, action: String, request: JSONObject): JSONObject {
        val game = bg.game
        if (game.state == "ended" || game.state == "rejected") throw Failure("GAME_ENDED")
        if (game.turn != me) throw Failure("NOT_YOUR_TURN")
        val event = JSONObject()
        when (action) {
            "roll" -> {
                if (bg.rolled) throw Failure("INVALID_MOVE")
                val (a, b) = listOf(dice(), dice())
                bg.dice = intArrayOf(a, b)
                bg.remaining = if (a == b) mutableListOf(a, a, a, a) else mutableListOf(a, b)
                bg.rolled = true
            }
            "move", "place" -> {
                val from = if (action == "place") -1 else request.getInt("from")
                val to = request.getInt("to")
                if (if (from == -1) to !in places(me, bg) else listOf(from, to) !in moves(me, bg).map { it.toList() }) throw Failure("INVALID_MOVE")
                bg.remaining.remove(to - from)
                if (from == -1) bg.hit[me] = bg.hit.getValue(me) - 1 else bg.board.getValue(me)[from]--
                bg.board.getValue(me)[to]++
                val rivalBoard = bg.board.getValue(rival(game, me))
                if (rivalBoard[23 - to] == 1) {
                    rivalBoard[23 - to] = 0
                    bg.hit[rival(game, me)] = bg.hit.getValue(rival(game, me)) + 1
                }
                if (from != -1) event.put("from", from)
                event.put("to", to)
            }
            "pick" -> {
                val from = request.getInt("from")
                val die = pickDie(me, bg, from) ?: throw Failure("INVALID_MOVE")
                bg.remaining.remove(die)
                bg.board.getValue(me)[from]--
                bg.picked[me] = bg.picked.getValue(me) + 1
                event.put("from", from)
                if (bg.picked[me] == 15) {
                    game.state = "ended"
                    game.winner = me
                    StandInGames.winners.add(game to iso(Date()))
                }
            }
            else -> throw Failure("NOT_FOUND")
        }
        if (game.state != "ended") game.state = "started"
        // The turn passes once the dice are used or nothing more can be played.
        bg.isTurnChanged = game.state != "ended" && bg.rolled && (bg.remaining.isEmpty() || possible(me, bg).isEmpty())
        if (bg.isTurnChanged) {
            game.turn = rival(game, me)
            bg.rolled = false
        }
        bg.updated = Date()
        game.updatedAt = iso(bg.updated)
        val shown = backgammonGame(bg)
        val socketEvent = when {
            action == "roll" -> "backgammon_game_roll"
            action == "pick" -> "backgammon_game_pick"
            event.has("from") -> "backgammon_game_move"
            else -> "backgammon_game_place"
        }
        StandInSocketIo.emitToUser(rival(game, me), socketEvent, event.put("game", shown))
        return JSONObject().put("game", shown).put("moveTimeout", moveTimeout(game))
    }

    /** Points a checker on the bar may enter on with a die left: the rival holds at most one checker there. */
    private fun places(me: String, bg: Backgammon): List<Int> {
        if (!bg.rolled || bg.game.turn != me || bg.hit.getValue(me) == 0) return emptyList()
        val rivalBoard = bg.board.getValue(rival(bg.game, me))
        return bg.remaining.distinct().map { it - 1 }.filter { rivalBoard[23 - it] < 2 }
    }

    /** [from, to] moves along the board with a die left, none while a checker is on the bar. */
    private fun moves(me: String, bg: Backgammon): List<IntArray> {
        if (!bg.rolled || bg.game.turn != me || bg.hit.getValue(me) != 0) return emptyList()
        val board = bg.board.getValue(me)
        val rivalBoard = bg.board.getValue(rival(bg.game, me))
        return (0 until 24).filter { board[it] > 0 }.flatMap { from ->
            bg.remaining.distinct().map { from + it }.filter { it < 24 && rivalBoard[23 - it] < 2 }.map { intArrayOf(from, it) }
        }
    }

    /** The die that bears a checker off the point: the exact one, or a higher one when no checker is further back. */
    private fun pickDie(me: String, bg: Backgammon, from: Int): Int? {
        val board = bg.board.getValue(me)
        if (!bg.rolled || bg.game.turn != me || bg.hit.getValue(me) != 0 || (0 until 18).any { board[it] > 0 } || from !in 18 until 24 || board[from] == 0) return null
        val needed = 24 - from
        return bg.remaining.firstOrNull { it == needed }
            ?: bg.remaining.filter { it > needed }.minOrNull()?.takeIf { (18 until from).none { board[it] > 0 } }
    }

    private fun picks(me: String, bg: Backgammon) = (18 until 24).filter { pickDie(me, bg, it) != null }

    private fun possible(me: String, bg: Backgammon) = places(me, bg) + moves(me, bg).map { it[0] } + picks(me, bg)

    private fun moveTimeout(game: Game) = if (StandInGames.timed(game)) StandInGames.moveMs.toInt() else 0

    private fun expires(game: Game, updated: Date) = iso(StandInGames.expiresAt(game, updated))

    private fun backgammonAnswer(bg: Backgammon) = synchronized(bg) {
        JSONObject().put("game", backgammonGame(bg)).put("moveTimeout", moveTimeout(bg.game))
    }

    /** The game as the app's BackgammonGame reads it: withId is white, who moves first, userId the other player. */
    private fun backgammonGame(bg: Backgammon): JSONObject {
        val game = bg.game
        val black = rival(game, bg.white)
        val me = game.turn
        return JSONObject().put("id", game.id).put("userId", black).put("withId", bg.white).put("whiteUser", bg.white)
            .put("turn", game.turn).put("mode", game.mode).put("state", game.state).put("winner", game.winner ?: JSONObject.NULL)
            .put("isTurnChanged", bg.isTurnChanged).put("dice", JSONArray(bg.dice.toList())).put("remainingMoves", JSONArray(bg.remaining))
            .put("whiteBoard", JSONArray(bg.board.getValue(bg.white).toList())).put("blackBoard", JSONArray(bg.board.getValue(black).toList()))
            .put("whiteHit", bg.hit[bg.white]).put("blackHit", bg.hit[black])
            .put("whitePicked", bg.picked[bg.white]).put("blackPicked", bg.picked[black])
            .put("possiblePicks", JSONArray(picks(me, bg))).put("possiblePlaces", JSONArray(places(me, bg)))
            .put("possibleMoves", JSONArray(moves(me, bg).map { JSONArray(it.toList()) }))
            .put("updatedAt", iso(bg.updated)).put("expiresAt", expires(game, bg.updated))
    }

    // endregion

    // region Boxes

    private fun boxesOf(game: Game) = boxes.getOrPut(game.id) { Boxes(game) }

    /** The four lines of a box: top, bottom, left, right (horizontal lines first, then vertical). */
    private fun sides(box: Int): List<Int> {
        val (row, column) = box / 4 to box % 4
        return listOf(row * 4 + column, (row + 1) * 4 + column, 20 + row * 5 + column, 20 + row * 5 + column + 1)
    }

    /** Draws the line for the user, applying the rules; the rival is told of it over the socket. */
    private fun drawLine(me: String, game: Game, line: Int): JSONObject {
        val board = boxesOf(game)
        synchronized(board) {
            if (game.state == "ended" || game.state == "rejected") throw Failure("GAME_ENDED")
            if (game.turn != me) throw Failure("NOT_YOUR_TURN")
            if (line !in 0 until 40 || board.lines[line] != 0) throw Failure("INVALID_MOVE")
            game.state = "started"
            board.lines[line] = 1
            val closed = (0 until 16).filter { board.boxes[it].isEmpty() && line in sides(it) && sides(it).all { side -> board.lines[side] == 1 } }
            closed.forEach { board.boxes[it] = me }
            if (closed.isEmpty()) game.turn = rival(game, me)
            if (board.boxes.all { it.isNotEmpty() }) {
                val (a, b) = game.players.map { player -> board.boxes.count { it == player } }
                game.state = "ended"
                game.winner = if (a == b) null else game.players[if (a > b) 0 else 1]
                game.winner?.let { StandInGames.winners.add(game to iso(Date())) }
            }
            board.updated = Date()
            game.updatedAt = iso(board.updated)
            val shown = boxesGame(board)
            StandInSocketIo.emitToUser(rival(game, me), "boxes_game_move", JSONObject().put("line", line).put("game", shown))
            return JSONObject().put("game", shown).put("moveTimeout", moveTimeout(game))
        }
    }

    private fun boxesAnswer(board: Boxes) = synchronized(board) {
        JSONObject().put("game", boxesGame(board)).put("moveTimeout", moveTimeout(board.game))
    }

    /** The board as the app's BoxesGame reads it; the first player is the user, the second withId. */
    private fun boxesGame(board: Boxes): JSONObject {
        val game = board.game
        return JSONObject().put("id", game.id).put("userId", game.players[0]).put("withId", game.players[1])
            .put("turn", game.turn).put("mode", game.mode).put("state", game.state).put("winner", game.winner ?: JSONObject.NULL)
            .put("lines", JSONArray(board.lines.toList())).put("boxes", JSONArray(board.boxes.toList()))
            .put("scores", JSONObject(game.players.associateWith { player -> board.boxes.count { it == player } }))
            .put("updatedAt", iso(board.updated)).put("expiresAt", expires(game, board.updated))
    }

    // endregion
}
