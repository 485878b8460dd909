// Stand-in for the backend's Remix game (part of StandInServer, whose Game class and games map keep
// it): the music quiz two users play over a connected call. A Remix request is asked for during
// such a call (the rival approves it as any game request); each game has its songs, one a
// question, each asking for the song's title or, every second question, its artist, with the right
// answer and another on either side. Once both players are ready, each question has a countdown
// and then a time to answer, both ticked to the players over the socket; the first answer closes
// the question (points for a right answer, fewer taken for a wrong one), told to both; after the
// last question the higher score wins. A player who leaves ends the game for both and loses it.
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
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object StandInRemix {

    const val QUESTIONS = 3
    const val COUNTDOWN_SECONDS = 3
    const val ANSWER_SECONDS = 10
    const val RIGHT_POINTS = 10
    const val WRONG_POINTS = -5

    class Song(val id: String, val title: String, val artist: String)

    /** The songs the quiz picks from. */
    val catalogue = listOf(
        Song("s1", "Blue Morning", "The Larks"), Song("s2", "Paper Moon Dance", "Ada Vale"),
        Song("s3", "Night Train", "Oslo Kids"), Song("s4", "Golden Hour", "Mira Sun"),
        Song("s5", "Salt and Honey", "River Mae"), Song("s6", "Echo Park", "The Finches"),
    )

    /** A question: its song, the two answers shown (left, right) and which one is right. */
    class Question(val song: Song, val options: List<String>, val right: Int)

    class Round(val game: Game) {
        val questions = catalogue.shuffled().take(QUESTIONS).mapIndexed { index, song ->
            val decoy = catalogue.filter { it != song }.random()
            val (answer, other) = if (index % 2 == 0) song.title to decoy.title else song.artist to decoy.artist
            val right = (0..1).random()
            Question(song, if (right == 0) listOf(answer, other) else listOf(other, answer), right)
        }
        val ready = mutableSetOf<String>()
        val score = game.players.associateWith { 0 }.toMutableMap()
        var current = -1
        var open = false
        var ticks: ScheduledFuture<*>? = null
    }

    /** Every Remix asked for, the latest last. */
    val rounds = CopyOnWriteArrayList<Round>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-remix").apply { isDaemon = true } }

    fun songUrl(song: Song) = "${System.getProperty("hola.api.url").orEmpty().trimEnd('/')}/remix/songs/${song.id}.mp3"

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? = when {
        method == "POST" && path == "games/request" && json(body).optString("gameType") == "Remix" -> request(signedIn(token), json(body))
        method == "GET" && path == "games/remix" -> signedIn(token).let { me ->
            val round = roundOf(me.id, query["withId"].orEmpty())
            JSONObject().put("gameId", round.game.id).put("songs", JSONArray(round.questions.map {
                JSONObject().put("url", songUrl(it.song)).put("options", JSONArray(it.options))
            }))
        }
        method == "POST" && path == "games/remix/ready" -> signedIn(token).let { me ->
            val round = roundOf(me.id, json(body).optString("withId"))
            synchronized(round) { if (round.ready.add(me.id) && round.ready.size == 2) countDown(round) }
            null
        }
        method == "POST" && path == "games/remix/answer" -> signedIn(token).let { me ->
            val request = json(body)
            answer(roundOf(me.id, request.optString("withId")), me.id, request.getInt("answer"))
            null
        }
        method == "POST" && path == "games/remix/force-end" -> signedIn(token).let { me ->
            val round = roundOf(me.id, json(body).optString("withId"))
            synchronized(round) {
                if (round.game.state == "ended") throw Failure("GAME_ENDED")
                end(round, round.game.players.first { it != me.id })
                round.game.players.forEach { StandInSocketIo.emitToUser(it, "remix_force_end", JSONObject()) }
            }
            null
        }
        else -> Unhandled
    }

    /** A Remix is asked for only during a connected call between the two. */
    private fun request(me: StandInServer.User, request: JSONObject): JSONObject {
        val rival = users[request.optString("withId")] ?: throw Failure("USER_NOT_FOUND")
        val inCall = StandInServer.calls.values.any {
            it.getString("status") == "connected" && setOf(it.getString("callerId"), it.getString("calleeId")) == setOf(me.id, rival.id)
        }
        if (!inCall) throw Failure("DISALLOWED_ACTION")
        val game = Game(UUID.randomUUID().toString(), "Remix", listOf(me.id, rival.id))
        game.mode = request.optString("gameMode", "live")
        game.state = "requested"
        games[game.id] = game
        StandInGames.began(game)
        rounds.add(Round(game))
        StandInSocketIo.emitToUser(rival.id, "new_game_request", JSONObject().put("id", game.id).put("gameType", game.type)
            .put("with", JSONObject().put("id", me.id).put("username", me.username).put("photo", photoOf(me)).put("hasStory", 0)))
        return JSONObject().put("state", game.state)
    }

    /** The Remix going on between the two (approved and not ended). */
    private fun roundOf(me: String, withId: String): Round =
        rounds.lastOrNull { it.game.state == "started" && it.game.players.toSet() == setOf(me, withId) } ?: throw Failure("GAME_NOT_FOUND")

    private fun emit(round: Round, event: String, data: JSONObject) = round.game.players.forEach { StandInSocketIo.emitToUser(it, event, data) }

    /** Ticks each second from `seconds` down to 1, then runs `after`. */
    private fun tick(round: Round, event: String, seconds: Int, after: () -> Unit) {
        var left = seconds
        round.ticks = timer.scheduleAtFixedRate({
            synchronized(round) {
                if (left > 0) emit(round, event, JSONObject().put("remainingSeconds", left--))
                else { round.ticks?.cancel(false); after() }
            }
        }, 0, 1, TimeUnit.SECONDS)
    }

    /** The next question's countdown, then its time to answer; unanswered, the game goes on (or ends after the last). */
    private fun countDown(round: Round) {
        round.current++
        tick(round, "start_remix_count_down", COUNTDOWN_SECONDS) {
            round.open = true
            tick(round, "start_remix_question_timer", ANSWER_SECONDS) {
                round.open = false
                next(round)
            }
        }
    }

    private fun next(round: Round) {
        if (round.current + 1 < round.questions.size) countDown(round)
        else {
            val winner = winner(round)
            end(round, winner)
            round.game.players.forEach { StandInSocketIo.emitToUser(it, "remix_force_end", JSONObject()) }
        }
    }

    private fun winner(round: Round): String? {
        val (a, b) = round.game.players.map { round.score.getValue(it) }
        return if (a == b) null else round.game.players[if (a > b) 0 else 1]
    }

    private fun end(round: Round, winner: String?) {
        round.ticks?.cancel(false)
        round.game.state = "ended"
        round.game.winner = winner
        round.game.updatedAt = iso(Date())
        winner?.let { StandInGames.winners.add(round.game to iso(Date())) }
    }

    /** The first answer to an open question closes it; both players are told how it went. */
    private fun answer(round: Round, userId: String, answer: Int) = synchronized(round) {
        if (!round.open) throw Failure("QUESTION_CLOSED")
        round.open = false
        round.ticks?.cancel(false)
        val right = answer == round.questions[round.current].right
        val points = if (right) RIGHT_POINTS else WRONG_POINTS
        round.score[userId] = round.score.getValue(userId) + points
        val last = round.current + 1 == round.questions.size
        val winner = if (last) winner(round) else null
        if (last) end(round, winner)
        emit(round, "remix_game_answer", JSONObject()
            .put("answerResult", JSONObject().put("userAnswer", answer).put("answeredUserId", userId)
                .put("isAnswerCorrect", right).put("pointsReceived", points))
            .put("gameEnded", last).put("winnerId", winner ?: JSONObject.NULL))
        if (!last) countDown(round)
    }
}
