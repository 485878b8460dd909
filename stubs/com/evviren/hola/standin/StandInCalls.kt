// Stand-in for the backend's direct calls (part of StandInServer): what the callee answers to a
// call that rings (accept, decline, busy), its end or its missing, the connected call's start,
// each told to the other side over the socket as the app's socket events; and the relay of the
// WebRTC "signal" messages between the two sides.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.listed
import com.evviren.hola.standin.StandInServer.signedIn
import com.evviren.hola.standin.StandInServer.users
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object StandInCalls {

    /** How long a call rings before it counts as missed. */
    const val RING_MS = 30_000L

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
    fun rung(call: JSONObject) {
        timer.schedule({ synchronized(call) { if (call.getString("status") == "waitingForResponse") missed(call) } }, RING_MS, TimeUnit.MILLISECONDS)
    }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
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
        return when ("$method $path") {
            // The callee's app was in another call when this one rang.
            "POST calls/busy" -> ringing(json(body).getString("callId"), token).let { synchronized(it) { refuse(it, "busy", "busy_call") } }
            "POST calls/connect" -> {
                val call = call(json(body).getString("callId"))
                if (signedIn(token).id !in participants(call)) throw Failure("NOT_PARTICIPANT")
                synchronized(call) { if (!call.has("startDate")) set(call, "connected").put("startDate", iso(Date())).put("startedAt", System.currentTimeMillis()) }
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
                        "accepted", "connected" -> {
                            set(call, "ended").put("endDate", iso(Date())).put("endReason", request.optString("endReason"))
                            call.put("duration", call.optLong("startedAt").takeIf { it > 0 }?.let { ((System.currentTimeMillis() - it) / 1000).toInt() } ?: 0)
                            participants(call).filter { it != me.id }.forEach {
                                StandInSocketIo.emitToUser(it, "end_call", JSONObject().put("callId", call.getString("id")))
                            }
                        }
                    }
                }
                null
            }
            else -> Unhandled
        }
    }
}
