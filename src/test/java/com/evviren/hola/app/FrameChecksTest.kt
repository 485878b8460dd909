package com.evviren.hola.app

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.standin.StandInFrameChecks
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.Camera1Enumerator
import org.webrtc.PeerConnection
import java.io.File

/** The checks of a random call's pictures: the faces in the user's and the other user's video, the screenshots the server asks for and the device's NSFW check. */
@RunWith(RobolectricTestRunner::class)
class FrameChecksTest {

    /** Bob waits for a random call; his phone answers the user's offer, as his peer would. Returns his id. */
    private fun waitingBob(): String {
        val token = Drive.otherUser("Bob${System.nanoTime()}", "male")
        answeringPhone(token)
        return Drive.waitsForRandomCall(token)
    }

    /** The user (an adult, reported for nudity if asked) starts a random call with Bob from the profile viewers' empty state; returns the main screen, the call screen and the server's call once connected. */
    private fun connectedCall(reported: Boolean = false): Triple<FragmentActivity, FragmentActivity, JSONObject> {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // Bob comes once the last test's app has left the queue.
        val bob = waitingBob()
        // The birthday is set on the server's own record, so the user counts as an adult without a
        // setup page for it. She joins Drive.queued so that endProcess takes her out of the
        // server's call queue, which outlives each test.
        val me = Drive.me.apply { birthday = "03-01-1995" }
        Drive.queued.add(me.id)
        // The report needs another user's token, so Carol is created only to file it.
        if (reported) Drive.api("POST", "user/${me.id}/report", JSONObject().put("reason", "nudity"), Drive.otherUser("Carol${System.nanoTime()}", "female"))
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val call = randomCallFromViewers(main)
        // The call is looked up again on each poll, because the server changes its status in
        // place. Matching on Bob as callee skips calls that earlier tests left on the server.
        fun connected() = StandInServer.calls.values.firstOrNull { it.getString("calleeId") == bob && it.getString("status") == "connected" }
        assertTrue(Drive.until { connected() != null })
        return Triple(main, call, connected()!!)
    }

    /** A picture a face fills. */
    private fun face() = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(205, 160, 130)) }

    /**
     * The !! fails the test if the layout has no such view. isShown is false if the view or any of
     * its ancestors is hidden.
     */
    private fun FragmentActivity.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun `the user's camera without a face blurs her video, and her face back removes the blur`() {
        val (_, call) = connectedCall()
        // The unblurred local video must show first, so that the blur checked next comes from the
        // camera switch.
        assertTrue(Drive.until { call.shown(R.id.cl_local_video) && !call.shown(R.id.iv_local_face_detection_blur) })
        // The back camera sees no face.
        call.findViewById<View>(R.id.image_view_rotate)!!.performClick()
        assertTrue(Drive.until { call.shown(R.id.iv_local_face_detection_blur) && call.shown(R.id.cl_local_face_detection_fail_popup) })
        call.findViewById<View>(R.id.image_view_rotate)!!.performClick()
        assertTrue(Drive.until { !call.shown(R.id.iv_local_face_detection_blur) })
    }

    @Test
    fun `the other user's video without a face is covered, and his face uncovers it`() {
        val (_, call) = connectedCall()
        assertTrue(Drive.until { call.shown(R.id.tv_face_detection_failed) && !call.shown(R.id.activity_random_call_frame) })
        PeerConnection.showRemotePicture(face())
        assertTrue(Drive.until { !call.shown(R.id.cl_face_detection_fail_remote) && call.shown(R.id.activity_random_call_frame) })
    }

    @Test
    fun `switching the protection off on the cover uncovers the video and turns it off in the app settings`() {
        val (main, call) = connectedCall()
        val protection = call.findViewById<CompoundButton>(R.id.sc_face_detect_protection)!!
        assertTrue(Drive.until { protection.isShown && protection.isChecked })
        protection.performClick()
        // optBoolean defaults to true here, so the test passes only once the app has stored an
        // explicit false.
        assertTrue(Drive.until { !call.shown(R.id.cl_face_detection_fail_remote) && Drive.me.appSettings.optBoolean("faceDetectProtection", true) == false })
        call.finish()
        // Robolectric only marks the call as finishing; Drive.finished then pauses it, resumes
        // main and destroys the call, so main can take the next click.
        Drive.finished(call, main)
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next()
        assertTrue(Drive.until { settings.findViewById<CompoundButton>(R.id.sc_face_detect_protection)?.let { it.isShown && !it.isChecked } == true })
    }

    @Test
    fun `the server asks a user reported for nudity for a screenshot of her camera, which the app uploads saying it shows her face`() {
        connectedCall(reported = true)
        val me = Drive.me.id
        // This waits up to 40 s instead of until's default of 30 s.
        assertTrue(Drive.until(40_000) { StandInFrameChecks.screenshots.any { it.getString("userId") == me } })
        // single fails if the user has more than one upload with the screenshotRequest reason.
        val shot = StandInFrameChecks.screenshots.single { it.getString("userId") == me && it.getString("reason") == "screenshotRequest" }
        assertTrue(shot.getString("reason") == "screenshotRequest" && shot.getBoolean("isFaceDetected"))
        assertTrue(File(StandInPhotos.storage, "hola-report/" + shot.getString("fileName")).length() > 0)
    }

    @Test
    fun `the app of a user reported for nudity checks her camera once the call has run a while, uploading a frame of skin but none without`() {
        val (_, call, random) = connectedCall(reported = true)
        val me = Drive.me.id
        fun flagged() = StandInFrameChecks.screenshots.filter { it.getString("userId") == me && it.getString("reason") == "clientNSFW" }
        // This flat blue picture has no skin tone, so the check must upload no clientNSFW frame
        // for it.
        Camera1Enumerator.showPicture(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) })
        // Her camera is checked once Bob chooses to see her video.
        val bob = Drive.tokenOf(random.getString("calleeId"))
        Drive.api("POST", "calls/approve-harasser", JSONObject().put("callId", random.getString("id")), bob)
        val timer = call.findViewById<Chronometer>(R.id.call_timer)!!
        // The chronometer's base is where the call timer started, so this waits until the call has
        // run more than 13 s, with her video blurred because the blue picture has no face.
        assertTrue(Drive.until { SystemClock.elapsedRealtime() - timer.base > 13_000 && call.shown(R.id.iv_local_face_detection_blur) })
        assertTrue(flagged().isEmpty())
        // After face() replaces the blue picture, the check must upload exactly one frame.
        Camera1Enumerator.showPicture(face())
        assertTrue(Drive.until { flagged().isNotEmpty() })
        val shot = flagged().single()
        // The frame must be marked as showing a face, with a confidence above 0.7.
        assertTrue(shot.getBoolean("isFaceDetected") && shot.getDouble("confidence") > 0.7)
        assertTrue(File(StandInPhotos.storage, "hola-report/" + shot.getString("fileName")).length() > 0)
    }
}
