/*
 * Runs the app's direct and random call flows end to end against StandInServer. Another user is a
 * Phone: an account plus a Socket.IO connection that records the call events it hears and answers
 * offers the way a peer would, unless told to hold its answer. Tests start calls through the
 * server's HTTP API or the app's screens, hand the server's pushes to HolaFirebaseMessagingService
 * themselves, call startCallService once a call is accepted, and then check both the screens and
 * the call, report, permission and gift records the server keeps.
 */
package com.evviren.hola.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallActivity
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.CallProfileFragment
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.service.HolaFirebaseMessagingService
import com.evviren.hola.standin.StandInAccount
import com.evviren.hola.standin.StandInCalls
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import com.google.firebase.messaging.FirebaseMessagingService
import androidx.recyclerview.widget.RecyclerView
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/** Direct audio and video calls between the user and another user, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {

    /**
     * Another user's phone, as far as a call needs it: his account, and his app's socket, which
     * hears the call's events and answers an offer, as his peer would.
     */
    private inner class Phone(gender: String = "male") {
        /**
         * A nanoTime suffix keeps each Phone's user distinct across tests; tests look for this
         * exact name in screen texts and messages.
         */
        val name = (if (gender == "male") "Bob" else "Carol") + System.nanoTime()
        val token = Drive.otherUser(name, gender)
        /**
         * The !! fails at once if the server knows no user for the token.
         */
        val id = StandInServer.userOfToken(token)!!.id
        /**
         * Socket listeners add to this list off the test thread while the test reads it, hence a
         * copy-on-write list. It mixes event names with signal types, e.g. "match" next to "offer"
         * or "answer".
         */
        val heard = CopyOnWriteArrayList<String>()
        /**
         * Set by the test thread and read inside the pre_match listener, so volatile.
         */
        @Volatile var passes = false
        /** A phone that holds its answer keeps the offer (from, call id) until the test has it answer. */
        @Volatile var holdsAnswer = false
        /**
         * Stays null until an offer arrives while holdsAnswer is set; a later offer overwrites it.
         */
        @Volatile var held: Pair<String, String>? = null
        /**
         * Forces the websocket transport and sends the Phone's token as a header, which is how the
         * server ties this connection to the Phone's user; the URL comes from the hola.socket.url
         * system property.
         */
        private val socket = IO.socket(System.getProperty("hola.socket.url"), IO.Options().apply {
            transports = arrayOf("websocket")
            extraHeaders = mapOf("token" to listOf(token))
        })

        /**
         * All listeners are registered before connect below, so events sent right after the
         * connection opens are not missed.
         */
        init {
            listOf("accept_call", "decline_call", "busy_call", "missed_call", "end_call", "pre_match", "match", "decline_pre_match").forEach { event ->
                socket.on(event) { heard.add(event) }
            }
            // A phone that passes on every pre-match declines it the moment it hears of it.
            socket.on("pre_match") { args ->
                if (passes) Drive.api("POST", "calls/pre-match/${(args[0] as JSONObject).getJSONObject("preMatch").getString("id")}/decline", JSONObject(), token)
            }
            // Records the signal's type first, so tests see an offer arrive even when its answer
            // is held.
            socket.on("signal") { args ->
                val signal = args[0] as JSONObject
                heard.add(signal.getString("type"))
                if (signal.getString("type") == "offer") {
                    // E.g. an offer from user U on call C makes held U to C; answerHeld later
                    // replies to U on C.
                    if (holdsAnswer) held = signal.getString("from") to signal.getString("callId")
                    else offer(signal.getString("from"), signal.getString("callId"), "answer")
                }
            }
            socket.connect()
            Drive.phones.add(socket)
        }

        /**
         * Adds one more recorded event; it only catches events emitted after it is called, so
         * tests call it before the action that triggers the event.
         */
        fun heardOn(event: String) = socket.on(event) { heard.add(event) }

        /**
         * Sends both offers and answers: type names the kind, and the sdp text only names that
         * type and this Phone's id.
         */
        fun offer(to: String, callId: String, type: String = "offer") {
            socket.emit("signal", JSONObject().put("to", to).put("callId", callId).put("type", type).put("sdp", "v=0 $type of $id"))
        }

        /**
         * Throws if no offer was held yet, so callers first wait for held to be set.
         */
        fun answerHeld() = held!!.let { (to, callId) -> offer(to, callId, "answer") }

        /**
         * POSTs user/<id>/call/<type> with this Phone's token and returns the new call's id from
         * the reply's call object.
         */
        fun call(userId: String, type: String = "video"): String =
            Drive.api("POST", "user/$userId/call/$type", JSONObject(), token)!!.getJSONObject("call").getString("id")
    }

    /** The push channel hands a message of the server to the app's messaging service, as FCM does. */
    private fun push(message: Map<String, String>) {
        // Each message field becomes a string extra of an ACTION_RECEIVE intent, the form in which
        // FirebaseMessagingService receives a data message.
        val delivery = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        message.forEach { (key, value) -> delivery.putExtra(key, value) }
        // Starting the service with that intent makes it handle the message as a received push;
        // each call builds a new service instance.
        Robolectric.buildService(HolaFirebaseMessagingService::class.java, delivery).create().startCommand(0, 1)
    }

    /**
     * getValue throws for an unknown call id instead of returning null.
     */
    private fun status(callId: String) = StandInServer.calls.getValue(callId).getString("status")

    /** A part of the running call service (the camera, the connection) as the service holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> CallHeadService.part(name: String): T =
        javaClass.declaredFields.first { it.name == name || it.name == "$name\$delegate" }.apply { isAccessible = true }
            .get(this).let { (it as? Lazy<*>)?.value ?: it } as T

    /** Another user's call of the given type that the user takes on the incoming call screen and that connects. */
    private fun connectedCall(type: String): Triple<Phone, String, Activity> {
        locked()
        val bob = Phone()
        Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // Bob's call makes the server queue a push for the user; the newest one is delivered by
        // hand next, which opens the incoming call screen.
        val callId = bob.call(me.id, type)
        push(me.pushes.last())
        // Drive.next gives that incoming call screen, whose accept button is clicked.
        Drive.next().findViewById<View>(R.id.iv_accept_call)!!.performClick()
        assertTrue(Drive.until { status(callId) == "accepted" })
        // The call service is started only after the server marks the call accepted.
        startCallService()
        // The screen opened for the call: VideoCallActivity or AudioCallActivity by type, as the
        // tests check.
        val screen = Drive.next()
        // Here Bob, the caller, sends the offer; an answer heard by Bob shows the user's app
        // replied to it.
        bob.offer(me.id, callId)
        assertTrue(Drive.until { "answer" in bob.heard && status(callId) == "connected" })
        return Triple(bob, callId, screen)
    }

    /** The user, from the main screen, video-calls another user from his profile; returns the ringing screen and the call. */
    private fun callFromProfile(bob: Phone): Pair<Activity, JSONObject> {
        // The user is signed in and set up, then places a video call from Bob's profile; the
        // ringing screen comes back.
        val ringing = videoCallFromProfile(Drive.completeSetup(Drive.signInToSetup()), bob.id)
        // Bob is rung by a push whose category is VOIP_CALL.
        assertEquals("VOIP_CALL", StandInServer.users.getValue(bob.id).pushes.last()["category"])
        // single fails if the user placed no call or more than one.
        return ringing to StandInServer.calls.values.single { it.getString("callerId") == Drive.me.id }
    }

    @Test
    fun `a video call from a profile rings the other user, and his refusal closes the ringing screen`() {
        locked()
        val bob = Phone()
        val (ringing, call) = callFromProfile(bob)
        Drive.api("POST", "calls/${call.getString("id")}/decline", JSONObject(), bob.token)
        assertTrue(Drive.until { ringing.isFinishing })
        // call is the record StandInServer.calls holds, so reading it after the decline sees the
        // status the server set.
        assertEquals("declined", call.getString("status"))
    }

    @Test
    fun `when the other user takes the call from a profile, the caller's phone offers the connection and the call connects`() {
        locked()
        val bob = Phone()
        val (ringing, call) = callFromProfile(bob)
        // Bob accepts through the API, not through his socket.
        Drive.api("POST", "calls/${call.getString("id")}/accept", JSONObject(), bob.token)
        assertTrue(Drive.until { ringing.isFinishing })
        startCallService()
        assertEquals(VideoCallActivity::class.java, Drive.next().javaClass)
        // The user's phone, as caller here, sends the offer, which Bob's Phone answers at once.
        assertTrue(Drive.until { "offer" in bob.heard && call.getString("status") == "connected" })
    }

    /**
     * Looked up again on each read.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** A new user's app in the background, rung by Bob's call: Bob's phone, the call's id and its notification. */
    private fun rungInBackground(): Triple<Phone, String, Notification> {
        locked()
        val bob = Phone()
        Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        Drive.background()
        // Bob calls only once the app reports being in the background, so the push rings as a
        // notification.
        assertTrue(Drive.until { HolaApp.isAppInBackground() })
        val callId = bob.call(me.id)
        push(me.pushes.last())
        // single fails unless exactly one notification is posted.
        return Triple(bob, callId, shadowOf(notifications).allNotifications.single())
    }

    @Test
    fun `in the background a call rings as a notification, and its answer button takes the call`() {
        val (bob, callId, ringing) = rungInBackground()
        // The answer PendingIntent is read from the notification's extras, where
        // Notification.CallStyle puts it; sending it acts as tapping Answer.
        ringing.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent::class.java)!!.send()
        // Consumes the activity the answer started.
        Drive.next()
        assertTrue(Drive.until { "accept_call" in bob.heard })
        assertEquals("accepted", status(callId))
        startCallService()
    }

    @Test
    fun `the incoming call screen takes a video call that connects in a foreground service, whose mute, camera switch and end button work`() {
        val (bob, callId, screen) = connectedCall("video")
        assertEquals(VideoCallActivity::class.java, screen.javaClass)
        // single fails unless Drive.services holds exactly one entry; get gives its service.
        val service = Drive.services.single().get()
        // In the foreground, so that Android keeps the call while the app is in the background.
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        screen.findViewById<View>(R.id.iv_mute)!!.performClick()
        // part reads the service's connectionRepository field, or its lazy delegate's value;
        // muting disables the local audio track.
        assertTrue(Drive.until { !service.part<CallConnectionRepository>("connectionRepository").getLocalAudioTrack().enabled() })
        screen.findViewById<View>(R.id.iv_camera_switch)!!.performClick()
        // Switching the camera leaves the front camera unselected.
        assertTrue(Drive.until { !service.part<CameraHelper>("cameraHelper").isCameraFront() })
        screen.findViewById<View>(R.id.iv_close_call)!!.performClick()
        // Ending on the user's side reaches Bob as end_call and closes the screen; the server then
        // records the call as ended.
        assertTrue(Drive.until { "end_call" in bob.heard && screen.isFinishing })
        assertEquals("ended", status(callId))
    }

    @Test
    fun `reporting the other side of a video call for another reason sends the words typed with the report`() {
        val (bob, _, screen) = connectedCall("video")
        screen.findViewById<View>(R.id.iv_report)!!.performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The user picks at once; the report opens with the other side's picture meanwhile, and
        // the reason goes with it once the server has answered.
        assertTrue(Drive.until { reasons.childCount > 0 })
        // Picks the OTHER row by its index in ReportReasonType.reportReasons, so the list's rows
        // must follow that order.
        reasons.getChildAt(ReportReasonType.reportReasons.indexOf(ReportReasonType.OTHER)).performClick()
        val other = ShadowDialog.getLatestDialog()
        // Typed into the second dialog that OTHER opens, then submitted.
        other.findViewById<EditText>(R.id.detail_input)!!.setText("He shouted")
        other.findViewById<View>(R.id.submit_button)!!.performClick()
        // The report is matched on who was reported, its reason and the typed message.
        assertTrue(Drive.until { StandInAccount.reports.values.any { it.getString("withId") == bob.id && it.getString("reason") == "other" && it.getString("message") == "He shouted" } })
        // The other side's picture lands with the report.
        assertTrue(Drive.until { StandInAccount.reports.values.single { it.getString("withId") == bob.id }.optString("callType") == "video" })
        val picture = StandInAccount.reports.values.single { it.getString("withId") == bob.id }.getString("fileName")
        // fileName names the uploaded picture inside the hola-report folder of
        // StandInPhotos.storage.
        assertTrue(File(StandInPhotos.storage, "hola-report/$picture").isFile)
    }

    @Test
    fun `a call goes on while the app is in the background, and the app's return shows its screen again`() {
        val (_, callId, _) = connectedCall("video")
        Drive.background()
        assertTrue(Drive.until { HolaApp.isAppInBackground() })
        val app = RuntimeEnvironment.getApplication()
        // Relaunching the app the way the launcher does must start VideoCallActivity again for the
        // running call, whose status stays connected.
        Drive.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(Drive.until { shadowOf(app).nextStartedActivity?.component?.className == VideoCallActivity::class.java.name })
        assertEquals("connected", status(callId))
    }

    @Test
    fun `a call the caller gives up closes the incoming call screen and leaves a missed call notification`() {
        locked()
        val bob = Phone()
        Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val callId = bob.call(me.id)
        push(me.pushes.last())
        val ringing = Drive.next()
        // Bob hangs up with endReason exit before the user answers.
        Drive.api("POST", "calls/end", JSONObject().put("callId", callId).put("endReason", "exit"), bob.token)
        assertTrue(Drive.until { ringing.isFinishing })
        // A call ended while still ringing is recorded as missed, not ended.
        assertEquals("missed", status(callId))
        // The server's newest push, now the missed-call one, is delivered; it must post exactly
        // one notification, with the caller's username in its text.
        push(me.pushes.last())
        val missed = shadowOf(notifications).allNotifications.single()
        assertEquals("You missed a call from ${StandInServer.users.getValue(bob.id).username}", missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun `in the background the call notification's decline button refuses the call, and the caller hears it`() {
        val (bob, callId, ringing) = rungInBackground()
        // Sends the decline action from the ringing notification, as tapping Decline does.
        ringing.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!.send()
        assertTrue(Drive.until { "decline_call" in bob.heard })
        assertEquals("declined", status(callId))
        // Declining also removes the ringing notification.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun `an audio call turns the speaker on, and ends when the other side hangs up`() {
        val (bob, callId, screen) = connectedCall("audio")
        assertEquals(AudioCallActivity::class.java, screen.javaClass)
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        // The speaker starts off; only the button turns it on.
        assertTrue(!audio.isSpeakerphoneOn)
        screen.findViewById<View>(R.id.iv_speaker)!!.performClick()
        assertTrue(Drive.until { audio.isSpeakerphoneOn })

        // Bob ends the call through the API; the user's screen must close by itself.
        Drive.api("POST", "calls/end", JSONObject().put("callId", callId).put("endReason", "exit"), bob.token)
        assertTrue(Drive.until { screen.isFinishing })
        assertEquals("ended", status(callId))
    }

    /** Why the server refuses another user's call to the user (the answer's reason), or "" when it rings. */
    private fun refusal(userId: String, token: String): String {
        // Goes straight to the server, as the reply's status object is needed;
        // StandInServer.start's result serves as the base URL.
        val connection = URL(StandInServer.start() + "user/$userId/call/video").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer $token")
        // A refusal must come with a success code: for an error code HttpURLConnection's
        // inputStream throws instead of returning the body. An empty reason means the call rang.
        return JSONObject(connection.inputStream.readBytes().decodeToString()).getJSONObject("status").getString("reason")
    }

    @Test
    fun `call permissions list page by page who called, one switched off must ask again, and the master switch refuses every call`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // More callers than a page holds; the first of them comes last.
        val callers = (0..20).map { Drive.otherUser("Caller$it-${System.nanoTime()}", "male").also { token -> assertEquals("", refusal(me.id, token)) } }
        // Settings, then privacy, then the call permissions screen.
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.privacy_layout)?.isShown == true })
        main.findViewById<View>(R.id.privacy_layout)!!.performClick()
        Drive.next().findViewById<View>(R.id.cl_privacy_call_permissions)!!.performClick()
        val screen = Drive.next()
        val list = screen.findViewById<RecyclerView>(R.id.rv_call_permissions)!!
        val first = StandInServer.userOfToken(callers[0])!!.username!!
        // Every check scrolls to the current last row, so later pages can load, until the first
        // caller's name is among the list's texts.
        assertTrue(Drive.until { list.adapter!!.itemCount > 0 && list.scrollToPosition(list.adapter!!.itemCount - 1).let { first in Drive.texts(list) } })

        (0 until list.childCount).map { list.getChildAt(it) }.first { first in Drive.texts(it) }
            .findViewById<View>(R.id.sc_call_permissions)!!.performClick()
        // Switching off that caller's row stores his permission to the user as rejected.
        assertTrue(Drive.until { StandInCalls.permissions.any { it.to == me.id && it.state == "rejected" } })
        // The first caller's next call is refused for the missing permission.
        assertEquals("MISSING_CALL_PERMISSION", refusal(me.id, callers[0]))
        screen.findViewById<View>(R.id.sc_incoming_call_permissions)!!.performClick()
        // optBoolean's default of true counts an absent receiveVoipCall as on, so only the switch
        // turning it false passes.
        assertTrue(Drive.until { me.appSettings.optBoolean("receiveVoipCall", true) == false })
        // callers[1], whose own permission was never switched off, is now refused with the master
        // switch's reason.
        assertEquals("CALLEE_NOT_ACCEPT_VOIP_CALL", refusal(me.id, callers[1]))
    }

    /** Bob waits for a random call; the user starts one from the profile viewers' empty state, giving an adult's birth date. */
    private fun randomCall(bob: Phone, male: Boolean = false, credits: Int = 0): FragmentActivity {
        // Bob waits in the random queue before the user searches, so the user's search finds him.
        Drive.waitsForRandomCall(bob.token)
        val main = Drive.completeSetup(Drive.signInToSetup(), male)
        // The credits are set on the server's record for the user.
        Drive.me.credits = credits
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val call = randomCallFromViewers(main)
        // The age dialog is found by the tag it is shown under, its class's canonical name, once
        // resumed.
        val tag = AgeVerificationDialogFragment::class.java.canonicalName
        assertTrue(Drive.until { call.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true })
        val dialog = (call.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        // 1 March 1995 makes the user an adult; Calendar months start at zero, hence
        // Calendar.MARCH.
        dialog.findViewById<DatePicker>(R.id.dp_age_verification)!!.updateDate(1995, Calendar.MARCH, 1)
        dialog.findViewById<View>(R.id.btn_verify)!!.performClick()
        return call
    }

    /** A male user with the credits is in a connected random call with Carol, who asks him for a gift: his call screen shows the gift popup. */
    private fun askedForAGift(carol: Phone, credits: Int = 0): FragmentActivity {
        val call = randomCall(carol, male = true, credits = credits)
        // && checks the profile card only once Carol holds the offer; she answers after both, as a
        // connection takes a moment.
        assertTrue(Drive.until { carol.held != null } && showsProfileOf(call, carol))
        carol.answerHeld()
        // The gift is asked for only once the server sees the call connected.
        assertTrue(Drive.until { StandInServer.calls.values.any { it.getString("calleeId") == carol.id && it.getString("status") == "connected" } })
        // Carol asks through the API; the popup on the user's call screen is what is checked.
        Drive.api("POST", "gifts/request", JSONObject().put("withId", Drive.me.id), carol.token)
        assertTrue(Drive.until { call.findViewById<View>(R.id.send_gift_popup_bg_layer)!!.isShown })
        return call
    }

    /** Whether the random call's profile card comes to show the other user's name. */
    private fun showsProfileOf(call: FragmentActivity, other: Phone) =
        Drive.until { Drive.resumed<CallProfileFragment>(call)?.let { other.name in Drive.texts(it.requireView()) } == true }

    @Test
    fun `a random call pairs the user with a waiting user, connects, and a pass ends it and searches again`() {
        val bob = Phone()
        val call = randomCall(bob)
        // Bob heard both the pre-match and the match.
        assertTrue(Drive.until { "pre_match" in bob.heard && "match" in bob.heard })
        // single fails unless exactly one random call has Bob as callee.
        val random = StandInServer.calls.values.single { it.getString("type") == "random" && it.getString("calleeId") == bob.id }
        // The user came last, so the user's phone offers the connection, and Bob's answers it.
        assertEquals(Drive.me.id, random.getString("callerId"))
        // The user's offer reaches Bob, whose Phone answers it, and the call connects.
        assertTrue(Drive.until { "offer" in bob.heard && random.getString("status") == "connected" })

        // Passing waits a few seconds into the call, until the exit button shows again.
        assertTrue(Drive.until { call.findViewById<View>(R.id.exit_button_field)!!.isShown })
        // Passing ends the call for Bob and puts the user back in the call queue.
        call.findViewById<View>(R.id.image_view_pass)!!.performClick()
        assertTrue(Drive.until { "end_call" in bob.heard && random.getString("status") == "ended" })
        assertTrue("the user searches again", Drive.until { Drive.me.id in StandInServer.callQueue })
    }

    @Test
    fun `a random call shows a user reported for nudity blurred, and revealing his video tells him so`() {
        val bob = Phone()
        // Carol, another user, reports Bob for nudity before the call starts.
        Drive.api("POST", "user/${bob.id}/report", JSONObject().put("reason", "nudity"), Drive.otherUser("Carol${System.nanoTime()}", "female"))
        // Registered before the call, as heardOn does not catch earlier events.
        bob.heardOn("harasser_approved")
        val call = randomCall(bob)
        val warning = call.findViewById<TextView>(R.id.tv_remote_harasser_title)!!
        assertTrue(Drive.until { warning.isShown })
        // Revealing hides the warning and tells Bob through harasser_approved.
        call.findViewById<View>(R.id.tv_reveal_video)!!.performClick()
        assertTrue(Drive.until { !warning.isShown && "harasser_approved" in bob.heard })
    }

    @Test
    fun `a female user's random call offers to ask a man without photos for a gift, and his turning it down shows her his maybe later`() {
        // The banner is due two seconds into the call (the app's own preference).
        val app = RuntimeEnvironment.getApplication()
        // packageName plus _preferences is the file default SharedPreferences use; commit writes
        // it at once, before the call screen reads the threshold.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putLong("shared_gift_request_threshold", 2).commit()
        // Bob holds his answer so the call connects only when the test lets him.
        val bob = Phone().apply { holdsAnswer = true }
        bob.heardOn("gift_request")
        val call = randomCall(bob)
        // His phone answers the call once her screen shows who he is, as a connection takes a moment.
        assertTrue(Drive.until { bob.held != null } && showsProfileOf(call, bob))
        bob.answerHeld()
        assertTrue(Drive.until { call.findViewById<View>(R.id.tap_gift_request_bg_layer)!!.isShown })
        // Tapping the banner sends the request, which Bob hears as gift_request.
        call.findViewById<View>(R.id.tap_to_request_button)!!.performClick()
        assertTrue(Drive.until { "gift_request" in bob.heard })
        // single fails unless exactly one gift request is addressed to Bob.
        val request = StandInCalls.giftRequests.values.single { it.to == bob.id }
        assertEquals(Drive.me.id, request.from)
        // Her confirmation shows, and goes, before he answers.
        val sent = call.getString(R.string.gift_request_was_send_to, bob.name)
        // The confirmation with Bob's name must appear, and then disappear, before Bob answers.
        assertTrue(Drive.until { sent in Drive.texts(call.window.decorView) })
        assertTrue(Drive.until { sent !in Drive.texts(call.window.decorView) })
        // Bob turns the request down through the API.
        Drive.api("POST", "gifts/request/${request.id}/reject", JSONObject(), bob.token)
        assertTrue(Drive.until { call.getString(R.string.says_maybe_later, bob.name) in Drive.texts(call.window.decorView) })
    }

    @Test
    fun `a male user asked for a gift in a random call sees the gift popup, whose maybe later turns the request down`() {
        val carol = Phone("female").apply { holdsAnswer = true }
        // Carol's Phone records gift_reject, registered before the request exists.
        carol.heardOn("gift_reject")
        val call = askedForAGift(carol)
        val request = StandInCalls.giftRequests.values.single { it.from == carol.id }
        // Maybe later marks the request rejected on the server and tells Carol.
        call.findViewById<View>(R.id.maybe_later)!!.performClick()
        assertTrue(Drive.until { request.state == "rejected" && "gift_reject" in carol.heard })
    }

    @Test
    fun `a male user asked for a gift in a random call can send one that costs all his credits`() {
        // 10 credits, the rose's price, so the purchase leaves exactly 0.
        val call = askedForAGift(Phone("female").apply { holdsAnswer = true }, credits = 10)
        val gifts = call.findViewById<RecyclerView>(R.id.rl_gifts)!!
        // The rose costs 10 credits.
        assertTrue(Drive.until { gifts.childCount > 0 })
        (0 until gifts.childCount).map { gifts.getChildAt(it) }.first { "10" in Drive.texts(it) }.performClick()
        // Payment shows as the server's credit count for the user dropping to 0.
        assertTrue("paid", Drive.until { Drive.me.credits == 0 })
    }

    @Test
    fun `when the other user passes during the pre-match, no call starts and the user searches on`() {
        // Bob declines each pre-match as soon as he hears it.
        val bob = Phone().apply { passes = true }
        randomCall(bob)
        // After the decline the user is back in the call queue.
        assertTrue(Drive.until { "pre_match" in bob.heard && Drive.me.id in StandInServer.callQueue })
        // Its condition never holds and its result is ignored; the check below runs only after
        // this call, given PRE_MATCH_MS + 500 as its first argument, returns.
        Drive.until(StandInCalls.PRE_MATCH_MS + 500) { false }
        // No call was ever created with Bob as callee.
        assertTrue(StandInServer.calls.values.none { it.getString("calleeId") == bob.id })
    }
}
