/*
 * Robolectric tests that drive the app through the shared Drive helpers while StandInServer and
 * StandInCalls play the backend. In the first test, Bob posts call-permission requests. Each
 * answer from the chat row is checked on the server's permission records first, then by the notice
 * that replaces the question. The second test builds the call-info text from the app's own
 * preferences and finds that row in a connected video call's chat.
 */
package com.evviren.hola.app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.standin.StandInCalls
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

/** The chat's call items: another user's request to call, answered from the chat, and the info row of a call's chat. */
@RunWith(RobolectricTestRunner::class)
class ChatItemsTest {

    /** Bob asks to call the user, as his app does when a call is refused for want of permission. */
    private fun askToCall(bobToken: String) = Drive.api("POST", "user/${Drive.me.id}/call-permission", JSONObject(), bobToken)

    @Test
    fun `another user's request to call shows in the chat, where the user denies it and then activates his calls`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // The nanoTime suffix gives each run a distinct Bob, so his chat and rows are found by
        // name alone.
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        val bobId = StandInServer.userOfToken(bobToken)!!.id
        // Posted before the chat opens, so the first check finds a request that already exists.
        askToCall(bobToken)
        val messages = openChat(main, bob)

        // The expected question is the app's formatted resource with Bob's name, not copied text.
        val question = main.getString(R.string.call_permission_incoming_request_text, bob)
        assertTrue(Drive.until { messages.shows(question) })
        row(messages, question).findViewById<View>(R.id.btn_deny)!!.performClick()
        assertTrue("refused on the server", Drive.until { StandInCalls.permissions.any { it.from == bobId && it.to == me.id && it.state == "rejected" } })
        // Both must hold at once: the notice shows and the question row is gone.
        assertTrue(Drive.until { messages.shows(main.getString(R.string.call_permission_calls_are_disabled)) && !messages.shows(question) })

        // Bob asks again while the chat is open.
        askToCall(bobToken)
        assertTrue(Drive.until { messages.shows(question) })
        // The denied row was removed, so the first row showing the question is the new request's.
        row(messages, question).findViewById<View>(R.id.btn_activate)!!.performClick()
        assertTrue("let in on the server", Drive.until { StandInCalls.permissions.any { it.from == bobId && it.to == me.id && it.state == "accepted" } })
        assertTrue(Drive.until { messages.shows(main.getString(R.string.call_permission_calls_are_activated)) && !messages.shows(question) })
    }


    @Test
    fun `the chat over a video call opens with the call's info, how long it is free and what continuing costs`() {
        val bobToken = Drive.otherUser("Bob${System.nanoTime()}", "male")
        val screen = connectedVideoCall(bobToken)
        assertTrue(Drive.until { screen.findViewById<View>(R.id.fragment_call_chat_recyclerview)?.isShown == true })

        // Values come from the app's Kodein container, so the test follows whatever preferences
        // hold.
        val preferences = (screen.application as DIAware).direct.instance<PreferenceProvider>()
        // The time is divided by 1000 and truncated, e.g. 90500 gives 90.
        val info = screen.getString(R.string.chat_call_info_content,
            (preferences.randomCallTimeToPassUntilCreditCheck / 1000).toInt(), preferences.continueCallCredits)
        val messages = screen.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview)!!
        assertTrue(Drive.until { messages.shows(info) })
        // The title is read from the same row as the content, so both belong to one info item.
        assertEquals(screen.getString(R.string.chat_call_info_title), row(messages, info).findViewById<TextView>(R.id.message_title)!!.text.toString())
    }
}
