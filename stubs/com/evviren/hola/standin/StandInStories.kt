// Part of the backend stand-in (see StandInServer): stories. The app uploads a story's photo to the
// storage stand-in (bucket hola-story-photo) and then posts it here; the server keeps it once the
// file is there, for a day. It lists a user's stories, records who viewed each, and keeps the
// user's story history with its views; reports, highlights and deletions; the nearby places the
// location element offers; and a profile's details, which carry the story ring and highlighted stories.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.User
import com.evviren.hola.standin.StandInServer.before
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInStories {

    /** A posted story: its owner, its fields as the app reads them, and who viewed it (viewer id, date). */
    class Story(val id: String, val userId: String, val createdAt: String, val fields: JSONObject) {
        val views = CopyOnWriteArrayList<Pair<String, String>>()
        val reportedBy: MutableSet<String> = ConcurrentHashMap.newKeySet()
        @Volatile var deleted = false
        @Volatile var highlighted: String? = null
        fun expired() = createdAt < iso(Date(System.currentTimeMillis() - DAY))
        fun viewedBy(userId: String) = views.any { it.first == userId }
    }

    private const val DAY = 24 * 3_600_000L

    /** Every story, the oldest first. */
    val stories = CopyOnWriteArrayList<Story>()

    /** A user's stories that are still shown (posted within a day, not deleted), the oldest first. */
    fun active(userId: String) = stories.filter { it.userId == userId && !it.deleted && !it.expired() }

    /**
     * Whether a user has a story, as the app's StoryViewTypes reads it: 0 none, 1 one the viewer
     * hasn't seen (or for a list without a viewer), 2 all seen.
     */
    fun hasStory(user: User, viewerId: String? = null): Int {
        val shown = active(user.id).ifEmpty { return 0 }
        return if (viewerId != null && shown.all { it.userId == viewerId || it.viewedBy(viewerId) }) 2 else 1
    }

    /** The story as the viewer's app reads it. */
    fun json(story: Story, viewerId: String) = JSONObject(story.fields.toString())
        .put("id", story.id).put("userId", story.userId).put("createdAt", story.createdAt)
        .put("isViewed", story.viewedBy(viewerId)).put("expired", story.expired()).put("deleted", story.deleted)
        .put("hidden", false).put("viewCount", story.views.map { it.first }.distinct().size)
        .put("topViews", JSONArray(story.views.map { it.first }.distinct().takeLast(3).mapNotNull { StandInServer.users[it] }
            .map { StandInServer.photoOf(it).getString("displayUrl") }))
        .put("highlighted", story.highlighted ?: JSONObject.NULL)

    /** The story with the given id as the viewer's app reads it, if there is one. */
    fun json(id: String, viewerId: String) = stories.firstOrNull { it.id == id }?.let { json(it, viewerId) }

    /** A story's owner as the player shows them. */
    private fun with(user: User, viewerId: String) = user.toJson().put("photo", StandInServer.photoOf(user))
        .put("hasStory", hasStory(user, viewerId)).put("speaks", JSONArray(user.speaks))

    /** The other users' stories shown now, the newest first, as the viewer's app reads them. */
    private fun othersShown(me: User) = stories.filter { it.userId != me.id && !it.deleted && !it.expired() }.reversed()

    /** The discover feed's story items: the other users' stories shown now, the newest first. */
    fun feedItems(me: User) = othersShown(me).map {
        JSONObject().put("type", "STORY_ITEM").put("story", json(it, me.id)).put("popularUsers", JSONArray())
            .put("user", StandInServer.listed(StandInServer.users.getValue(it.userId)))
    }

    /** Trending stories: the other users' stories shown now, the most viewed first. */
    fun trending(me: User) = othersShown(me).sortedByDescending { it.views.size }.map { story ->
        val user = StandInServer.users.getValue(story.userId)
        JSONObject().put("userId", user.id).put("username", user.username).put("profilePictureUrl", StandInServer.photoOf(user).getString("url"))
            .put("storyViewType", if (story.viewedBy(me.id)) 2 else 1).put("reactionCount", 0).put("storyId", story.id)
            .put("storyUrl", story.fields.optJSONObject("photo")?.getString("displayUrl") ?: story.fields.getJSONObject("video").getString("thumbnailURL"))
            .put("existBanBetween", false)
    }

    private fun find(id: String) = stories.firstOrNull { it.id == id } ?: throw Failure("STORY_NOT_FOUND")

    /** The nearby places the location element offers, around the coordinates asked for. */
    private val places = listOf("Central Park", "City Museum", "Harbour Cafe", "Old Town Square")

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        if (parts[0] == "locations" && "$method $path" == "GET locations/nearby") {
            signedIn(token)
            val latitude = query["latitude"]?.toDoubleOrNull() ?: 0.0
            val longitude = query["longitude"]?.toDoubleOrNull() ?: 0.0
            val list = JSONArray(places.mapIndexed { index, name ->
                JSONObject().put("name", name).put("coordinates",
                    JSONObject().put("latitude", latitude + index * 0.001).put("longitude", longitude + index * 0.001))
            })
            return StandInServer.Beside(JSONObject().put("places", list), JSONObject().put("places", list))
        }
        if (method == "GET" && parts.size == 3 && parts[0] == "user" && parts[2] == "details") {
            // A profile's details: the user with their photos (each with the viewer's reaction), the boosts
            // running (StandInProfile), their story ring and highlighted stories.
            val me = signedIn(token)
            val user = StandInServer.users[parts[1]] ?: throw Failure("USER_NOT_FOUND", 404)
            val stream = StandInStreams.live().firstOrNull { it.userId == user.id }
            return JSONObject().put("user", user.toJson().put("instagramConnection", StandInInstagram.connected(user)).put("photos", JSONArray(StandInPhotos.of(user.id)
                .map { JSONObject(it.toString()).put("reaction", StandInProfile.reactionOf(me, it.getString("id")) ?: JSONObject.NULL) }.ifEmpty {
                // A user without photos has the placeholder photo.
                listOf(StandInServer.noPhoto().put("id", "").put("filename", "no_image.jpg").put("uploaded", true).put("deleted", false)) })))
                .put("boostedPhotos", StandInProfile.boostedPhotos(user)).put("hasStory", hasStory(user, me.id))
                .put("hasLiveStream", stream != null).put("streamUser", stream?.let { StandInStreams.listed(it) } ?: JSONObject.NULL)
                .put("followerCount", StandInServer.followers(user)).put("followed", user.id in me.followings)
                .put("highlightedStories", JSONArray(stories.filter { it.userId == user.id && it.highlighted != null && !it.deleted }.map { json(it, me.id) }))
        }
        if (parts[0] != "stories") return Unhandled
        val me = signedIn(token)
        return when {
            "$method $path" == "GET stories/can-share" -> null
            "$method $path" == "POST stories" -> {
                val request = json(body)
                val media = request.getJSONObject("media")
                val video = media.optString("mimeType").startsWith("video/")
                val bucket = if (video) "hola-story-video" else "hola-story-photo"
                val file = File(StandInPhotos.storage, "$bucket/" + media.optString("uri"))
                if (media.optString("uri").isEmpty() || !file.isFile) throw Failure("STORY_NOT_UPLOADED")
                val url = file.toURI().toString()
                val fields = JSONObject().put("elements", request.opt("elements") ?: JSONObject.NULL)
                    .put("width", media.getJSONObject("size").getInt("width")).put("height", media.getJSONObject("size").getInt("height"))
                    .put("isSizeFixed", false)
                if (video) fields.put("video", JSONObject().put("videoURL", url)
                    .put("thumbnailURL", url.removeSuffix(".mp4") + "-thumbnail.jpeg").put("duration", media.optDouble("duration", 15.0)))
                else fields.put("photo", JSONObject().put("url", url).put("displayUrl", url))
                val story = Story(UUID.randomUUID().toString(), me.id, iso(Date()), fields)
                stories.add(story)
                JSONObject().put("story", json(story, me.id))
            }
            "$method $path" == "GET stories/history" -> {
                // The user's own stories, the newest first, older than the date cursor; twelve a page.
                val older = stories.filter { it.userId == me.id && !it.deleted && it.createdAt < before(query) }.reversed()
                JSONObject().put("stories", JSONArray(older.take(12).map {
                    JSONObject().put("story", json(it, me.id)).put("createdAt", it.createdAt)
                })).put("hasMore", older.size > 12)
            }
            "$method $path" == "GET stories/history/count" -> JSONObject().put("count", stories.count { it.userId == me.id && !it.deleted })
            "$method $path" == "GET stories/more" -> {
                // Stories of other users posted before the date cursor, the newest first.
                val older = stories.filter { it.userId != me.id && !it.deleted && !it.expired() && it.createdAt < before(query) }.reversed().take(10)
                JSONObject().put("storyIds", JSONArray(older.map { it.id })).put("lastStoryDate", older.lastOrNull()?.createdAt ?: JSONObject.NULL)
            }
            parts.size >= 3 && parts[1] == "user" && method == "GET" -> {
                // A user's stories shown now, or (with a date) those of the day the date falls in.
                val user = StandInServer.users[parts[2]] ?: throw Failure("USER_NOT_FOUND")
                val shown = if (parts.size == 4) query["date"]?.let { before(query).take(10) }?.let { day ->
                    stories.filter { it.userId == user.id && !it.deleted && it.createdAt.startsWith(day) }
                } ?: emptyList() else active(user.id)
                JSONObject().put("with", with(user, me.id)).put("stories", JSONArray(shown.map { json(it, me.id) }))
                    .put("followed", user.id in me.followings)
            }
            parts.size == 2 && method == "GET" -> find(parts[1]).let { story ->
                val user = StandInServer.users.getValue(story.userId)
                JSONObject().put("story", json(story, me.id)).put("with", with(user, me.id)).put("followed", user.id in me.followings)
            }
            parts.size == 2 && method == "DELETE" -> {
                val story = find(parts[1])
                if (story.userId != me.id) throw Failure("NOT_ALLOWED")
                story.deleted = true
                null
            }
            parts.size == 3 && method == "POST" -> {
                val story = find(parts[1])
                when (parts[2]) {
                    "view" -> { if (story.userId != me.id && !story.viewedBy(me.id)) story.views.add(me.id to iso(Date())); null }
                    "report" -> { story.reportedBy.add(me.id); null }
                    "highlight" -> {
                        if (story.userId != me.id) throw Failure("NOT_ALLOWED")
                        story.highlighted = if (story.highlighted == null) iso(Date()) else null
                        json(story, me.id)
                    }
                    "boost" -> null
                    else -> throw Failure("NOT_FOUND")
                }
            }
            parts.size == 3 && parts[2] == "views" && method == "GET" -> {
                // Who viewed the user's own story, the latest first, older than the date cursor.
                val story = find(parts[1])
                if (story.userId != me.id) throw Failure("NOT_ALLOWED")
                val older = story.views.filter { it.second < before(query) }.reversed()
                JSONObject().put("storyViews", JSONArray(older.take(20).map { (viewer, date) ->
                    JSONObject().put("id", "$viewer:${story.id}").put("storyId", story.id).put("createdAt", date).put("date", date)
                        .put("with", with(StandInServer.users.getValue(viewer), me.id)).put("followed", viewer in me.followings)
                })).put("hasMore", older.size > 20)
            }
            parts.size == 4 && parts[2] == "views" && parts[3] == "count" ->
                JSONObject().put("count", find(parts[1]).views.size)
            else -> Unhandled
        }
    }
}
