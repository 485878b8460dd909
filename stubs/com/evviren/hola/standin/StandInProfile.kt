// Part of the backend stand-in (see StandInServer): reactions to profile photos and photo boosts.
// A reaction to another user's photo reaches him as a chat message; the same type again takes it
// back. A photo's reactions are counted and listed by type. A user boosts one of his photos for
// credits, which puts him at the top of the spotlight for the boost's duration; a photo still
// boosted answers HTTP 409 with the minutes left, too few credits HTTP 402, as the app reads. A
// profile's details (StandInStories) carry the viewer's reactions and the boosts running. The user
// orders his photos; the photos tab lists them with their dates and reactions; photos are reported.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object StandInProfile {

    /** What a boost costs, in credits, and how long it lasts, in minutes. */
    const val BOOST_PRICE = 50
    const val BOOST_MINUTES = 30

    /** When each boosted photo's boost started, by photo id. */
    private val boosts = ConcurrentHashMap<String, Long>()

    private fun elapsedMinutes(photoId: String) = boosts[photoId]?.let { (System.currentTimeMillis() - it) / 60_000f }

    /** The user's photos whose boost still runs, with its elapsed time and duration in minutes. */
    fun boostedPhotos(user: StandInServer.User) = JSONArray(StandInPhotos.of(user.id).mapNotNull { photo ->
        val id = photo.getString("id")
        elapsedMinutes(id)?.takeIf { it < BOOST_MINUTES }?.let {
            JSONObject().put("photoId", id).put("elapsedTime", it.toDouble()).put("duration", BOOST_MINUTES)
        }
    })

    /** Each photo's reactions, by photo id: reacting user's id to the reaction's type, oldest first. */
    private val reactions = ConcurrentHashMap<String, MutableMap<String, String>>()

    private fun reactionsTo(photoId: String) = reactions.getOrPut(photoId) { java.util.Collections.synchronizedMap(LinkedHashMap()) }

    /** The viewer's reaction to the photo, or null. */
    fun reactionOf(viewer: StandInServer.User, photoId: String): String? = reactions[photoId]?.get(viewer.id)

    /** Who reported each photo, by photo id. */
    val photoReports = ConcurrentHashMap<String, MutableSet<String>>()

    private val types = listOf("like", "hot", "shock", "love", "laugh", "clap", "cool")

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "POST" && parts.size == 3 && parts[0] == "photos" && parts[2] == "boost" -> {
                val me = signedIn(token)
                val photoId = parts[1]
                if (StandInPhotos.of(me.id).none { it.getString("id") == photoId }) throw Failure("PHOTO_NOT_FOUND")
                elapsedMinutes(photoId)?.takeIf { it < BOOST_MINUTES }?.let {
                    throw Failure("ALREADY_BOOSTED", 409, JSONObject().put("remainingMinutes", kotlin.math.ceil(BOOST_MINUTES - it).toInt()))
                }
                if (me.credits < BOOST_PRICE) throw Failure("INSUFFICIENT_CREDITS", 402)
                me.credits -= BOOST_PRICE
                boosts[photoId] = System.currentTimeMillis()
                StandInServer.spotlight.remove(me.id)
                StandInServer.spotlight.add(0, me.id)
                JSONObject().put("boostedPhoto", JSONObject().put("photoId", photoId).put("elapsedTime", 0).put("duration", BOOST_MINUTES))
            }
            method == "POST" && parts.size == 3 && parts[0] == "photos" && parts[2] == "reaction" -> {
                val me = signedIn(token)
                val request = StandInServer.json(body)
                val owner = StandInServer.users[request.optString("withId")] ?: throw Failure("USER_NOT_FOUND")
                if (StandInPhotos.of(owner.id).none { it.getString("id") == parts[1] }) throw Failure("PHOTO_NOT_FOUND")
                val type = request.optString("type").takeIf { it in types } ?: throw Failure("INVALID_REACTION")
                val reaction = JSONObject().put("id", "${parts[1]}:${me.id}").put("userId", me.id).put("withId", owner.id)
                    .put("photoId", parts[1]).put("type", type)
                val all = reactionsTo(parts[1])
                if (all[me.id] == type) {
                    all.remove(me.id)
                    JSONObject().put("photoReaction", reaction).put("message", JSONObject.NULL)
                } else {
                    all.remove(me.id)
                    all[me.id] = type
                    // The reaction reaches the photo's owner as a chat message.
                    val sent = StandInChat.route("POST", "messages", JSONObject().put("receiverId", owner.id)
                        .put("messageType", "photoReaction").put("photoReaction", reaction).toString(), token, emptyMap()) as JSONObject
                    JSONObject().put("message", sent.getJSONObject("message")).put("photoReaction", reaction)
                }
            }
            method == "GET" && parts.size == 4 && parts[0] == "photos" && path.endsWith("/reactions/count") -> {
                signedIn(token)
                val all = reactionsTo(parts[1]).values.toList()
                JSONObject().put("reactions", JSONObject().apply { types.forEach { type -> put(type, all.count { it == type }) } })
            }
            // A page ("page" from 0) of "limit" users who reacted, the latest first, of one type if asked.
            method == "GET" && parts.size == 3 && parts[0] == "photos" && parts[2] == "reactions" -> {
                val me = signedIn(token)
                val all = synchronized(reactionsTo(parts[1])) { reactionsTo(parts[1]).entries.map { it.key to it.value } }.reversed()
                    .filter { query["type"].isNullOrEmpty() || it.second == query["type"] }
                val limit = query["limit"]?.toIntOrNull() ?: 20
                val from = (query["page"]?.toIntOrNull() ?: 0).coerceAtLeast(0) * limit
                JSONObject().put("users", JSONArray(all.drop(from).take(limit).mapNotNull { (id, type) ->
                    StandInServer.users[id]?.let { JSONObject().put("id", "${parts[1]}:$id").put("with", StandInServer.listed(it)).put("reaction", type).put("followed", id in me.followings) }
                })).put("hasMore", from + limit < all.size)
            }
            // The user's photos put in the order the app sends; ids it leaves out keep their turn after them.
            method == "PUT" && path == "user/photos/order" -> {
                val mine = StandInPhotos.of(signedIn(token).id)
                val ids = StandInServer.json(body).optJSONArray("photoIds") ?: JSONArray()
                val order = (0 until ids.length()).map { ids.getString(it) }
                val sorted = mine.sortedBy { order.indexOf(it.getString("id")).let { i -> if (i < 0) order.size else i } }
                synchronized(mine) { mine.clear(); mine.addAll(sorted) }
                null
            }
            // The profile's photos tab: each photo with the date it was added and its reactions.
            method == "GET" && parts.size == 3 && parts[0] == "user" && parts[2] == "media" -> {
                signedIn(token)
                JSONObject().put("media", JSONArray(StandInPhotos.of(parts[1]).reversed().map {
                    JSONObject().put("photoId", it.getString("id")).put("displayUrl", it.getString("displayUrl"))
                        .put("takenAt", it.optString("createdAt")).put("likesCount", reactions[it.getString("id")]?.size ?: 0)
                }))
            }
            method == "POST" && parts.size == 3 && parts[0] == "photos" && parts[2] == "report" -> {
                val me = signedIn(token)
                if (StandInServer.users.keys.none { owner -> StandInPhotos.of(owner).any { it.getString("id") == parts[1] } }) throw Failure("PHOTO_NOT_FOUND")
                photoReports.getOrPut(parts[1]) { ConcurrentHashMap.newKeySet() }.add(me.id)
                null
            }
            else -> Unhandled
        }
    }
}
