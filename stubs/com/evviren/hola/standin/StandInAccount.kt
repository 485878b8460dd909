// Stand-in for the backend's account and safety parts (the real one can't be had): blocks and
// reports, the violations a moderator records with the suspension each brings and the request to
// lift one, the content managers, the regions where the app is not offered, and the native ads (none are booked, so
// every ad request is answered without an ad). StandInServer tries route() for the paths it
// doesn't serve itself.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.User
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInAccount {

    /** The users each user blocked, by user id, the latest first. */
    val blocked = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    /** Reports by id: who reported whom, why, in what words, and the call's frame (fileName, callType). */
    val reports = ConcurrentHashMap<String, JSONObject>()
    /** Each user's violations, the newest first. */
    val violations = ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>>()
    /** Users who have had a suspension lifted on request; one such request is granted. */
    val removalsGranted: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Users who review content, whom the app offers the content pages. */
    val contentManagers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Country codes (upper case) where the app is not offered. */
    val closedRegions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** How many discover refreshes come before each native ad. */
    private const val NATIVE_AD_FREQUENCY = 3

    /** A moderator records a violation of the given type, which suspends the user for some hours. */
    fun recordViolation(user: User, type: String, hours: Int): JSONObject {
        val now = System.currentTimeMillis()
        val violation = JSONObject().put("id", UUID.randomUUID().toString()).put("type", type)
            .put("url", JSONObject.NULL).put("thumbnailURL", JSONObject.NULL)
            .put("suspensionDuration", hours * 3_600_000L)
            .put("suspendedUntil", StandInServer.iso(Date(now + hours * 3_600_000L)))
            .put("createdAt", StandInServer.iso(Date(now)))
        violations.getOrPut(user.id) { CopyOnWriteArrayList() }.add(0, violation)
        return violation
    }

    private fun violationsOf(user: User) = violations[user.id].orEmpty()

    private fun suspended(user: User) = violationsOf(user).any { it.getString("suspendedUntil") > StandInServer.iso(Date()) }

    private fun report(me: User, withId: String, reason: String?): JSONObject {
        StandInServer.users[withId] ?: throw Failure("USER_NOT_FOUND")
        val report = JSONObject().put("id", UUID.randomUUID().toString()).put("userId", me.id).put("withId", withId)
            .put("reason", reason ?: JSONObject.NULL).put("message", "")
        reports[report.getString("id")] = report
        return JSONObject().put("id", report.getString("id"))
    }

    internal fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "POST" && parts.size == 3 && parts[0] == "user" && parts[2] == "report" -> {
                // Reporting a user blocks them too.
                val me = StandInServer.signedIn(token)
                val answer = report(me, parts[1], StandInServer.json(body).optString("reason").ifEmpty { null })
                blocked.getOrPut(me.id) { CopyOnWriteArrayList() }.apply { remove(parts[1]); add(0, parts[1]) }
                answer
            }
            method == "POST" && parts.size == 3 && parts[0] == "user" && parts[2] == "report-without-ban" ->
                report(StandInServer.signedIn(token), parts[1], null)
            "$method $path" == "POST report/reason" -> {
                val request = StandInServer.json(body)
                val report = reports[request.optString("reportId")] ?: throw Failure("REPORT_NOT_FOUND")
                if (report.getString("userId") != StandInServer.signedIn(token).id) throw Failure("REPORT_NOT_FOUND")
                report.put("reason", request.optString("reason")).put("message", request.optString("message"))
                null
            }
            // The reported frame of a call, once its file is in the report bucket, goes with the report.
            "$method $path" == "POST report/photo" -> {
                val request = StandInServer.json(body)
                val report = reports[request.optString("reportId")]?.takeIf { it.getString("userId") == StandInServer.signedIn(token).id }
                    ?: throw Failure("REPORT_NOT_FOUND")
                if (!StandInFrameChecks.inReportBucket(request.optString("fileName"))) throw Failure("FILE_NOT_FOUND")
                report.put("fileName", request.getString("fileName")).put("callType", request.optString("callType"))
                null
            }
            "$method $path" == "GET user/blocked" -> StandInServer.signedIn(token).let { me ->
                // A page ("page" from 0) of "limit" blocked users, the latest blocked first.
                val limit = query["limit"]?.toIntOrNull() ?: 10
                JSONArray(blocked[me.id].orEmpty().mapNotNull { StandInServer.users[it] }
                    .drop((query["page"]?.toIntOrNull() ?: 0) * limit).take(limit)
                    .map { JSONObject().put("with", StandInServer.listed(it)) })
            }
            "$method $path" == "GET user/blocked/count" ->
                JSONObject().put("count", blocked[StandInServer.signedIn(token).id].orEmpty().size)
            method == "DELETE" && parts.size == 3 && parts[0] == "user" && parts[1] == "blocked" -> {
                blocked[StandInServer.signedIn(token).id]?.remove(parts[2])
                null
            }
            "$method $path" == "GET user/violations/count" ->
                JSONObject().put("count", violationsOf(StandInServer.signedIn(token)).size)
            "$method $path" == "GET user/violations" -> StandInServer.signedIn(token).let { me ->
                // Twenty at a time, older than the createdAt the app sends as its cursor.
                val date = query["date"]?.let { java.net.URLDecoder.decode(it, "UTF-8") }
                JSONObject().put("violations", JSONArray(violationsOf(me)
                    .filter { date == null || it.getString("createdAt") < date }.take(20)))
            }
            // The violation that suspends the user now, if any (uploads are refused meanwhile).
            "$method $path" == "GET user/violation" -> StandInServer.signedIn(token).let { me ->
                JSONObject().put("violation", violationsOf(me).firstOrNull { it.getString("suspendedUntil") > StandInServer.iso(Date()) } ?: JSONObject.NULL)
                    .put("canRemoveViolation", me.id !in removalsGranted && suspended(me))
            }
            "$method $path" == "GET user/violations/info" -> StandInServer.signedIn(token).let { me ->
                JSONObject().put("violationCount", violationsOf(me).size)
                    .put("canRemoveViolation", me.id !in removalsGranted && suspended(me))
            }
            method == "POST" && parts.size == 4 && path.startsWith("user/violations/") && parts[3] == "remove" -> {
                val me = StandInServer.signedIn(token)
                val violation = violationsOf(me).firstOrNull { it.getString("id") == parts[2] } ?: throw Failure("VIOLATION_NOT_FOUND")
                if (!removalsGranted.add(me.id)) throw Failure("DISALLOWED_ACTION")
                violations[me.id]?.remove(violation)
                null
            }
            "$method $path" == "GET ads/native/frequency" -> {
                StandInServer.signedIn(token)
                JSONObject().put("nativeAdFrequency", NATIVE_AD_FREQUENCY)
            }
            // No ad is booked: the answer carries neither a photo nor a video.
            "$method $path" == "POST ads/native" -> {
                StandInServer.signedIn(token)
                JSONObject().put("buttonTitle", "").put("photoURL", JSONObject.NULL)
                    .put("videoURL", JSONObject.NULL).put("callToActionURL", JSONObject.NULL)
            }
            else -> Unhandled
        }
    }
}
