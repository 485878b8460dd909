// Stand-in for the backend's crush games, Diamonds and Jellies (part of StandInServer, whose Game
// class, games map, match-and-play queue and game requests start them): an 8 x 8 board of six
// kinds of tiles on which the players take turns to swap two neighbouring tiles. The server
// applies the match-three rules to each swap it receives: a swap that makes no run of three is
// undone and keeps the turn; otherwise every run explodes, the tiles above fall, new tiles drop in
// from the seed sequence the app draws from too, again while new runs appear, and the turn passes.
// A board left without a move is dealt afresh (shuffled). Diamonds scores each tile exploded by
// the player's swap, the higher score winning; in Jellies each exploded tile wears away the block
// under it (the first player's blocks on the left half, the other's on the right), and the player
// with fewer blocks left wins. A game has a few swaps and ends when they are used up (Jellies also
// when a player's blocks are gone). Each swap is told to the rival over the socket.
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
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object StandInCrush {

    /** The seed sequence the app has too (its randomArray): a new tile is seed % 6, the next seed SEEDS[seed % SEEDS.size]. */
    private val SEEDS = intArrayOf(2, 1, 3, 5, 0, 0, 4, 0, 2, 4, 0, 4, 1, 0, 0, 3, 3, 0, 1, 0, 4, 3, 0, 4, 0, 1, 5, 5, 4, 0, 4,
        4, 3, 0, 1, 0, 4, 1, 2, 3, 1, 4, 0, 4, 2, 4, 5, 1, 0, 4, 4, 5, 1, 2, 0, 4, 5, 0, 4, 0, 4, 1, 3, 5, 4, 3, 2, 3, 4, 3,
        2, 2, 1, 1, 5, 1, 0, 4, 2, 4, 3)
    /** The swaps of a game, both players' together (three each). */
    private const val MOVES = 6
    private const val EMPTY = -1

    class Crush(val game: Game) {
        /** The tiles by column and row (tiles[x][y]); the app sends and reads them row by row (y * 8 + x). */
        val tiles = Array(8) { IntArray(8) }
        /** Seed 1 leads only to itself in the sequence (one kind of tile forever): a game starts from another. */
        var seed = listOf(0, 2, 3, 4, 5).random()
        /** Jellies' blocks row by row (1 a block, 0 none): two rows at the bottom. */
        val blocks = IntArray(64) { if (it / 8 >= 6) 1 else 0 }
        val score = game.players.associateWith { 0 }.toMutableMap()
        var movesLeft = MOVES
        var isShuffled = false
        val createdAt: String = iso(Date())
        var updated = Date()

        init { deal() }

        /** Deals a board with no run on it and at least one move. */
        fun deal() {
            do {
                for (x in 0 until 8) for (y in 0 until 8) do {
                    tiles[x][y] = Random.nextInt(6)
                } while ((x > 1 && tiles[x - 1][y] == tiles[x][y] && tiles[x - 2][y] == tiles[x][y]) ||
                    (y > 1 && tiles[x][y - 1] == tiles[x][y] && tiles[x][y - 2] == tiles[x][y]))
            } while (!hasMove())
        }

        fun flat() = IntArray(64) { tiles[it % 8][it / 8] }

        /** The tiles in runs of three or more, across or down. */
        fun runs(): Set<Int> {
            val run = HashSet<Int>()
            for (x in 0 until 8) for (y in 0 until 8) {
                val t = tiles[x][y]
                if (t == EMPTY) continue
                if (x < 6 && tiles[x + 1][y] == t && tiles[x + 2][y] == t) (0..2).forEach { run.add(y * 8 + x + it) }
                if (y < 6 && tiles[x][y + 1] == t && tiles[x][y + 2] == t) (0..2).forEach { run.add((y + it) * 8 + x) }
            }
            return run
        }

        fun swap(a: Int, b: Int) {
            val t = tiles[a % 8][a / 8]
            tiles[a % 8][a / 8] = tiles[b % 8][b / 8]
            tiles[b % 8][b / 8] = t
        }

        /** Whether some swap of neighbours makes a run. */
        fun hasMove() = (0 until 64).any { a ->
            listOfNotNull(if (a % 8 < 7) a + 1 else null, if (a < 56) a + 8 else null).any { b ->
                swap(a, b); val made = runs().isNotEmpty(); swap(a, b); made
            }
        }

        /**
         * Explodes the runs and lets the columns fall, round after round, as the app's board does:
         * the tiles above an exploded one fall, and each column, left to right, draws as many new
         * tiles as it lost from the seed sequence, the last drawn on top. Returns the tiles exploded.
         */
        fun cascade(): List<Int> {
            val exploded = ArrayList<Int>()
            var run = runs()
            var rounds = 0
            while (run.isNotEmpty() && rounds++ < 50) {
                exploded.addAll(run)
                run.forEach { tiles[it % 8][it / 8] = EMPTY }
                for (x in run.map { it % 8 }.toSortedSet()) {
                    val left = tiles[x].filter { it != EMPTY }
                    val new = (0 until 8 - left.size).map { (seed % 6).also { seed = SEEDS[seed % SEEDS.size] } }
                    (new.reversed() + left).forEachIndexed { y, t -> tiles[x][y] = t }
                }
                run = runs()
            }
            return exploded
        }

        /** Jellies' blocks left on a player's half. */
        fun blocksOf(player: String) = blocks.indices.filter { (it % 8 < 4) == (player == game.players[0]) }.sumOf { blocks[it] }
    }

    val crushes = ConcurrentHashMap<String, Crush>()

    private fun crushOf(game: Game) = crushes.getOrPut(game.id) { Crush(game) }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        if (parts.size < 2 || parts[0] != "games") return Unhandled
        val type = when (parts[1]) { "diamonds" -> "Diamonds"; "jellies" -> "Jellies"; else -> return Unhandled }
        return when {
            method == "GET" && parts.size == 2 -> signedIn(token).let { me ->
                val game = StandInGames.latest(type, me.id, query["withId"].orEmpty(), query["mode"]) ?: throw Failure("GAME_NOT_FOUND")
                JSONObject().put("game", shown(crushOf(game))).put("moveTimeout", StandInGames.moveMs.toInt())
            }
            method == "GET" && parts.size == 3 -> {
                signedIn(token)
                val game = games[parts[2]]?.takeIf { it.type == type } ?: throw Failure("GAME_NOT_FOUND")
                JSONObject().put("game", shown(crushOf(game))).put("moveTimeout", StandInGames.moveMs.toInt())
            }
            method == "POST" && parts.size == 3 && parts[2] == "move" -> move(type, signedIn(token).id, json(body))
            else -> Unhandled
        }
    }

    /** Applies the user's swap; the rival hears of it over the socket. */
    private fun move(type: String, userId: String, request: JSONObject): JSONObject {
        val game = StandInGames.latest(type, userId, request.optString("withId"), request.optString("gameMode").takeIf { it.isNotEmpty() })
            ?: throw Failure("GAME_NOT_FOUND")
        val crush = crushOf(game)
        synchronized(crush) {
            val from = request.getInt("from")
            val to = request.getInt("to")
            if (game.state == "ended" || game.state == "rejected") throw Failure("GAME_ENDED")
            if (game.turn != userId) throw Failure("NOT_YOUR_TURN")
            if (from !in 0 until 64 || to !in 0 until 64 || Math.abs(from % 8 - to % 8) + Math.abs(from / 8 - to / 8) != 1) throw Failure("INVALID_MOVE")
            game.state = "started"
            crush.isShuffled = false
            crush.swap(from, to)
            if (crush.runs().isEmpty()) {
                crush.swap(from, to)
            } else {
                val exploded = crush.cascade()
                crush.score[userId] = crush.score.getValue(userId) + exploded.size
                exploded.forEach { if (crush.blocks[it] > 0) crush.blocks[it]-- }
                crush.movesLeft--
                game.turn = game.players.first { it != userId }
                if (!crush.hasMove()) {
                    crush.deal()
                    crush.isShuffled = true
                }
                val (first, second) = game.players
                val (a, b) = if (type == "Diamonds") crush.score.getValue(first) to crush.score.getValue(second)
                    else crush.blocksOf(second) to crush.blocksOf(first)
                if (crush.movesLeft == 0 || (type == "Jellies" && (a == 0 || b == 0))) {
                    game.state = "ended"
                    game.winner = if (a == b) null else if (a > b) first else second
                    game.winner?.let { StandInGames.winners.add(game to iso(Date())) }
                }
            }
            crush.updated = Date()
            game.updatedAt = iso(crush.updated)
            val shown = shown(crush)
            StandInSocketIo.emitToUser(game.players.first { it != userId }, "${type.lowercase()}_game_move",
                JSONObject().put("from", from).put("to", to).put("withId", userId).put("game", shown))
            return JSONObject().put("game", shown).put("moveTimeout", StandInGames.moveMs.toInt())
        }
    }

    /** The game as the app's DiamondsGame and JelliesGame read it; the first player is the user, the second withId. */
    private fun shown(crush: Crush): JSONObject = synchronized(crush) {
        val game = crush.game
        val expires = StandInGames.expiresAt(game, crush.updated)
        JSONObject().put("id", game.id).put("userId", game.players[0]).put("withId", game.players[1])
            .put("board", JSONArray(crush.flat())).put("jellies", JSONArray(crush.blocks)).put("seed", crush.seed)
            .put("turn", game.turn).put("mode", game.mode).put("state", game.state).put("winner", game.winner ?: JSONObject.NULL)
            .put("score", JSONObject().put("user", crush.score.getValue(game.players[0])).put("with", crush.score.getValue(game.players[1])))
            .put("movesLeft", crush.movesLeft).put("isShuffled", crush.isShuffled)
            .put("createdAt", crush.createdAt).put("updatedAt", iso(crush.updated)).put("expiresAt", iso(expires))
    }
}
