// Stand-in backend, live stream part (see StandInServer): a stream is live from its start until its
// broadcaster ends it or a moderator force-ends it. Viewers join and leave it (each change tells the
// broadcaster and the viewers the viewer count, "stream_view_count"); messages, gifts (paid for with
// the sender's credits) and follows made from it are kept as its messages and relayed to everyone in
// it ("stream_message"). Its viewers and its motivators (who gave gifts, top givers first) are
// listed; the broadcaster pausing and resuming, a moderator's force-end and ban, and the end are
// told over the socket. The live streams are listed for the live tab, the discover feed and
// trending. The video itself goes peer to peer and is not seen here.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.User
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

object StandInStreams {

    class Stream(val id: String, val userId: String, val language: String) {
        val startedAt = Date()
        @Volatile var endedAt: Date? = null
        @Volatile var paused = false
        /** Who watches now: view id to viewer id. */
        val views = ConcurrentHashMap<String, String>()
        /** Every view: view id to viewer id. */
        val allViews = ConcurrentHashMap<String, String>()
        /** Everyone who watched, in the order they came. */
        val viewers = CopyOnWriteArrayList<String>()
        val messages = CopyOnWriteArrayList<JSONObject>()
        val banned: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val reportedBy: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** Each viewer's ratings of the stream and the streamer. */
        val ratings = ConcurrentHashMap<String, JSONObject>()
        val live get() = endedAt == null
    }

    val streams = ConcurrentHashMap<String, Stream>()

    private fun streamUser(user: User) = JSONObject().put("id", user.id).put("username", user.username).put("photo", photoOf(user))

    private fun streamJson(stream: Stream) = JSONObject().put("id", stream.id).put("userId", stream.userId)
        .put("language", stream.language).put("source", "HOLA").put("popular", false).put("boostExpiresAt", JSONObject.NULL)

    /** A live stream as the lists show it: the broadcaster, the stream and how many watch it. */
    fun listed(stream: Stream) = JSONObject().put("user", streamUser(users.getValue(stream.userId)))
        .put("stream", streamJson(stream)).put("viewCount", stream.views.size)

    /** The streams live now, the most watched first. */
    fun live() = streams.values.filter { it.live }.sortedByDescending { it.views.size }

    /** Everyone in the stream: the broadcaster and its viewers now. */
    private fun audience(stream: Stream) = (listOf(stream.userId) + stream.views.values).distinct()

    private fun emit(stream: Stream, event: String, data: JSONObject) =
        audience(stream).forEach { StandInSocketIo.emitToUser(it, event, data.put("streamId", stream.id)) }

    private fun countChanged(stream: Stream) = emit(stream, "stream_view_count", JSONObject().put("count", stream.views.size))

    /** Keeps a message of the stream from the user and tells everyone in it. */
    private fun post(stream: Stream, from: User, type: String, fill: JSONObject.() -> Unit = {}): JSONObject {
        val message = JSONObject().put("type", type).put("id", UUID.randomUUID().toString()).put("message", JSONObject.NULL)
            .put("with", streamUser(from)).put("stream", JSONObject().put("id", stream.id)).put("gift", JSONObject.NULL)
            .put("date", iso(Date())).put("follow", JSONObject.NULL).put("reaction", JSONObject.NULL).apply(fill)
        stream.messages.add(message)
        audience(stream).forEach { StandInSocketIo.emitToUser(it, "stream_message", JSONObject(message.toString())) }
        return message
    }

    private fun stream(id: String) = streams[id] ?: throw Failure("STREAM_NOT_FOUND")

    /** The broadcaster's connection paused (true) or came back (false): the viewers are told. */
    fun pause(streamId: String, paused: Boolean) {
        val stream = stream(streamId)
        stream.paused = paused
        emit(stream, if (paused) "stream_pause" else "stream_resume", JSONObject())
    }

    /** A moderator ends the stream. */
    fun forceEnd(streamId: String) {
        val stream = stream(streamId)
        stream.endedAt = Date()
        emit(stream, "stream_force_end", JSONObject())
    }

    /** A moderator bans a viewer from the stream: the viewer's view ends. */
    fun ban(streamId: String, userId: String) {
        val stream = stream(streamId)
        stream.banned.add(userId)
        emit(stream, "stream_ban", JSONObject().put("bannedId", userId))
        stream.views.values.removeAll { it == userId }
        countChanged(stream)
    }

    /** The broadcaster's reaction to one of the stream's messages (a gift): kept on the message and told to everyone in it. */
    fun react(streamId: String, messageId: String, reaction: String?) {
        val stream = stream(streamId)
        val message = stream.messages.firstOrNull { it.getString("id") == messageId } ?: throw Failure("MESSAGE_NOT_FOUND")
        message.put("reaction", reaction ?: JSONObject.NULL)
        emit(stream, "stream_message_react", JSONObject().put("streamMessageId", messageId).put("reaction", reaction ?: JSONObject.NULL))
    }

    /** A follow made from a stream (the follow request names it) is one of its messages. */
    fun followed(me: User, other: User, request: JSONObject) {
        val stream = streams[request.optString("streamId")]?.takeIf { it.live && it.userId == other.id } ?: return
        post(stream, me, "follow") { put("follow", JSONObject().put("username", me.username)) }
    }

    /** Gifts given in the stream by each viewer: count and diamonds, top givers first. */
    private fun motivators(stream: Stream) = stream.messages.filter { it.getString("type") == "gift" }
        .groupBy { it.getJSONObject("with").getString("id") }
        .map { (id, gifts) -> Triple(id, gifts.size, gifts.sumOf { it.getJSONObject("gift").getInt("diamonds") }) }
        .sortedByDescending { it.third }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "GET" && path == "streams" -> { signedIn(token); JSONObject().put("streams", JSONArray(live().map { listed(it) })) }
            method == "POST" && path == "streams/start" -> {
                val me = signedIn(token)
                val language = json(body).optString("language")
                if (language.isEmpty()) throw Failure("INVALID_LANGUAGE")
                // A new stream ends the broadcaster's last one.
                streams.values.filter { it.userId == me.id && it.live }.forEach { it.endedAt = Date(); emit(it, "stream_ended", JSONObject()) }
                val stream = Stream(UUID.randomUUID().toString(), me.id, language)
                streams[stream.id] = stream
                JSONObject().put("stream", streamJson(stream))
            }
            // The tips the broadcaster is shown: the stand-in has none.
            method == "GET" && path == "streams/tips" -> { signedIn(token); JSONObject().put("messages", JSONArray()).put("hasMore", false) }
            method == "POST" && path == "streams/leave" -> {
                val me = signedIn(token)
                val viewId = json(body).optString("streamViewId")
                streams.values.firstOrNull { it.views[viewId] == me.id }?.let { stream ->
                    stream.views.remove(viewId)
                    countChanged(stream)
                }
                null
            }
            method == "POST" && path == "gifts/send" && json(body).optString("streamId").let { it.isNotEmpty() && it != "null" } -> {
                // A gift to the broadcaster costs the sender its price and is one of the stream's messages.
                val me = signedIn(token)
                val request = json(body)
                val stream = stream(request.getString("streamId"))
                if (!stream.live) throw Failure("STREAM_ENDED")
                val to = users[request.optString("withId")]?.takeIf { it.id == stream.userId } ?: throw Failure("USER_NOT_FOUND")
                val (type, credits, diamonds) = StandInChat.gifts.firstOrNull { it.first == request.optString("type") } ?: throw Failure("GIFT_NOT_FOUND")
                if (me.credits < credits) throw Failure("INSUFFICIENT_CREDITS")
                me.credits -= credits
                post(stream, me, "gift") {
                    put("gift", JSONObject().put("id", UUID.randomUUID().toString()).put("type", type).put("state", "sent")
                        .put("expired", false).put("diamonds", diamonds).put("receiver", streamUser(to)))
                }
                null
            }
            // A viewer rates the stream that ended while watching, named by the view.
            method == "POST" && parts.size == 3 && parts[0] == "streams" && parts[2] == "rating" -> {
                val me = signedIn(token)
                val stream = streams[parts[1]] ?: streams.values.firstOrNull { it.allViews[parts[1]] == me.id } ?: throw Failure("STREAM_NOT_FOUND")
                stream.ratings.getOrPut(me.id) { JSONObject() }.let { rating -> json(body).let { r -> r.keys().forEach { rating.put(it, r.get(it)) } } }
                null
            }
            parts.size == 3 && parts[0] == "streams" -> {
                val me = signedIn(token)
                val stream = stream(parts[1])
                when ("$method ${parts[2]}") {
                    "POST end" -> {
                        if (stream.userId != me.id) throw Failure("NOT_STREAMER")
                        if (stream.live) { stream.endedAt = Date(); emit(stream, "stream_ended", JSONObject()) }
                        null
                    }
                    "POST view" -> {
                        if (!stream.live) throw Failure("STREAM_ENDED")
                        if (me.id in stream.banned) throw Failure("BANNED_FROM_STREAM")
                        val viewId = UUID.randomUUID().toString()
                        stream.views.values.removeAll { it == me.id }
                        stream.views[viewId] = me.id
                        stream.allViews[viewId] = me.id
                        if (me.id !in stream.viewers) stream.viewers.add(me.id)
                        countChanged(stream)
                        JSONObject().put("streamViewId", viewId)
                    }
                    "GET messages" -> {
                        // The messages sent up to the given time, for a replay.
                        val until = iso(Date(query["until"]?.toLongOrNull() ?: System.currentTimeMillis()))
                        JSONObject().put("messages", JSONArray(stream.messages.filter { it.getString("date") <= until })).put("hasMore", false)
                    }
                    "POST messages" -> {
                        val text = json(body).optString("message").trim()
                        if (text.isEmpty()) throw Failure("EMPTY_MESSAGE")
                        if (me.id in stream.banned) throw Failure("BANNED_FROM_STREAM")
                        post(stream, me, "message") { put("message", text) }
                        null
                    }
                    "GET last-gifts" -> JSONObject().put("messages", JSONArray(stream.messages.filter { it.getString("type") == "gift" }.reversed())).put("hasMore", false)
                    "POST report" -> { stream.reportedBy.add(me.id); null }
                    "GET viewers" -> {
                        // Twenty a page (from 1): who watches now, each with the gifts given and whether the user follows them.
                        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                        val watching = stream.views.values.distinct().mapNotNull { users[it] }.sortedBy { it.username }
                        val given = motivators(stream).associate { it.first to it.second }
                        JSONObject().put("hasMore", watching.size > page * 20).put("viewers", JSONArray(watching.drop((page - 1) * 20).take(20).map {
                            JSONObject().put("with", streamUser(it)).put("giftCount", given[it.id] ?: 0)
                                .put("follow", it.id in me.followings).put("following", me.id in it.followings)
                        }))
                    }
                    "GET motivators" -> {
                        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                        val all = motivators(stream)
                        JSONObject().put("hasMore", all.size > page * 20).put("motivators", JSONArray(all.drop((page - 1) * 20).take(20).map { (id, count, diamonds) ->
                            JSONObject().put("with", streamUser(users.getValue(id))).put("giftCount", count).put("totalDiamonds", diamonds)
                        }))
                    }
                    else -> Unhandled
                }
            }
            else -> Unhandled
        }
    }
}
