// Stand-in for the backend's checks of what a random call's camera shows (part of StandInServer):
// the server watches a user reported for nudity: it asks his app for a screenshot of his camera in
// each random call (selfScreenshotRequest in the match he is told of) and for the device's NSFW
// check of his camera (clientNSFWDetection in his profile). It keeps the screenshots the app sends
// once their file is in the report bucket: whose, why, whether a face was found in it, and the
// confidence of a device's NSFW check.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

object StandInFrameChecks {

    /** The screenshots users' apps sent, the newest last. */
    val screenshots = CopyOnWriteArrayList<JSONObject>()

    /** Whether the server watches the user: someone reported him for nudity. */
    fun watched(userId: String) = StandInAccount.reports.values.any { it.getString("withId") == userId && it.optString("reason") == "nudity" }

    /** Whether the app uploaded a file of that name to the report bucket. */
    internal fun inReportBucket(fileName: String) = File(StandInPhotos.storage, "hola-report/$fileName").isFile

    /** A screenshot of the signed-in user's camera, kept if its file was uploaded to the report bucket. */
    private fun keep(body: String, token: String?, reason: String): Any? {
        val request = json(body)
        val me = signedIn(token)
        if (request.optString("userId") != me.id) throw Failure("NOT_ALLOWED")
        if (!inReportBucket(request.optString("fileName"))) throw Failure("FILE_NOT_FOUND")
        screenshots.add(JSONObject().put("userId", me.id).put("fileName", request.getString("fileName")).put("reason", reason)
            .put("isFaceDetected", request.optBoolean("isFaceDetected")).put("confidence", request.optDouble("confidence", 0.0))
            .put("createdAt", iso(Date())))
        return null
    }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? = when ("$method $path") {
        // The screenshot the server asked for.
        "POST calls/screenshot-status" -> keep(body, token, "screenshotRequest")
        // A frame the device's NSFW check flagged, with its reason.
        "POST calls/nsfw-screenshot" -> keep(body, token, json(body).optString("reason"))
        else -> Unhandled
    }
}
