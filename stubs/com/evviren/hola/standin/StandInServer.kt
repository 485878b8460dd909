// Stand-in for the app's backend (the real one can't be had): a small HTTP server on loopback,
// built on the JDK's com.sun.net.httpserver, that answers the ApiService paths the app uses with
// in-memory state (users, sessions, SMS codes, profile fields) and JSON in the shapes the
// response classes read ({"status":{"success":..,"reason":..},"data":{..}}). It also serves a
// minimal socket.io endpoint (Engine.IO v4 over long-polling and websocket, see StandInSocketIo).
// Tests and the start command call StandInServer.start(), which returns the base URL and sets the
// system properties that ServerSettings reads, so the app's Retrofit and socket clients reach it.
package com.evviren.hola.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object StandInServer {

    class User(val id: String, var loginMethod: String) {
        var username: String? = null
        var gender: String? = null
        var birthday: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var smsVerificationStatus = "verified"
        var speaks: MutableList<String> = mutableListOf()
        var banned = false
        var deviceIds = mutableSetOf<String>()
        var devicePermissions: JSONObject? = null
        var callGenderPreference = "both"
        var appSettings = JSONObject()
        var translations = JSONObject()
        val followings: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var credits = 0
        var about: String? = null
        var jobTitle: String? = null
        var company: String? = null
        var college: String? = null
        /** In-app notifications for this user, the newest last. */
        val notifications = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        /** Push messages for this user's devices (FCM data messages), the newest last. */
        val pushes = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()
        /** How many times the app has pinged the server for this user (it pings while in front). */
        @Volatile var pings = 0
        /** When the app last pinged for this user; a user who pinged within a minute is online. */
        @Volatile var lastPing = 0L
        var reviewAsked = false
        /** Who viewed this user's profile (viewer id, date), the latest last. */
        val viewedBy = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()
        /** The viewers this user paid to reveal. */
        val revealed: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun toJson() = JSONObject()
            .put("id", id).put("username", username ?: JSONObject.NULL)
            .put("gender", gender ?: JSONObject.NULL).put("birthday", birthday ?: JSONObject.NULL)
            .put("about", about ?: JSONObject.NULL).put("college", college ?: JSONObject.NULL)
            .put("company", company ?: JSONObject.NULL).put("jobTitle", jobTitle ?: JSONObject.NULL)
            .put("countryCode", countryCode ?: JSONObject.NULL)
            .put("smsVerificationStatus", smsVerificationStatus)
    }

    /**
     * A refusal: its reason, the HTTP status and body fields of the answer (200 and none for most),
     * and the data it carries.
     */
    internal class Failure(val reason: String, val code: Int = 200, val fields: JSONObject = JSONObject(), val data: Any? = null) : Exception(reason)

    /** Response data with fields that the response carries beside "data" (such as a count). */
    internal class Beside(val data: Any?, val fields: JSONObject)

    /** What a part of the stand-in answers for a path it doesn't serve. */
    internal object Unhandled

    /**
     * The stand-in's other parts, each in its own file, tried in turn for the paths this file
     * doesn't serve: each answers with the response data, or Unhandled.
     */
    private val areas = listOf<(String, String, String, String?, Map<String, String>) -> Any?>(
        StandInStreams::route, StandInPhotos::route, StandInChat::route, StandInAccount::route, StandInCalls::route, StandInStories::route,
        StandInStore::route, StandInBoardGames::route, StandInCrush::route, StandInRemix::route, StandInGames::route, StandInInstagram::route,
        StandInProfile::route, StandInFrameChecks::route)

    /** Every user, by id. */
    val users = ConcurrentHashMap<String, User>()
    /** Session token to user id. */
    val sessions = ConcurrentHashMap<String, String>()
    /** Sign-in provider token ("google:<token>" / "facebook:<token>") to user id. */
    private val accounts = ConcurrentHashMap<String, String>()
    /** Phone number to the last code texted to it (the stand-in's SMS inbox). */
    val smsCodes = ConcurrentHashMap<String, String>()
    /** Phone numbers whose code was entered correctly. */
    private val verifiedPhones = ConcurrentHashMap.newKeySet<String>()

    /** Messages sent through the contact form, as the support team would read them. */
    val supportMessages = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
    /** Within how many hours the support team answers, which the contact form tells. */
    @Volatile var supportReplyTime = 24

    /** What revealing who viewed the user's profile costs. */
    const val REVEAL_PRICE = 20

    /** Users who boosted their profile into the spotlight, the latest first. */
    val spotlight = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** A place in the match-and-play queue: who waits, for which game and which gender of rival. */
    class Queued(val id: String, val userId: String, val gameType: String, val genderPreference: String) {
        val since = System.currentTimeMillis()
    }

    /** A game between two users; the one who waited for it moves first. */
    class Game(val id: String, val type: String, val players: List<String>) {
        var turn = players.first()
        var updatedAt = iso(Date())
        var mode = "matchAndPlay"
        var state = "started"
        var winner: String? = null
        /** The players who took the game off their recent list. */
        val hiddenBy: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    val queue = java.util.concurrent.CopyOnWriteArrayList<Queued>()
    /** Users waiting for a random call, in the order they came. */
    val callQueue: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    val games = ConcurrentHashMap<String, Game>()
    /** Direct and random calls, by id. */
    val calls = ConcurrentHashMap<String, JSONObject>()
    /** Socket clients in the waiting players room, which hear of every change in the queue. */
    val waitingRoom: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val gameTypes = listOf("MatchPairs", "Diamonds", "Jellies", "Boxes", "Backgammon")

    val languages = listOf("en", "es", "fr", "de", "it", "pt", "tr", "ru", "ar", "hi")

    private var server: HttpServer? = null
    private var baseUrl: String? = null

    /** Starts the server once (on a free loopback port) and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/socket.io/") { StandInSocketIo.handle(it) }
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}/"
        baseUrl = url
        System.setProperty("hola.api.url", url)
        System.setProperty("hola.socket.url", StandInSocketIo.startWebSocket())
        StandInPhotos.storage
        StandInSocketIo.handlers["join_wplr"] = { client, _ ->
            waitingRoom.add(client.sid)
            client.emit("wpl_changed", waitingPlayers(client.userId))
            null
        }
        StandInSocketIo.handlers["leave_wplr"] = { client, _ -> waitingRoom.remove(client.sid); null }
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
    }

    /** The code last texted to a phone number, as an SMS inbox would show it. */
    @JvmStatic
    fun lastSmsCode(phoneNumber: String): String? = smsCodes[phoneNumber]

    /** The user a session token belongs to. */
    @JvmStatic
    fun userOfToken(token: String?): User? = token?.let { sessions[it] }?.let { users[it] }

    private fun handle(exchange: HttpExchange) {
        var code = 200
        val answer = try {
            val path = exchange.requestURI.path.trim('/')
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val query = exchange.requestURI.query.orEmpty().split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            val data = route(exchange.requestMethod, path, body, token, query)
            val user = userOfToken(token)
            if (user?.banned == true) throw Failure("BANNED_USER")
            JSONObject().put("status", JSONObject().put("success", true).put("reason", ""))
                .put("data", (if (data is Beside) data.data else data) ?: JSONObject.NULL)
                .apply { if (data is Beside) data.fields.keys().forEach { put(it, data.fields.get(it)) } }
        } catch (failure: Failure) {
            code = failure.code
            // The app's interceptor throws on success false, so an answer with an HTTP error status
            // says true for it to reach its caller as that status, the body's fields with it.
            JSONObject(failure.fields.toString()).put("status", JSONObject().put("success", code != 200).put("reason", failure.reason))
                .put("data", failure.data ?: JSONObject.NULL)
        } catch (e: Exception) {
            JSONObject().put("status", JSONObject().put("success", false).put("reason", e.toString()))
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    internal fun json(body: String): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)

    internal fun signedIn(token: String?): User = userOfToken(token) ?: throw Failure("RELOGIN_REQUIRED")

    /** One page (query "limit" and "offset") of a list, under the given name, with hasMore. */
    internal fun page(query: Map<String, String>, name: String, items: List<JSONObject>): JSONObject {
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: items.size
        return JSONObject().put(name, JSONArray(items.drop(offset).take(limit))).put("hasMore", offset + limit < items.size)
    }

    internal fun followers(user: User) = users.values.count { user.id in it.followings }

    /** The photo of a user who has none: addresses in the storage folder that lead to no file. */
    internal fun noPhoto() = File(StandInPhotos.storage, "no-photo.png").toURI().toString().let { JSONObject().put("url", it).put("displayUrl", it) }

    /** A user's profile photo: the first of the user's photos, else noPhoto(). */
    internal fun photoOf(user: User) = StandInPhotos.of(user.id).firstOrNull() ?: noPhoto()

    /** A user as the browse lists show one. */
    internal fun listed(user: User) = JSONObject().put("id", user.id).put("username", user.username)
        .put("gender", user.gender).put("photo", photoOf(user)).put("hasStory", StandInStories.hasStory(user))

    /** One page ("page" from 1) of twenty, as {"users": [..], "hasMore": ..}. */
    internal fun usersPage(query: Map<String, String>, items: List<User>): JSONObject {
        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return page(mapOf("offset" to ((page - 1) * 20).toString(), "limit" to "20"), "users", items.map { listed(it) })
    }

    private fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? = when ("$method $path") {
        "POST auth/check" -> {
            val deviceId = json(body).optString("deviceId")
            val user = users.values.firstOrNull { deviceId in it.deviceIds }
            JSONObject()
                .put("status", if (user != null && user.smsVerificationStatus == "required") "showSMS" else "login")
                .put("loginMethod", user?.loginMethod ?: "google")
        }
        "GET auth/pre-login" -> JSONObject()
            .put("allowLoginWithoutFacebookAgeRange", true).put("allowLoginWithoutFacebookGender", true)
        "POST auth/google" -> login("google", json(body), json(body).optString("googleAccessToken").ifEmpty { json(body).optString("googleAuthCode") })
        "POST auth/facebook" -> login("facebook", json(body), json(body).optString("facebookAccessToken"))
        "POST auth/sms", "POST user/sms" -> {
            val request = json(body)
            val national = request.optString("nationalNumber").filter { it.isDigit() }
            if (national.length < 6) throw Failure("INVALID_PHONE_NUMBER")
            val phone = "+" + request.optString("countryPrefix").filter { it.isDigit() } + national
            smsCodes[phone] = (100000 + java.util.Random().nextInt(900000)).toString()
            JSONObject().put("phoneNumber", phone)
        }
        "POST auth/sms/verify", "POST user/sms/verify" -> {
            val request = json(body)
            val phone = "+" + request.optString("countryPrefix").filter { it.isDigit() } +
                request.optString("nationalNumber").filter { it.isDigit() }
            if (smsCodes[phone] == null || smsCodes[phone] != request.optString("code")) throw Failure("WRONG_CODE")
            verifiedPhones.add(phone)
            userOfToken(token)?.let { it.phoneNumber = phone; it.smsVerificationStatus = "verified" }
            null
        }
        "POST user/self-check" -> {
            val user = signedIn(token)
            val request = json(body)
            request.optString("deviceId").takeIf { it.isNotEmpty() }?.let { user.deviceIds.add(it) }
            request.optString("countryCode").takeIf { it.isNotEmpty() }?.let { user.countryCode = it }
            if (request.optString("countryCode").uppercase() in StandInAccount.closedRegions) throw Failure("FEATURE_NOT_SUPPORTED")
            user.toJson()
        }
        "GET user/content-manager" -> JSONObject().put("isContentManager", signedIn(token).id in StandInAccount.contentManagers).put("isTeamLead", false)
        "GET user/me" -> JSONObject().put("user", signedIn(token).toJson())
        "GET languages" -> JSONObject().put("languages", JSONArray(languages))
        "GET user/spoken-languages" -> JSONObject().put("speaks", JSONArray(signedIn(token).speaks))
        "PUT user/spoken-languages" -> {
            val chosen = JSONArray(body.ifBlank { "[]" })
            val list = (0 until chosen.length()).map { chosen.getString(it) }
            if (list.isEmpty() || list.any { it !in languages }) throw Failure("INVALID_LANGUAGES")
            signedIn(token).speaks = list.toMutableList()
            null
        }
        "PUT user/username" -> {
            val name = json(body).optString("username").trim()
            if (name.isEmpty()) throw Failure("INVALID_USERNAME")
            val user = signedIn(token)
            if (users.values.any { it !== user && it.username.equals(name, ignoreCase = true) }) throw Failure("USERNAME_TAKEN")
            user.username = name
            JSONObject().put("user", user.toJson())
        }
        "PUT user/gender" -> {
            val gender = json(body).optString("gender")
            if (gender !in listOf("male", "female")) throw Failure("INVALID_GENDER")
            val user = signedIn(token)
            user.gender = gender
            JSONObject().put("user", user.toJson())
        }
        "POST user/birth-date" -> {
            val user = signedIn(token)
            birthDate(json(body).optString("birthDate")) ?: throw Failure("INVALID_DATE")
            user.birthday = json(body).optString("birthDate")
            if (!adult(user)) throw Failure("AGE_VERIFICATION_FAILED")
            null
        }
        "POST calls/enqueue" -> {
            val user = signedIn(token)
            // A random call needs a birth date, which the app asks for the first time, of an adult.
            if (user.birthday == null) throw Failure("AGE_VERIFICATION_REQUIRED")
            if (!adult(user)) throw Failure("AGE_VERIFICATION_FAILED")
            StandInCalls.enqueue(user, json(body).optString("genderPreference", "both"))
            null
        }
        "POST calls/dequeue" -> { callQueue.remove(signedIn(token).id); null }
        "PUT user/device-permissions" -> { signedIn(token).devicePermissions = json(body); null }
        "POST user/ping" -> signedIn(token).let { it.pings++; it.lastPing = System.currentTimeMillis(); null }
        "POST auth/logout" -> { token?.let { sessions.remove(it) }; null }
        "DELETE user" -> {
            val user = signedIn(token)
            users.remove(user.id)
            sessions.values.removeAll { it == user.id }
            accounts.values.removeAll { it == user.id }
            null
        }
        "GET user/settings" -> signedIn(token).let { user ->
            JSONObject().put("callGenderPreference", user.callGenderPreference)
                .put("appSettings", user.appSettings).put("config", JSONObject()).put("uploadedPhoto", false)
        }
        "PUT user/settings" -> {
            val preference = json(body).optString("callGenderPreference")
            if (preference.isEmpty()) throw Failure("INVALID_PREFERENCE")
            // Calls with one gender only are for subscribers.
            if (preference != "both" && !StandInStore.subscribed.containsKey(signedIn(token).id)) throw Failure("SUBSCRIPTION_REQUIRED")
            signedIn(token).callGenderPreference = preference
            null
        }
        "PUT user/app-settings" -> {
            val user = signedIn(token)
            json(body).let { changes -> changes.keys().forEach { user.appSettings.put(it, changes.get(it)) } }
            // The call screen turns the same face-detect protection off under another name.
            json(body).opt("faceDetectProtectionActive")?.let { user.appSettings.put("faceDetectProtection", it) }
            null
        }
        // A translation preference for each language, "default" until the user picks one.
        "GET user/translations" -> signedIn(token).let { user ->
            JSONObject().put("preferences", JSONObject(languages.associateWith { user.translations.optString(it, "default") }))
        }
        "PUT user/translations" -> { signedIn(token).translations = json(body); null }
        "GET user/followers/count" -> signedIn(token).let { user ->
            JSONObject().put("count", followers(user))
        }
        "GET user/followers", "GET user/followings" -> signedIn(token).let { me ->
            // A page ("page" from 0) of "limit" users by name, each with whether the user follows them.
            val follows = if (path.endsWith("followers")) users.values.filter { me.id in it.followings }
                else me.followings.mapNotNull { users[it] }
            val limit = query["limit"]?.toIntOrNull() ?: 20
            JSONArray(follows.sortedBy { it.username }.drop((query["page"]?.toIntOrNull() ?: 0) * limit).take(limit).map {
                JSONObject().put("id", it.id).put("with", listed(it))
                    .put("date", JSONObject.NULL).put("isFollowing", it.id in me.followings)
            })
        }
        "GET user/profile-views" -> signedIn(token).let { me ->
            // One row per viewer, by the latest view ("recent") or by the number of views ("most"); "page" from 1.
            val viewers = me.viewedBy.groupBy { it.first }.entries.sortedWith(
                if (query["sort"] == "most") compareByDescending { it.value.size } else compareByDescending { it.value.last().second })
            val limit = query["limit"]?.toIntOrNull() ?: 20
            Beside(page(mapOf("offset" to (((query["page"]?.toIntOrNull() ?: 1) - 1) * limit).toString(), "limit" to limit.toString()), "views",
                viewers.map { (viewer, _) -> profileView(me, viewer) }), JSONObject().put("count", viewers.size))
        }
        "GET user/followings/count" -> JSONObject().put("count", signedIn(token).followings.size)
        "PUT user/profile" -> {
            val request = json(body)
            val user = signedIn(token)
            val name = request.optString("username").trim()
            if (name.isEmpty()) throw Failure("INVALID_USERNAME")
            if (users.values.any { it !== user && it.username.equals(name, ignoreCase = true) }) throw Failure("USERNAME_TAKEN")
            user.username = name
            user.about = request.optString("about")
            user.jobTitle = request.optString("jobTitle")
            user.company = request.optString("company")
            user.college = request.optString("college")
            JSONObject().put("user", user.toJson())
        }
        "GET browse/users" -> signedIn(token).let { me ->
            // gender: 0 men, 1 women, 2 both; the stand-in has no VIP users.
            val gender = when (query["gender"]) { "0" -> "male"; "1" -> "female"; else -> null }
            usersPage(query, users.values.filter {
                it !== me && it.username != null && (gender == null || it.gender == gender) &&
                    (query["onlyPopular"] != "true" || followers(it) > 0) && query["onlyVip"] != "true"
            }.sortedBy { it.username })
        }
        "GET discover" -> signedIn(token).let { me ->
            // The feed's first page holds the popular users, the most followed first, and the
            // other users' photos that the user may like, after the other users' stories, the
            // others' live streams, their connected Instagram accounts and the latest winners of
            // games; the stand-in keeps no gifts. The newest photos come first.
            val popular = users.values.filter { it !== me && it.username != null && followers(it) > 0 }
                .sortedByDescending { followers(it) }.take(20).map { listed(it) }
            val mayLike = users.values.filter { it !== me }.flatMap { user ->
                StandInPhotos.of(user.id).map { it to JSONObject().put("userId", user.id).put("url", it.getString("url")).put("displayUrl", it.getString("displayUrl")) }
            }.sortedByDescending { it.first.getString("createdAt") }.map { it.second }
            JSONObject().put("items", JSONArray(if (query["page"] != "1") emptyList() else StandInStories.feedItems(me) + listOfNotNull(
                JSONObject().put("type", "POPULAR_USERS").put("popularUsers", JSONArray(popular)).takeIf { popular.isNotEmpty() },
                *StandInStreams.live().filter { it.userId != me.id }.map { JSONObject().put("type", "STREAM_ITEM").put("stream", StandInStreams.listed(it).put("hasStory", 0)).put("popularUsers", JSONArray()) }.toTypedArray(),
                *StandInInstagram.feedItems(me).toTypedArray(),
                JSONObject().put("type", "FEATURED_PHOTOS").put("featuredPhotos", JSONArray(mayLike)).put("popularUsers", JSONArray()).takeIf { mayLike.isNotEmpty() },
                StandInGames.latestWinners().takeIf { it.isNotEmpty() }?.let { JSONObject().put("type", "LATEST_WINNERS").put("latestWinners", JSONArray(it)).put("popularUsers", JSONArray()) })))
        }
        "GET browse/spotlight" -> { signedIn(token); usersPage(query, spotlight.mapNotNull { users[it] }) }
        "POST browse/spotlight" -> { val me = signedIn(token); spotlight.remove(me.id); spotlight.add(0, me.id); null }
        "GET browse/spotlight/can-boost" -> JSONObject().put("canBoostProfile", signedIn(token).id !in spotlight)
        "GET trending/users" -> signedIn(token).let { me ->
            // Everyone who finished naming themselves, the most followed first.
            page(query, "trendingUsers", users.values.filter { it.username != null }.sortedByDescending { followers(it) }.map {
                JSONObject().put("userId", it.id).put("username", it.username).put("profilePictureUrl", "")
                    .put("storyViewType", 0).put("popularity", followers(it)).put("existBanBetween", false)
                    .put("isFollowed", it.id in me.followings)
            })
        }
        "GET trending/photos" -> {
            signedIn(token)
            // Every user's photos, those of the most followed users first.
            page(query, "trendingPhotos", users.values.filter { it.username != null }.sortedByDescending { followers(it) }.flatMap { user ->
                StandInPhotos.of(user.id).map { photo ->
                    JSONObject().put("userId", user.id).put("username", user.username).put("profilePictureUrl", photoOf(user).getString("url"))
                        .put("storyViewType", 0).put("reactionCount", 0).put("photoId", photo.getString("id"))
                        .put("photoUrl", photo.getString("url")).put("existBanBetween", false)
                }
            })
        }
        "GET trending/stories" -> page(query, "trendingStories", StandInStories.trending(signedIn(token)))
        // The live streams, the most watched first.
        "GET trending/streams" -> { signedIn(token); page(query, "trendingStreams", StandInStreams.live().map { JSONObject().put("streamUser", StandInStreams.listed(it)) }) }
        "GET support/reply-time" -> signedIn(token).let { me ->
            JSONObject().put("supportReplyTime", supportReplyTime).put("email",
                supportMessages.lastOrNull { it.getString("userId") == me.id }?.optString("email")?.ifEmpty { null } ?: JSONObject.NULL)
        }
        // The largest common capture size that fits the screen sent (either way round), at 30 fps.
        "GET config/camera-resolution" -> {
            signedIn(token)
            val sizes = listOf(1920 to 1080, 1280 to 720, 960 to 540, 640 to 480, 320 to 240)
            val (width, height) = listOf(query["width"]?.toIntOrNull() ?: 0, query["height"]?.toIntOrNull() ?: 0).sortedDescending()
            val (w, h) = sizes.firstOrNull { it.first <= width && it.second <= height } ?: (width to height)
            JSONObject().put("config", JSONObject().put("width", w).put("height", h).put("fps", 30))
        }
        "POST support/contact" -> {
            val request = json(body).put("userId", signedIn(token).id)
            if (request.optString("description").isBlank()) throw Failure("EMPTY_MESSAGE")
            supportMessages.add(request)
            null
        }
        "GET notifications" -> signedIn(token).let { me ->
            // Twenty at a time, the newest first, older than the date the app sends as its cursor.
            val older = me.notifications.reversed().filter { before(query) > it.getString("createdAt") }
            val page = older.take(20)
            val shown = JSONArray(page.map { JSONObject(it.toString()) })
            // What the user has seen no longer counts as unread.
            page.forEach { it.put("seen", true) }
            unseenChanged(me)
            JSONObject().put("notifications", shown).put("hasMore", older.size > 20)
        }
        "GET games/match-and-play/available" -> signedIn(token).let { me ->
            JSONObject().put("availableGames", JSONArray(gameTypes.mapIndexed { index, type ->
                val ongoing = games.values.firstOrNull { it.type == type && me.id in it.players }
                JSONObject().put("key", type).put("platform", "android").put("minVersion", "0")
                    .put("index", index.toString()).put("id", type)
                    .put("ongoingGame", ongoing?.let { match(it, me.id) } ?: JSONObject.NULL)
            })).put("genderLimit", JSONObject().put("limitExists", false).put("limit", JSONObject.NULL))
        }
        // The profile photos of up to ten random users, of either gender and of each.
        "GET games/match-and-play/random-photos" -> { signedIn(token)
            fun photos(gender: String?) = JSONArray(users.values.filter { gender == null || it.gender == gender }
                .shuffled().take(10).map { photoOf(it).getString("displayUrl") })
            JSONObject().put("bothPhotos", photos(null)).put("malePhotos", photos("male")).put("femalePhotos", photos("female")) }
        "POST games/match-and-play/queue" -> queueUp(signedIn(token), json(body))
        "GET games/recent" -> signedIn(token).let { me ->
            // The user's games, the latest first, older than the cursor; "my_turn" keeps those
            // waiting for the user's move; a game the user hid is left out.
            val mine = games.values.filter { me.id in it.players && me.id !in it.hiddenBy && (query["filter"] != "my_turn" || it.turn == me.id) }
                .filter { before(query) > it.updatedAt }.sortedByDescending { it.updatedAt }
            JSONObject().put("hasMore", mine.size > 20).put("games", JSONArray(mine.take(20).map { game ->
                val other = users.getValue(game.players.first { it != me.id })
                JSONObject().put("id", game.id).put("gameId", game.id).put("userId", game.players.first())
                    .put("with", listed(other)).put("type", game.type)
                    .put("mode", game.mode).put("state", game.state).put("turn", game.turn)
                    .put("winner", game.winner ?: JSONObject.NULL).put("canGameEnd", StandInGames.canEnd(game, me.id)).put("updatedAt", game.updatedAt)
            }))
        }
        // Instant calls: the other named users online now, each under their first spoken language.
        "POST instant-call/users" -> signedIn(token).let { me ->
            val request = json(body)
            val language = request.optString("language").takeUnless { it.isEmpty() || it == "null" }
            val online = instantCallUsers(me).filter { language == null || language in it.speaks }
            val limit = request.optInt("limit", 10)
            val page = online.drop(request.optInt("page") * limit).take(limit)
            JSONObject().put("hasMore", online.size > (request.optInt("page") + 1) * limit).put("users", JSONArray(page.mapIndexed { index, user ->
                JSONObject().put("_id", user.id).put("userId", user.id).put("username", user.username)
                    .put("language", language ?: user.speaks.firstOrNull() ?: "en").put("profilePhotoURL", "")
                    .put("index", index).put("popular", followers(user) > 0).put("hasStory", false)
            }))
        }
        "GET instant-call/languages" -> signedIn(token).let { me ->
            JSONObject().put("languages", JSONArray(instantCallUsers(me).flatMap { it.speaks }.distinct()))
        }
        "GET config/stream" -> { signedIn(token); JSONObject() }
        "GET credits" -> JSONObject().put("credits", signedIn(token).credits.toString())
        else -> routeWithId(method, path, body, token, query)
    }

    internal fun birthDate(text: String?) = text?.let {
        runCatching { SimpleDateFormat("MM-dd-yyyy", Locale.US).apply { isLenient = false }.parse(it) }.getOrNull()
    }

    internal fun adult(user: User) = birthDate(user.birthday)?.let { born ->
        !born.after(Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time)
    } ?: false

    /** The date cursor a list request sends ("date"), as iso() writes dates; now without one. */
    internal fun before(query: Map<String, String>) = iso(query["date"]
        ?.let { java.net.URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(it) } ?: Date())

    internal fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** A date as iso() writes it. */
    internal fun parseIso(text: String): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)

    /** Adds an in-app notification, and a push message, for a user about what another user did. */
    internal fun notify(user: User, from: User, reason: String, message: String) {
        val now = iso(Date())
        user.notifications.add(JSONObject().put("id", UUID.randomUUID().toString()).put("userId", user.id)
            .put("navTo", "PROFILE").put("payload", JSONObject().put("userId", from.id))
            .put("seen", false).put("reason", JSONObject().put("type", reason))
            .put("createdAt", now).put("updatedAt", now)
            .put("with", JSONObject().put("username", from.username).put("photo", noPhoto()))
            .put("message", message))
        unseenChanged(user)
        user.pushes.add(mapOf("category" to reason.uppercase(), "title" to "Hola", "body" to message,
            "payload" to JSONObject().put("withId", from.id).toString()))
    }

    /** What the waiting players room shows a user: everyone else in the queue. */
    private fun waitingPlayers(userId: String?) = JSONObject().put("waitingPlayers", JSONArray(
        queue.filter { it.userId != userId }.map { JSONObject().put("userId", it.userId).put("gameType", it.gameType).put("photoUrl", "") }))

    internal fun waitingPlayersChanged() = waitingRoom.forEach { sid ->
        StandInSocketIo.clients[sid]?.let { it.emit("wpl_changed", waitingPlayers(it.userId)) } ?: waitingRoom.remove(sid)
    }

    /** A game as one of its players sees it: with whom and which. */
    private fun match(game: Game, userId: String) = JSONObject().put("gameId", game.id)
        .put("withId", game.players.first { it != userId }).put("gameType", game.type)

    /**
     * Matches a user at once with the first waiting user whose game (any, when none is asked for)
     * and gender wishes fit both ways, and tells that user over the socket; with no such rival
     * the user waits in the queue for the game asked for, or a game picked at random.
     */
    private fun queueUp(me: User, request: JSONObject): JSONObject {
        val type = request.optString("gameType").takeUnless { it.isEmpty() || it == "null" }
        val preference = request.optString("genderPreference").takeUnless { it.isEmpty() || it == "null" } ?: "both"
        fun fits(preference: String, user: User?) = preference == "both" || user?.gender == preference
        queue.removeIf { it.userId == me.id }
        val rival = queue.firstOrNull {
            (type == null || it.gameType == type) && fits(preference, users[it.userId]) && fits(it.genderPreference, me)
        }
        if (rival == null) {
            val place = Queued(UUID.randomUUID().toString(), me.id, type ?: gameTypes.random(), preference)
            queue.add(place)
            waitingPlayersChanged()
            return JSONObject().put("queue", JSONObject().put("id", place.id).put("gameType", place.gameType)
                .put("userGenderPreference", preference))
        }
        queue.remove(rival)
        waitingPlayersChanged()
        val game = Game(UUID.randomUUID().toString(), rival.gameType, listOf(rival.userId, me.id))
        games[game.id] = game
        StandInGames.began(game)
        StandInSocketIo.emitToUser(rival.userId, "match_found", JSONObject().put("match", match(game, rival.userId)))
        return JSONObject().put("match", match(game, me.id))
    }

    private fun instantCallUsers(me: User) = users.values.filter {
        it !== me && it.username != null && System.currentTimeMillis() - it.lastPing < 60_000
    }.sortedBy { it.username }

    /** A viewer's row in the user's profile views: who it was only once the user revealed him. */
    private fun profileView(me: User, viewer: String) = JSONObject().put("id", viewer)
        .put("with", if (viewer in me.revealed) listed(users.getValue(viewer)) else JSONObject.NULL)
        .put("date", me.viewedBy.last { it.first == viewer }.second).put("isRevealed", viewer in me.revealed)

    /** Tells the user's app over the socket how many in-app notifications are unseen. */
    private fun unseenChanged(user: User) = StandInSocketIo.emitToUser(user.id, "unread_notification_count",
        JSONObject().put("count", user.notifications.count { !it.optBoolean("seen") }))

    /** Paths that carry an id in their segments (user/{id}/..., games/match-and-play/queue/{id}/leave). */
    private fun routeWithId(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        if (method == "POST" && parts.size == 5 && path.startsWith("games/match-and-play/queue/") && parts[4] == "leave") {
            val me = signedIn(token)
            queue.removeIf { it.id == parts[3] && it.userId == me.id }
            waitingPlayersChanged()
            return null
        }
        if (method == "GET" && parts.size == 3 && parts[0] == "user" && parts[2] == "profile") {
            val viewer = signedIn(token)
            val user = users[parts[1]] ?: throw Failure("USER_NOT_FOUND")
            // Only a fetch the app marks as a visit counts as a view, which the viewed user's app hears of.
            if (viewer !== user && query["visit"] == "1") {
                user.viewedBy.add(viewer.id to iso(Date()))
                StandInSocketIo.emitToUser(user.id, "profile_view_count", JSONObject().put("count", user.viewedBy.distinctBy { it.first }.size))
            }
            // The server asks the app of a user it watches for the device's NSFW check.
            return JSONObject().put("user", user.toJson().put("photo", photoOf(user)).put("hasStory", StandInStories.hasStory(user, viewer.id))
                .put("speaks", JSONArray(user.speaks)).put("clientNSFWDetection", viewer === user && StandInFrameChecks.watched(user.id)))
                .put("subscribed", false).put("followerCount", followers(user))
        }
        // Revealing a viewer costs credits (HTTP 402 without enough); the answer is his row.
        if (method == "POST" && parts.size == 4 && path.startsWith("user/profile-views/") && parts[3] == "reveal") {
            val me = signedIn(token)
            if (me.viewedBy.none { it.first == parts[2] }) throw Failure("PROFILE_VIEW_NOT_FOUND")
            synchronized(me) {
                if (parts[2] !in me.revealed) {
                    if (me.credits < REVEAL_PRICE) throw Failure("INSUFFICIENT_CREDITS", 402)
                    StandInStore.change(me, "reveal", -REVEAL_PRICE)
                    me.revealed.add(parts[2])
                }
            }
            return profileView(me, parts[2])
        }
        if (parts.size == 3 && parts[0] == "user" && parts[2] == "follow") {
            val user = signedIn(token)
            val other = users[parts[1]] ?: throw Failure("USER_NOT_FOUND")
            when (method) {
                "GET" -> return JSONObject().put("following", other.id in user.followings)
                "POST" -> {
                    if (other.id == user.id) throw Failure("CANNOT_FOLLOW_SELF")
                    // The same request unfollows a user already followed, as the app's follow buttons flip.
                    if (user.followings.remove(other.id)) return null
                    user.followings.add(other.id)
                    notify(other, user, "follow", "${user.username} started following you")
                    StandInStreams.followed(user, other, json(body))
                    // A user liked by three people is asked, once, to review the app.
                    if (followers(other) >= 3 && !other.reviewAsked) {
                        other.reviewAsked = true
                        StandInSocketIo.emitToUser(other.id, "show_review_popover")
                    }
                    return null
                }
            }
        }
        areas.forEach { area -> area(method, path, body, token, query).let { if (it !== Unhandled) return it } }
        throw Failure("NOT_FOUND: $method /$path")
    }

    /**
     * Signs in with a provider token: the same token always reaches the same account, a new one
     * creates a user. A phone number verified by SMS code is attached to the account, which then
     * counts as verified.
     */
    private fun login(provider: String, request: JSONObject, providerToken: String): JSONObject {
        if (providerToken.isEmpty()) throw Failure("INVALID_TOKEN")
        val userId = accounts.getOrPut("$provider:$providerToken") {
            val user = User(UUID.randomUUID().toString(), provider)
            // A new Facebook account verifies a phone number by SMS code before it is used.
            if (provider == "facebook") user.smsVerificationStatus = "required"
            users[user.id] = user
            user.id
        }
        val user = users.getValue(userId)
        request.optString("deviceId").takeIf { it.isNotEmpty() }?.let { user.deviceIds.add(it) }
        request.optString("countryCode").takeIf { it.isNotEmpty() }?.let { user.countryCode = it }
        request.optString("phoneNumber").takeIf { it.isNotEmpty() }?.let {
            if (it !in verifiedPhones) throw Failure("PHONE_NOT_VERIFIED")
            user.phoneNumber = it
            user.smsVerificationStatus = "verified"
        }
        val session = UUID.randomUUID().toString()
        sessions[session] = user.id
        return JSONObject()
            .put("user", user.toJson())
            .put("token", session)
            .put("firebaseToken", "firebase-$session")
            .put("banInfo", if (user.banned) JSONObject().put("message", "BANNED_USER").put("userId", user.id) else JSONObject.NULL)
    }
}
