package com.evviren.hola.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.livestream.LiveFragment
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStreams
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live streams, more of the viewer's side: reactions to gifts. */
@RunWith(RobolectricTestRunner::class)
class StreamsMoreTest {

    /** Every text under the view, shown or not (the stream's message list fades in and out). */
    private fun allTexts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Bob goes live through the API as his app would; the user signs in and opens Bob's stream from the live tab. */
    private class Watching(val bobToken: String, val streamId: String, val main: FragmentActivity, val screen: ViewerLiveStreamActivity)

    private fun watchBob(bob: String): Watching {
        val bobToken = Drive.otherUser(bob, "male")
        /**
         * The stream id comes from the start call's JSON answer under stream.id; the !! fails the
         * test if the call gives no answer.
         */
        val streamId = Drive.api("POST", "streams/start", JSONObject().put("language", "en"), bobToken)!!.getJSONObject("stream").getString("id")
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_main)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LiveFragment>(main) != null })
        val list = Drive.resumed<LiveFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.rv_live)!!
        /**
         * Rows are matched by Bob's unique name among their texts; the wait covers the list
         * loading after the tab opens.
         */
        assertTrue(Drive.until { (0 until list.childCount).any { bob in Drive.texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { bob in Drive.texts(it) }.performClick()
        val screen = Drive.next() as ViewerLiveStreamActivity
        assertTrue(Drive.until { Drive.me.id in StandInStreams.streams.getValue(streamId).views.values })
        assertTrue(viewConfirmed(screen))
        return Watching(bobToken, streamId, main, screen)
    }

    @Test
    fun `the streamer's reaction to a viewer's gift shows on the gift in the stream`() {
        // The nanoTime suffix keeps the name unique, so the live list lookup finds this test's Bob
        // and no other.
        val bob = "Bob${System.nanoTime()}"
        val w = watchBob(bob)
        val vicToken = Drive.otherUser("Vic${System.nanoTime()}", "male")
        StandInServer.userOfToken(vicToken)!!.credits = 10
        Drive.api("POST", "streams/${w.streamId}/view", JSONObject(), vicToken)
        val bobId = StandInServer.userOfToken(w.bobToken)!!.id
        Drive.api("POST", "gifts/send", JSONObject().put("withId", bobId).put("type", "rose").put("streamId", w.streamId), vicToken)
        val messages = w.screen.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        val gift = StandInStreams.streams.getValue(w.streamId).messages.single { it.getString("type") == "gift" }
        // Waiting for the one row to show means the reaction below changes a message already on
        // screen.
        assertTrue(Drive.until { messages.adapter!!.itemCount == 1 })
        StandInStreams.react(w.streamId, gift.getString("id"), "\u2764")
        // The reaction shows as text ending in a space and the heart; allTexts is used because the
        // list may be faded out.
        assertTrue(Drive.until { allTexts(messages).any { it.endsWith(" \u2764") } })
        Drive.api("POST", "streams/${w.streamId}/end", JSONObject(), w.bobToken)
    }
}
