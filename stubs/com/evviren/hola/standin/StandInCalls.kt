// Stand-in for the backend's direct calls (part of StandInServer): a call request, which rings the
// callee with a push if both take calls and the callee hasn't switched the caller off; what the
// callee answers (accept, decline, or busy when already in a call), the call's end or its
// missing, the connected call's start and the credits its caller pays each minute (or, short of
// them, the offer to buy more before the call ends), each told to the other side over the socket as the app's socket events; the relay of the
// WebRTC "signal" messages between the two sides; each user's call permissions (who called
// or asked to call them, and whether they may); and random calls, which pair two waiting users
// whose gender preferences suit each other, show each to the other for a moment (the pre-match,
// which either may pass) and then match them in a call; a call with one gender only costs credits,
// and a user short of them is shown the match they missed. In a random call either side may ask
// the other for a gift, which the other may turn down.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.before
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.listed
import com.evviren.hola.standin.StandInServer.noPhoto
import com.evviren.hola.standin.StandInServer.page
import com.evviren.hola.standin.StandInServer.signedIn
import com.evviren.hola.standin.StandInServer.users
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object StandInCalls {

    /** How long a call rings before it counts as missed. */
    const val RING_MS = 30_000L

    /** Whether a user may call another (from, to): "accepted", "rejected" or "pending" (asked for). */
    class Permission(val id: String, val from: String, val to: String, @Volatile var state: String)

    /** Every call permission, the newest last. */
    val permissions = CopyOnWriteArrayList<Permission>()

    /** How soon a callee already in a call answers a new call busy (the new call's ring reaching his phone). */
    const val BUSY_ANSWER_MS = 3_000L

    /** What each minute of a direct call costs its caller, paid as the minute starts. */
    const val PRICE_PER_MINUTE = 10
    const val MINUTE_MS = 60_000L

    /** How long a caller who can't pay the next minute may buy credits before the call ends. */
    const val TOP_UP_MS = 30_000L

    /** How long two paired users see each other before their random call starts. */
    const val PRE_MATCH_MS = 2_000L

    /** Paired users, by pre-match id: the one who waited and the one who came, who calls. */
    private val preMatches = ConcurrentHashMap<String, Pair<String, String>>()

    /** The gender each waiting user wants to meet ("male", "female" or "both"). */
    private val wanted = ConcurrentHashMap<String, String>()

    private fun suits(preference: String?, user: StandInServer.User) = preference == "both" || preference == user.gender

    /** What a random call with one gender only costs the user who asked for it, paid as it starts. */
    const val FILTERED_MATCH_PRICE = 10

    private fun pays(user: StandInServer.User) = wanted[user.id] == "both" || user.credits >= FILTERED_MATCH_PRICE

    /**
     * Puts the user in the random call queue, or pairs them with the first waiting user whose
     * gender each wants: both hear of the pre-match, which becomes a call unless one passes.
     * A user short of credits for a call with one gender only is refused the waiting user they
     * would have met (one with a story, which the app shows them), and nobody is paired with them.
     */
    fun enqueue(me: StandInServer.User, genderPreference: String) {
        val queue = StandInServer.callQueue
        val other = synchronized(queue) {
            queue.remove(me.id)
            wanted[me.id] = genderPreference
            val other = queue.mapNotNull { users[it] }.firstOrNull {
                suits(genderPreference, it) && suits(wanted[it.id], me) && pays(it) && (pays(me) || StandInStories.active(it.id).isNotEmpty())
            }
            if (other != null && !pays(me)) throw Failure("INSUFFICIENT_CREDITS", data = JSONObject().put("missedMatch", missedMatch(me, other)))
            other?.also { queue.remove(it.id) } ?: run { queue.add(me.id); null }
        } ?: return
        val id = UUID.randomUUID().toString()
        preMatches[id] = other.id to me.id
        val preMatch = JSONObject().put("preMatch", JSONObject().put("id", id).put("expirationDate", iso(Date(System.currentTimeMillis() + PRE_MATCH_MS))))
            .put("callerId", me.id).put("calleeId", other.id)
        listOf(me.id, other.id).forEach { StandInSocketIo.emitToUser(it, "pre_match", preMatch) }
        timer.schedule({ preMatches.remove(id)?.let { (callee, caller) -> match(caller, callee) } }, PRE_MATCH_MS, TimeUnit.MILLISECONDS)
    }

    /** The waiting user whom a user short of credits missed, with their latest story, offered for a minute. */
    private fun missedMatch(me: StandInServer.User, other: StandInServer.User): JSONObject {
        val now = System.currentTimeMillis()
        return JSONObject().put("story", StandInStories.json(StandInStories.active(other.id).last(), me.id))
            .put("with", StandInServer.listed(other).put("hasStory", StandInStories.hasStory(other, me.id)))
            .put("date", iso(Date(now))).put("expiresAt", iso(Date(now + 60_000)))
    }

    /** A user someone reported for nudity or sexual harassment, whom a random call shows blurred at first. */
    private fun harasser(id: String) = StandInAccount.reports.values.any { it.getString("withId") == id && it.optString("reason") == "nudity" }

    /** A random call between two users who kept their pre-match. */
    private fun match(callerId: String, calleeId: String) {
        val now = Date()
        val call = JSONObject().put("id", UUID.randomUUID().toString()).put("participants", JSONArray(listOf(callerId, calleeId)))
            .put("createdAt", iso(now)).put("updatedAt", iso(now)).put("callerId", callerId).put("calleeId", calleeId)
            .put("duration", 0).put("type", "random").put("status", "accepted").put("viaSocket", true).put("unifiedPlan", true)
        StandInServer.calls[call.getString("id")] = call
        // Who asked for one gender only pays for the match.
        listOf(callerId, calleeId).mapNotNull { users[it] }.filter { wanted[it.id] != "both" }
            .forEach { StandInStore.change(it, "acceptMatch", -FILTERED_MATCH_PRICE) }
        val match = JSONObject().put("callId", call.getString("id")).put("callerId", callerId).put("calleeId", calleeId)
            .put("date", iso(now)).put("sexualHarassers", JSONArray(listOf(callerId, calleeId).filter(::harasser))).put("waitToPassInMS", 5_000).put("waitToGetScreenshotInMS", 10_000)
            .put("callCost", 0).put("viaSocket", true).put("unifiedPlan", true).put("turns", JSONArray())
        // The server asks a watched user's app for a screenshot of his camera.
        listOf(callerId, calleeId).forEach { StandInSocketIo.emitToUser(it, "match", JSONObject(match.toString()).put("selfScreenshotRequest", StandInFrameChecks.watched(it))) }
    }

    /** A user's request (from) to be sent a gift by the other side of a random call (to): "pending" or "rejected". */
    class GiftRequest(val id: String, val from: String, val to: String, @Volatile var state: String)

    val giftRequests = ConcurrentHashMap<String, GiftRequest>()

    /** Whether two users are in a random call together that was taken and hasn't ended. */
    private fun inRandomCall(one: String, other: String) = StandInServer.calls.values.any {
        it.getString("type") == "random" && it.getString("status") in listOf("accepted", "connected") && participants(it).containsAll(listOf(one, other))
    }

    private fun takesCalls(user: StandInServer.User) = user.appSettings.optBoolean("receiveVoipCall", true)

    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-calls").apply { isDaemon = true } }

    init {
        // A side's offer, answer or candidate goes to the other side of the call ("to").
        StandInSocketIo.handlers["signal"] = { client, args ->
            val signal = args.opt(0).let { it as? JSONObject ?: JSONObject(it.toString()) }
            val call = StandInServer.calls[signal.optString("callId")]
            if (call != null && client.userId in participants(call))
                StandInSocketIo.emitToUser(signal.getString("to"), "signal", signal.put("from", client.userId))
            null
        }
    }

    private fun participants(call: JSONObject) = listOf(call.getString("callerId"), call.getString("calleeId"))

    private fun call(id: String): JSONObject = StandInServer.calls[id] ?: throw Failure("CALL_NOT_FOUND")

    /** The call of the given id that rings the signed-in user: only its callee answers it. */
    private fun ringing(id: String, token: String?): JSONObject {
        val call = call(id)
        if (call.getString("calleeId") != signedIn(token).id) throw Failure("NOT_CALLEE")
        if (call.getString("status") != "waitingForResponse") throw Failure("CALL_NOT_AVAILABLE")
        return call
    }

    private fun set(call: JSONObject, status: String) = call.put("status", status).put("updatedAt", iso(Date()))

    /** The callee answered a ringing call with a refusal: the caller is told under the event's name. */
    private fun refuse(call: JSONObject, status: String, event: String): Any? {
        set(call, status)
        StandInSocketIo.emitToUser(call.getString("callerId"), event, JSONObject().put("id", call.getString("id")))
        return null
    }

    /**
     * A call nobody answered: both sides' ringing screens hear of it, and the callee gets the
     * missed call as a push.
     */
    private fun missed(call: JSONObject) {
        set(call, "missed")
        participants(call).forEach { StandInSocketIo.emitToUser(it, "missed_call", JSONObject().put("id", call.getString("id"))) }
        val caller = users.getValue(call.getString("callerId"))
        users[call.getString("calleeId")]?.pushes?.add(mapOf("category" to "VOIP_CALL", "title" to "Hola",
            "body" to "You missed a call from ${caller.username}", "payload" to JSONObject().put("call", JSONObject(call.toString())).toString()))
    }

    /** A call that rang: it is missed unless answered within the ringing time. */
    private fun rung(call: JSONObject) {
        timer.schedule({ synchronized(call) { if (call.getString("status") == "waitingForResponse") missed(call) } }, RING_MS, TimeUnit.MILLISECONDS)
    }

    /** Whether the user is in a call that was taken and hasn't ended (a direct or a random one). */
    private fun inCall(user: StandInServer.User) = StandInServer.calls.values.any {
        it.getString("status") in listOf("accepted", "connected") && user.id in participants(it)
    }

    /**
     * The caller pays the minute of a connected direct call that starts now. A caller short of
     * credits is offered to continue the conversation (buy credits) until a deadline: paid by
     * then, the call goes on; else the caller hears of the insufficient credits and the call ends.
     */
    private fun bill(call: JSONObject) {
        synchronized(call) {
            if (call.getString("status") != "connected") return
            val caller = users.getValue(call.getString("callerId"))
            val callee = users.getValue(call.getString("calleeId"))
            val now = System.currentTimeMillis()
            val initial = caller.credits
            if (initial >= PRICE_PER_MINUTE) {
                call.remove("topUpUntil")
                StandInStore.change(caller, "extendCall", -PRICE_PER_MINUTE, callee.username)
                StandInSocketIo.emitToUser(caller.id, "credit_change", JSONObject().put("initial", initial)
                    .put("change", -PRICE_PER_MINUTE).put("final", initial - PRICE_PER_MINUTE))
                timer.schedule({ bill(call) }, MINUTE_MS, TimeUnit.MILLISECONDS)
                return
            }
            val until = call.optLong("topUpUntil").takeIf { it > 0 } ?: (now + TOP_UP_MS).also {
                call.put("topUpUntil", it)
                StandInSocketIo.emitToUser(caller.id, "show_continue_conversation_popover", JSONObject().put("callId", call.getString("id"))
                    .put("currentDate", iso(Date(now))).put("expiresAt", iso(Date(it))).put("popular", false))
            }
            if (now < until) timer.schedule({ bill(call) }, 1, TimeUnit.SECONDS)
            else {
                StandInSocketIo.emitToUser(caller.id, "insufficient_credits", JSONObject().put("callId", call.getString("id")))
                end(call, caller.id, "insufficientCredits")
            }
        }
    }

    /** A taken call ends: its length is kept, and the other side hears of it. */
    private fun end(call: JSONObject, by: String, reason: String) {
        set(call, "ended").put("endDate", iso(Date())).put("endReason", reason)
        call.put("duration", call.optLong("startedAt").takeIf { it > 0 }?.let { ((System.currentTimeMillis() - it) / 1000).toInt() } ?: 0)
        participants(call).filter { it != by }.forEach {
            StandInSocketIo.emitToUser(it, "end_call", JSONObject().put("callId", call.getString("id")))
        }
    }

    /** Why the caller may not call the callee now, or null. */
    private fun refusal(caller: StandInServer.User, callee: StandInServer.User) = when {
        !takesCalls(caller) -> "CALLER_NOT_ACCEPT_VOIP_CALL"
        !takesCalls(callee) -> "CALLEE_NOT_ACCEPT_VOIP_CALL"
        permissions.any { it.from == caller.id && it.to == callee.id && it.state != "accepted" } -> "MISSING_CALL_PERMISSION"
        else -> null
    }

    /**
     * A direct call rings the callee's devices with a push until they answer. Both must take calls,
     * and a caller the callee switched off (or hasn't let in yet) must ask for permission; a first
     * call puts the caller on the callee's list. A callee already in a call doesn't ring: his
     * phone answers busy.
     */
    private fun request(caller: StandInServer.User, callee: StandInServer.User, type: String): JSONObject {
        refusal(caller, callee)?.let { throw Failure(it) }
        if (permissions.none { it.from == caller.id && it.to == callee.id })
            permissions.add(Permission(UUID.randomUUID().toString(), caller.id, callee.id, "accepted"))
        val now = iso(Date())
        val call = JSONObject().put("id", UUID.randomUUID().toString()).put("participants", JSONArray(listOf(caller.id, callee.id)))
            .put("createdAt", now).put("updatedAt", now).put("callerId", caller.id).put("calleeId", callee.id)
            .put("duration", 0).put("type", type).put("status", "waitingForResponse")
            .put("viaSocket", true).put("unifiedPlan", true)
        StandInServer.calls[call.getString("id")] = call
        if (inCall(callee)) {
            timer.schedule({ synchronized(call) { if (call.getString("status") == "waitingForResponse") refuse(call, "busy", "busy_call") } },
                BUSY_ANSWER_MS, TimeUnit.MILLISECONDS)
            return JSONObject().put("call", call).put("with", listed(callee))
        }
        rung(call)
        callee.pushes.add(mapOf("category" to "VOIP_CALL", "title" to "Hola", "body" to "${caller.username} is calling you",
            "payload" to JSONObject().put("call", call).toString()))
        return JSONObject().put("call", call).put("with", listed(callee))
    }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        if (method == "POST" && parts.size == 4 && parts[0] == "user" && parts[2] == "call")
            return request(signedIn(token), users[parts[1]] ?: throw Failure("USER_NOT_FOUND"), parts[3])
        // Whether the profile's and the chat's call buttons may call the other user.
        if (method == "GET" && (parts.size == 3 && parts[0] == "user" && parts[2] == "can-make-private-call" ||
                parts.size == 4 && path.startsWith("calls/private/") && parts[3] == "allowed")) {
            val other = users[if (parts[0] == "user") parts[1] else parts[2]] ?: throw Failure("USER_NOT_FOUND")
            return JSONObject().put("canMakePrivateCall", refusal(signedIn(token), other) == null)
        }
        if (method == "POST" && parts.size == 3 && parts[0] == "user" && parts[2] == "call-permission") {
            // Asking again puts the request back before the callee, who lets the caller in or not.
            val me = signedIn(token)
            val callee = users[parts[1]] ?: throw Failure("USER_NOT_FOUND")
            val permission = permissions.firstOrNull { it.from == me.id && it.to == callee.id }
                ?.also { permissions.remove(it); it.state = "pending" } ?: Permission(UUID.randomUUID().toString(), me.id, callee.id, "pending")
            permissions.add(permission)
            // The request is a message in their chat, where the callee answers it.
            return JSONObject().put("message", StandInChat.post(me.id, callee.id, JSONObject().put("messageType", "callPermission")
                .put("callPermission", JSONObject().put("id", permission.id).put("state", permission.state))))
        }
        if (method == "POST" && parts.size == 3 && parts[0] == "call-permissions" && parts[2] in listOf("accept", "reject")) {
            val permission = permissions.firstOrNull { it.id == parts[1] && it.to == signedIn(token).id } ?: throw Failure("NOT_FOUND")
            permission.state = if (parts[2] == "accept") "accepted" else "rejected"
            StandInChat.callPermissionChanged(permission.id, permission.state)
            return null
        }
        if (method == "POST" && parts.size == 3 && parts[0] == "calls" && parts[2] in listOf("accept", "decline")) {
            val call = ringing(parts[1], token)
            return synchronized(call) {
                if (parts[2] == "decline") refuse(call, "declined", "decline_call")
                else {
                    // The callee takes the call: the caller's ringing screen hears it, and the callee
                    // gets the call with its TURN servers (none on loopback).
                    set(call, "accepted").put("turns", JSONArray())
                    StandInSocketIo.emitToUser(call.getString("callerId"), "accept_call", JSONObject().put("id", call.getString("id")))
                    JSONObject().put("call", call).put("with", listed(users.getValue(call.getString("callerId"))))
                }
            }
        }
        if (method == "DELETE" && parts.size == 2 && parts[0] == "calls") {
            // Gone from the user's history only.
            val call = call(parts[1])
            val me = signedIn(token)
            if (me.id !in participants(call)) throw Failure("NOT_PARTICIPANT")
            call.put("deletedBy", (call.optJSONArray("deletedBy") ?: JSONArray()).put(me.id))
            return null
        }
        // Either side of a pre-match passes: the other hears of it and searches on.
        if (method == "POST" && parts.size == 4 && path.startsWith("calls/pre-match/") && parts[3] == "decline") {
            val me = signedIn(token)
            val pair = preMatches[parts[2]]?.takeIf { me.id in it.toList() } ?: throw Failure("PRE_MATCH_NOT_FOUND")
            preMatches.remove(parts[2])
            StandInSocketIo.emitToUser(pair.toList().first { it != me.id }, "decline_pre_match")
            return null
        }
        // Only the asked user turns a gift request down; the asker hears who did.
        if (method == "POST" && parts.size == 4 && path.startsWith("gifts/request/") && parts[3] == "reject") {
            val me = signedIn(token)
            val request = giftRequests[parts[2]]?.takeIf { it.to == me.id } ?: throw Failure("GIFT_REQUEST_NOT_FOUND")
            request.state = "rejected"
            StandInSocketIo.emitToUser(request.from, "gift_reject", JSONObject().put("username", me.username))
            return StandInServer.Beside(null, JSONObject().put("success", true))
        }
        return when ("$method $path") {
            // The other side of the user's random call is asked for a gift.
            "POST gifts/request" -> {
                val me = signedIn(token)
                val withId = json(body).optString("withId")
                if (!inRandomCall(me.id, withId)) throw Failure("NOT_IN_CALL")
                val request = GiftRequest(UUID.randomUUID().toString(), me.id, withId, "pending")
                giftRequests[request.id] = request
                StandInSocketIo.emitToUser(withId, "gift_request", JSONObject().put("id", request.id))
                StandInServer.Beside(null, JSONObject().put("id", request.id))
            }
            // The user's calls, the latest first, started before the date the app sends as its
            // cursor; "missed" keeps the calls to the user that rang out unanswered.
            "GET calls" -> signedIn(token).let { me ->
                fun started(call: JSONObject) = call.optString("startDate").ifEmpty { call.getString("createdAt") }
                val mine = StandInServer.calls.values.filter { call ->
                    me.id in participants(call) && call.optJSONArray("deletedBy")?.let { by -> (0 until by.length()).any { by.getString(it) == me.id } } != true &&
                        (query["missed"] != "true" || call.getString("status") == "missed" && call.getString("calleeId") == me.id) &&
                        started(call) < before(query)
                }.sortedByDescending { started(it) }
                JSONObject().put("hasMore", mine.size > 20).put("calls", JSONArray(mine.take(20).map { call ->
                    JSONObject().put("id", call.getString("id")).put("type", call.getString("type"))
                        .put("with", listed(users.getValue(participants(call).first { it != me.id })))
                        .put("startDate", started(call)).put("endDate", call.optString("endDate").ifEmpty { call.getString("updatedAt") })
                        .put("status", call.getString("status")).put("outgoing", call.getString("callerId") == me.id)
                }))
            }
            // The people who called or asked to call the user, the latest first.
            "GET call-permissions" -> signedIn(token).let { me ->
                page(query, "permissions", permissions.filter { it.to == me.id }.reversed().map {
                    JSONObject().put("id", it.id).put("state", it.state)
                        .put("with", JSONObject().put("username", users.getValue(it.from).username).put("photo", noPhoto()))
                })
            }
            // The callee's app was in another call when this one rang.
            "POST calls/busy" -> ringing(json(body).getString("callId"), token).let { synchronized(it) { refuse(it, "busy", "busy_call") } }
            // The other side chose to see a harasser's video: the harasser hears of it.
            "POST calls/approve-harasser" -> {
                val call = call(json(body).getString("callId"))
                val me = signedIn(token)
                if (me.id !in participants(call)) throw Failure("NOT_PARTICIPANT")
                participants(call).filter { it != me.id }.forEach {
                    StandInSocketIo.emitToUser(it, "harasser_approved", JSONObject().put("id", call.getString("id")))
                }
                null
            }
            "POST calls/connect" -> {
                val call = call(json(body).getString("callId"))
                if (signedIn(token).id !in participants(call)) throw Failure("NOT_PARTICIPANT")
                val starts = synchronized(call) {
                    if (call.has("startDate")) false
                    else { set(call, "connected").put("startDate", iso(Date())).put("startedAt", System.currentTimeMillis()); true }
                }
                // A direct call costs its caller from its first minute; random calls are free.
                if (starts && call.getString("type") != "random") bill(call)
                null
            }
            "POST calls/end" -> {
                val request = json(body)
                val call = call(request.getString("callId"))
                val me = signedIn(token)
                if (me.id !in participants(call)) throw Failure("NOT_PARTICIPANT")
                synchronized(call) {
                    when (call.getString("status")) {
                        // The caller gave up before an answer: the callee missed it.
                        "waitingForResponse" -> missed(call)
                        "accepted", "connected" -> end(call, me.id, request.optString("endReason"))
                    }
                }
                null
            }
            else -> Unhandled
        }
    }
}
