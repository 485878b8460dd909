package com.evviren.hola.app

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.standin.StandInCalls
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStore
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.util.UUID
import java.util.function.Function

/** Direct calls: the busy answer, the credits a call costs each minute, and what the user buys or sends during one. */
@RunWith(RobolectricTestRunner::class)
class DirectCallMoreTest {

    @After
    fun endProcess() {
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, null)
    }

    /** The offers of a call that Bob's phone has received: its socket and the offer. */
    private val offers = java.util.concurrent.LinkedBlockingQueue<Pair<Socket, JSONObject>>()

    /** Bob's account, and his phone's socket, whose peer keeps the offer of a call for the test to answer. */
    private fun bob(): Pair<String, String> {
        val token = Drive.otherUser("Bob${System.nanoTime()}", "male")
        val id = StandInServer.userOfToken(token)!!.id
        val socket = IO.socket(System.getProperty("hola.socket.url"), IO.Options().apply {
            transports = arrayOf("websocket")
            extraHeaders = mapOf("token" to listOf(token))
        })
        socket.on("signal") { args ->
            val signal = args[0] as JSONObject
            if (signal.getString("type") == "offer") offers.add(socket to signal)
        }
        Drive.phones.add(socket.connect())
        return token to id
    }

    /** The user, from the main screen, video-calls a user from his profile: the ringing screen and the call. */
    private fun callFromProfile(calleeId: String, credits: Int = 0): Pair<Activity, JSONObject> {
        locked()
        val main = Drive.completeSetup(Drive.signInToSetup())
        StandInStore.change(Drive.me, "bonusCreditsAdded", credits)
        return videoCallFromProfile(main, calleeId) to StandInServer.calls.values.single { it.getString("callerId") == Drive.me.id }
    }

    /** Starts the call service once the app asks for it; returns the call screen it opens. */
    private fun callScreen(): Activity {
        startCallService()
        return Drive.next()
    }

    /** The user's video call to Bob, which Bob takes and which connects: the call screen and the call. */
    private fun connectedCallToBob(credits: Int): Pair<VideoCallActivity, JSONObject> {
        val (token, id) = bob()
        val (_, call) = callFromProfile(id, credits)
        Drive.api("POST", "calls/${call.getString("id")}/accept", JSONObject(), token)
        val screen = callScreen() as VideoCallActivity
        // Bob's phone answers once the call screen shows the balance it asked for on opening: else that
        // answer, given before the connection's first minute was charged, may land after the charge.
        assertTrue(Drive.until { screen.findViewById<TextView>(R.id.tv_credits)!!.text.toString() == "$credits" && offers.isNotEmpty() })
        val (socket, offer) = offers.take()
        socket.emit("signal", JSONObject().put("to", offer.getString("from")).put("callId", offer.getString("callId"))
            .put("type", "answer").put("sdp", "v=0 answer of $id"))
        assertTrue(Drive.until { call.getString("status") == "connected" })
        return screen to call
    }

    @Test
    fun `a call to a user already in another call doesn't ring him, and his busy answer closes the ringing screen`() {
        val (bobToken, bobId) = bob()
        val carol = Drive.otherUser("Carol${System.nanoTime()}", "female")
        val other = Drive.api("POST", "user/$bobId/call/audio", JSONObject(), carol)!!.getJSONObject("call").getString("id")
        Drive.api("POST", "calls/$other/accept", JSONObject(), bobToken)
        val rings = StandInServer.users.getValue(bobId).pushes.size

        val (ringing, call) = callFromProfile(bobId)
        assertTrue(Drive.until { ringing.isFinishing })
        assertEquals("busy", call.getString("status"))
        assertEquals(rings, StandInServer.users.getValue(bobId).pushes.size)
    }

    @Test
    fun `a connected call costs its caller the minute's credits, which the call screen shows`() {
        val (screen, _) = connectedCallToBob(credits = 25)
        val left = 25 - StandInCalls.PRICE_PER_MINUTE
        assertTrue(Drive.until { screen.findViewById<TextView>(R.id.tv_credits)!!.text.toString() == "$left" })
        assertEquals(left, Drive.me.credits)
    }

    @Test
    fun `a caller short of credits is offered a credit pack during the call, and once bought the minute is paid`() {
        val (screen, _) = connectedCallToBob(credits = 0)
        val popover = screen.continueConversationBinding
        assertTrue(Drive.until { popover.root.isShown && popover.tvCredits.text.toString() == "100" })
        // Play takes the payment.
        val purchase = Purchase::class.java.declaredConstructors.single().apply { isAccessible = true }
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, Function<String, Purchase> { productId ->
            purchase.newInstance(listOf(productId), UUID.randomUUID().toString(), "GPA.${System.nanoTime()}", Purchase.PurchaseState.PURCHASED, false) as Purchase
        })
        popover.viewContinueConversation.performClick()
        assertTrue(Drive.until { !popover.root.isShown && Drive.me.credits == 100 - StandInCalls.PRICE_PER_MINUTE })
        assertTrue(Drive.until { screen.findViewById<TextView>(R.id.tv_credits)!!.text.toString() == "${Drive.me.credits}" })
    }

    @Test
    fun `a gift picked in the call's chat costs its credits and reaches the other user`() {
        val (screen, _) = connectedCallToBob(credits = 100)
        val bobId = StandInServer.calls.values.single { it.getString("callerId") == Drive.me.id }.getString("calleeId")
        assertTrue(Drive.until { screen.findViewById<View>(R.id.gift_icon_view)?.isShown == true })
        screen.findViewById<View>(R.id.gift_icon_view)!!.performClick()
        val gifts = screen.findViewById<RecyclerView>(R.id.fragment_call_chat_gift_selection_recyclerview)!!
        assertTrue(Drive.until { gifts.isShown && gifts.childCount > 0 })
        // The rose costs 10 credits.
        (0 until gifts.childCount).map { gifts.getChildAt(it) }.first { "10" in Drive.texts(it) }.performClick()
        assertTrue(Drive.until { StandInStore.received[bobId].orEmpty().any { it.getString("type") == "rose" } })
        assertEquals(100 - StandInCalls.PRICE_PER_MINUTE - 10, Drive.me.credits)
    }
}

/**
 * The phone is locked, as when a call wakes it: the call screens ask the keyguard to go away
 * without a callback, which Android allows but Robolectric's keyguard only takes while locked.
 */
internal fun locked() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)

/** Another user's phone, online with his token (until the test ends): its peer answers the offer of a call. */
internal fun answeringPhone(token: String): Socket {
    val socket = IO.socket(System.getProperty("hola.socket.url"), IO.Options().apply {
        transports = arrayOf("websocket")
        extraHeaders = mapOf("token" to listOf(token))
    })
    socket.on("signal") { args ->
        val signal = args[0] as JSONObject
        if (signal.getString("type") == "offer") socket.emit("signal", JSONObject().put("to", signal.getString("from"))
            .put("callId", signal.getString("callId")).put("type", "answer").put("sdp", "v=0 answer"))
    }
    return socket.connect().also { Drive.phones.add(it) }
}

/** From a screen of the app, a video call to the user from his profile; returns the ringing screen. */
internal fun videoCallFromProfile(from: Activity, calleeId: String): Activity {
    ProfileActivity.start(from, calleeId)
    val profile = Drive.next()
    assertTrue(Drive.until { profile.findViewById<View>(R.id.video_call_button)?.isShown == true })
    profile.findViewById<View>(R.id.video_call_button)!!.performClick()
    Drive.next()
    val ringing = Drive.next()
    assertEquals(PreCallActivity::class.java, ringing.javaClass)
    return ringing
}

/** Starts the call service once the app asks for it, as Android would; it ends with the test. */
internal fun startCallService(): ServiceController<CallHeadService> {
    var intent: Intent? = null
    assertTrue(Drive.until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService; intent != null })
    assertEquals(CallHeadService::class.java.name, intent!!.component!!.className)
    return Robolectric.buildService(CallHeadService::class.java, intent).create().startCommand(0, 1).also { Drive.services.add(it) }
}

/**
 * A new user's video call, from his profile, to the other user of the token (with the credits
 * given), whose phone takes and answers it.
 * Returns the call screen once connected.
 */
internal fun connectedVideoCall(token: String, credits: Int = 0): FragmentActivity {
    answeringPhone(token)
    locked()
    val main = Drive.completeSetup(Drive.signInToSetup())
    StandInStore.change(Drive.me, "bonusCreditsAdded", credits)
    videoCallFromProfile(main, StandInServer.userOfToken(token)!!.id)
    val call = StandInServer.calls.values.single { it.getString("callerId") == Drive.me.id }
    Drive.api("POST", "calls/${call.getString("id")}/accept", JSONObject(), token)
    startCallService()
    val screen = Drive.next() as FragmentActivity
    assertTrue(Drive.until { call.getString("status") == "connected" })
    return screen
}
