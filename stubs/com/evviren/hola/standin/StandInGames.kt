// Stand-in for the backend's games (part of StandInServer, whose Game class, games map and
// match-and-play queue start them): match pairs boards and the moves the players send, with the
// rules applied here (a turn opens two cards; a pair scores and keeps the turn, two different
// cards close again and pass it; the game ends when every pair is found, the higher score
// winning), each move told to the rival over the socket; game requests (a rematch or an
// invitation), which the rival approves or rejects; each user's record against a rival; the
// latest winners, which the discover feed lists; the challenge rankings of each game; and the
// reports of a game or rival. For every game type it keeps the move time: a timed game (match and
// play, live) whose player doesn't move in time ends, the other player winning, and the other
// player of a regular game may end it once the move waited for is a week late; a player may hide
// a game from his recent list. It tells each player how many of his games wait for his move, and
// takes a user who waits too long out of the match-and-play queue.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Game
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.games
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.photoOf
import com.evviren.hola.standin.StandInServer.signedIn
import com.evviren.hola.standin.StandInServer.users
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInGames {

    /** How long a player of a timed game (match and play, live) has for a move; a test may shorten it. */
    @Volatile var moveMs = 30_000L
    /** How long a regular game waits for a move before the other player may end it. */
    private const val REGULAR_MOVE_MS = 7 * 86_400_000L
    /** How long a user waits in the match-and-play queue for a rival. */
    @Volatile var queueWaitMs = 60_000L

    fun timed(game: Game) = game.mode == "matchAndPlay" || game.mode == "live"

    /** When the move the game waits for is due, counted from its last change. */
    fun expiresAt(game: Game, updated: Date) = Date(updated.time + if (timed(game)) moveMs else REGULAR_MOVE_MS)

    /** A game played in turns that hasn't ended (Remix asks both players at once). */
    private fun on(game: Game) = game.type != "Remix" && game.state !in setOf("ended", "rejected")

    /** Whether the move the game waits for is overdue now. */
    private fun overdue(game: Game, now: Long = System.currentTimeMillis()) = expiresAt(game, StandInServer.parseIso(game.updatedAt)).time < now

    /** Whether the user may end the game: it waits for the other player's move, which is overdue. */
    fun canEnd(game: Game, userId: String) = on(game) && game.turn != userId && overdue(game)

    /** The game ends with the given winner. */
    private fun end(game: Game, winner: String) {
        game.state = "ended"
        game.winner = winner
        game.updatedAt = iso(Date())
        winners.add(game to game.updatedAt)
    }

    /** How many games waiting for each player's move each player was last told of. */
    private val turnCounts = ConcurrentHashMap<String, Int>()

    init {
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-games").apply { isDaemon = true } }
            .scheduleWithFixedDelay({ runCatching { sweep() } }, 200, 200, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /**
     * Ends the timed games whose move time ran out (both players hear of it), takes the users who
     * waited too long out of the queue, and tells each player whose count of games waiting for his
     * move changed.
     */
    private fun sweep() {
        val now = System.currentTimeMillis()
        games.values.filter { on(it) && it.state == "started" && timed(it) && overdue(it, now) }.forEach { game ->
            val winner = game.players.first { it != game.turn }
            end(game, winner)
            game.players.forEach { StandInSocketIo.emitToUser(it, "move_timeout", JSONObject().put("gameType", game.type).put("winner", winner)) }
        }
        StandInServer.queue.filter { now - it.since > queueWaitMs }.forEach { place ->
            if (StandInServer.queue.remove(place)) {
                StandInServer.waitingPlayersChanged()
                StandInSocketIo.emitToUser(place.userId, "queue_timeout", JSONObject().put("queueId", place.id).put("gameType", place.gameType))
            }
        }
        val counts = games.values.filter(::on).groupingBy { it.turn }.eachCount()
        (counts.keys + turnCounts.keys).forEach { user ->
            val count = counts[user] ?: 0
            if (turnCounts.put(user, count) != count) StandInSocketIo.emitToUser(user, "your_turn_count", JSONObject().put("count", count))
        }
    }

    /** A match pairs board: 12 pairs of pictures (0..11) on 24 cards; open cards are 1 in clientBoard. */
    class Pairs(val game: Game) {
        val board = (0 until 12).flatMap { listOf(it, it) }.shuffled()
        val clientBoard = MutableList(24) { 0 }
        val score = game.players.associateWith { 0 }.toMutableMap()
        var firstMove: Int? = null
        var secondMove: Int? = null
        var isMatched = false
        var isTurnChanged = false
        val createdAt: String = iso(Date())
        var updated = Date()
    }

    val pairs = ConcurrentHashMap<String, Pairs>()
    /** Games in the order they began, so the latest between two players is found. */
    private val started = CopyOnWriteArrayList<String>()
    /** The winners of ended games, the latest last: (game, date). */
    val winners = CopyOnWriteArrayList<Pair<Game, String>>()

    /** Reports of a game or rival, as the moderators would read them. */
    val reports = CopyOnWriteArrayList<JSONObject>()

    /** Starts keeping a game that the queue or a request began. */
    fun began(game: Game) { started.add(game.id) }

    internal fun latest(type: String, me: String, withId: String, mode: String?) = started.reversed().mapNotNull { games[it] }
        .firstOrNull { it.type == type && me in it.players && withId in it.players && (mode == null || it.mode == mode) }

    private fun pairsOf(game: Game) = pairs.getOrPut(game.id) { Pairs(game) }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "GET" && path == "games/match-pairs" -> signedIn(token).let { me ->
                val game = latest("MatchPairs", me.id, query["withId"].orEmpty(), query["mode"]) ?: throw Failure("GAME_NOT_FOUND")
                JSONObject().put("game", matchPairs(pairsOf(game)))
            }
            method == "GET" && parts.size == 3 && parts[1] == "match-pairs" -> {
                signedIn(token)
                JSONObject().put("game", matchPairs(pairsOf(games[parts[2]] ?: throw Failure("GAME_NOT_FOUND"))))
            }
            method == "POST" && path == "games/match-pairs/move" -> move(signedIn(token).id, json(body))
            method == "GET" && path == "games/ratings" -> signedIn(token).let { me ->
                val ended = started.mapNotNull { games[it] }.filter {
                    it.state == "ended" && it.type == query["gameType"] && me.id in it.players && query["withId"] in it.players
                }
                JSONObject().put("win", ended.count { it.winner == me.id })
                    .put("draw", ended.count { it.winner == null }).put("lost", ended.count { it.winner != null && it.winner != me.id })
            }
            method == "GET" && path == "games/challenges" -> signedIn(token).let { me ->
                JSONObject().put("challengeRankings", JSONArray(StandInServer.gameTypes.map {
                    JSONObject().put("gameType", it).put("topRanks", JSONArray(topRanks(me.id, it).take(10)))
                }))
            }
            method == "GET" && parts.size == 3 && parts[1] == "challenges" ->
                JSONObject().put("topRanks", JSONArray(topRanks(signedIn(token).id, parts[2]).take(50)))
            method == "POST" && path == "games/request" -> request(signedIn(token), json(body))
            method == "POST" && parts.size == 3 && parts[0] == "games" && parts[2] == "report" -> {
                reports.add(json(body).put("gameId", parts[1]).put("userId", signedIn(token).id))
                null
            }
            // Hiding takes the game off the user's recent list; ending an overdue game wins it, and the rival's list refreshes.
            method == "POST" && parts.size == 3 && parts[0] == "games" && parts[2] in setOf("hide", "force-end") -> {
                val me = signedIn(token)
                val game = games[parts[1]]?.takeIf { me.id in it.players } ?: throw Failure("GAME_NOT_FOUND")
                if (parts[2] == "hide") game.hiddenBy.add(me.id)
                else {
                    if (!canEnd(game, me.id)) throw Failure("GAME_CANNOT_END")
                    end(game, me.id)
                    StandInSocketIo.emitToUser(game.players.first { it != me.id }, "game", JSONObject().put("gameId", game.id))
                }
                null
            }
            method == "POST" && parts.size == 3 && parts[0] == "games" && parts[2] in setOf("approve", "reject") -> {
                val me = signedIn(token)
                val game = games[parts[1]]?.takeIf { me.id in it.players && it.state in setOf("requested", "preRequested") } ?: throw Failure("GAME_NOT_FOUND")
                game.state = if (parts[2] == "approve") "started" else "rejected"
                // An approved game starts now, its first move time with it.
                game.updatedAt = iso(Date())
                StandInSocketIo.emitToUser(game.players.first(), if (parts[2] == "approve") "accept_new_game_request" else "reject_new_game_request",
                    JSONObject().put("gameType", game.type))
                null
            }
            else -> Unhandled
        }
    }

    /**
     * A rematch or invitation: a new game of the type and mode asked for (unless one is still going
     * on), which the requester moves first in; the rival hears of it over the socket and may approve
     * or reject it.
     */
    private fun request(me: StandInServer.User, request: JSONObject): JSONObject {
        val rival = users[request.optString("withId")] ?: throw Failure("USER_NOT_FOUND")
        val type = request.getString("gameType")
        if (type !in StandInServer.gameTypes) throw Failure("GAME_NOT_FOUND")
        val mode = request.optString("gameMode", "regular")
        // A game of that kind still going on between the two is the one asked for.
        latest(type, me.id, rival.id, mode)?.takeIf { it.state == "requested" || it.state == "started" }?.let {
            return JSONObject().put("state", it.state)
        }
        val game = Game(UUID.randomUUID().toString(), type, listOf(me.id, rival.id))
        game.mode = mode
        // Between two users in a call the request waits for the rival's approval before the game starts.
        game.state = if (StandInBoardGames.inCall(me.id, rival.id)) "preRequested" else "requested"
        games[game.id] = game
        began(game)
        StandInSocketIo.emitToUser(rival.id, "new_game_request", JSONObject().put("id", game.id).put("gameType", type)
            .put("with", JSONObject().put("id", me.id).put("username", me.username).put("photo", photoOf(me)).put("hasStory", 0)))
        return JSONObject().put("state", game.state)
    }

    /** Opens a card for the user, applying the rules; the rival is told of the move over the socket. */
    private fun move(userId: String, request: JSONObject): JSONObject {
        val game = latest("MatchPairs", userId, request.optString("withId"), request.optString("gameMode").takeIf { it.isNotEmpty() })
            ?: throw Failure("GAME_NOT_FOUND")
        val pairs = pairsOf(game)
        synchronized(pairs) {
            val location = request.getInt("location")
            if (game.state == "ended" || game.state == "rejected") throw Failure("GAME_ENDED")
            if (game.turn != userId) throw Failure("NOT_YOUR_TURN")
            if (location !in 0 until 24 || pairs.clientBoard[location] != 0) throw Failure("INVALID_MOVE")
            game.state = "started"
            pairs.clientBoard[location] = 1
            if (pairs.firstMove == null || pairs.secondMove != null) {
                pairs.firstMove = location
                pairs.secondMove = null
                pairs.isMatched = false
                pairs.isTurnChanged = false
            } else {
                val first = pairs.firstMove!!
                pairs.secondMove = location
                pairs.isMatched = pairs.board[first] == pairs.board[location]
                if (pairs.isMatched) {
                    pairs.score[userId] = pairs.score.getValue(userId) + 1
                } else {
                    pairs.clientBoard[first] = 0
                    pairs.clientBoard[location] = 0
                    game.turn = game.players.first { it != userId }
                }
                pairs.isTurnChanged = !pairs.isMatched
                if (pairs.clientBoard.all { it != 0 }) {
                    val (a, b) = game.players.map { pairs.score.getValue(it) }
                    game.state = "ended"
                    game.winner = if (a == b) null else game.players[if (a > b) 0 else 1]
                    game.winner?.let { winners.add(game to iso(Date())) }
                }
            }
            pairs.updated = Date()
            game.updatedAt = iso(pairs.updated)
            val shown = matchPairs(pairs)
            StandInSocketIo.emitToUser(game.players.first { it != userId }, "match_pairs_game_move", JSONObject().put("game", shown))
            return JSONObject().put("game", shown)
        }
    }

    /** The board as the app's MatchPairsGame reads it; the first player is the user, the second withId. */
    private fun matchPairs(pairs: Pairs): JSONObject = synchronized(pairs) {
        val game = pairs.game
        val expires = expiresAt(game, pairs.updated)
        JSONObject().put("id", game.id).put("userId", game.players[0]).put("withId", game.players[1])
            .put("turn", game.turn).put("mode", game.mode).put("state", game.state)
            .put("board", JSONArray(pairs.board)).put("clientBoard", JSONArray(pairs.clientBoard))
            .put("score", JSONObject(pairs.score as Map<*, *>))
            .put("firstMove", pairs.firstMove ?: JSONObject.NULL).put("secondMove", pairs.secondMove ?: JSONObject.NULL)
            .put("isMatched", pairs.isMatched).put("isTurnChanged", pairs.isTurnChanged)
            .put("winner", game.winner ?: JSONObject.NULL).put("createdAt", pairs.createdAt)
            .put("expiresAt", iso(expires)).put("updatedAt", iso(pairs.updated))
    }

    /**
     * The challenge ranking of a game: its winners, a point a win, the most first; gameExists
     * tells whether the user has a game of it going on with them.
     */
    private fun topRanks(me: String, type: String) = winners.map { it.first }.filter { it.type == type }
        .groupingBy { it.winner!! }.eachCount().entries.sortedByDescending { it.value }.mapNotNull { (id, points) ->
            val user = users[id] ?: return@mapNotNull null
            JSONObject().put("id", id).put("username", user.username).put("photo", photoOf(user)).put("points", points)
                .put("gameExists", latest(type, me, id, null)?.state in setOf("requested", "started")).put("hasStory", 0)
        }

    /** The discover feed's latest winners, the latest first, as the app's LatestWinner reads them. */
    fun latestWinners(): List<JSONObject> = winners.reversed().take(20).mapNotNull { (game, date) ->
        val user = users[game.winner ?: return@mapNotNull null] ?: return@mapNotNull null
        JSONObject().put("user", user.toJson().put("photo", photoOf(user)).put("hasStory", 0)).put("gameType", game.type).put("date", date)
    }
}
