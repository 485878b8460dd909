package com.evviren.hola.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.livestream.BroadcasterLiveStreamActivity
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment
import com.evviren.hola.app.mvvm.livestream.LiveFragment
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment
import com.evviren.hola.app.mvvm.livestream.StreamSelectLanguageFragment
import com.evviren.hola.app.mvvm.livestream.TipsAndTricksFragment
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStreams
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Live streams: going live from the live tab, and watching another user's stream, played through the stand-in server's API. */
@RunWith(RobolectricTestRunner::class)
class StreamsTest {

    /** Every text under the view, shown or not (the stream's message list fades in and out). */
    private fun allTexts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The live page of the main tab; returns its view. */
    private fun liveTab(main: FragmentActivity): View {
        main.findViewById<View>(R.id.action_main)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LiveFragment>(main) != null })
        return Drive.resumed<LiveFragment>(main)!!.requireView()
    }

    /** Another user who goes live through the API as that user's app would; returns (token, stream id). */
    private fun otherStreamer(name: String): Pair<String, String> {
        val token = Drive.otherUser(name, "male")
        val stream = Drive.api("POST", "streams/start", JSONObject().put("language", "en"), token)!!.getJSONObject("stream")
        return token to stream.getString("id")
    }

    /** Opens the other user's stream from the live tab's list; returns the viewer's screen. */
    private fun watch(main: FragmentActivity, name: String): ViewerLiveStreamActivity {
        val list = liveTab(main).findViewById<RecyclerView>(R.id.rv_live)!!
        assertTrue(Drive.until { (0 until list.childCount).any { name in Drive.texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in Drive.texts(it) }.performClick()
        return Drive.next() as ViewerLiveStreamActivity
    }

    @Test
    fun `a stream started from the live tab in a picked language stays live until its broadcaster ends it and sees the summary`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        liveTab(main).findViewById<View>(R.id.tv_go_live)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LiveStreamStartFragment>(main) != null })
        val sheet = Drive.resumed<LiveStreamStartFragment>(main)!!
        sheet.requireView().findViewById<View>(R.id.tipsButton)!!.performClick()
        assertTrue("the tips open", Drive.until { Drive.resumed<TipsAndTricksFragment>(main) != null })
        Drive.resumed<TipsAndTricksFragment>(main)!!.dismiss()
        sheet.requireView().findViewById<View>(R.id.languageContent)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<StreamSelectLanguageFragment>(main) != null })
        val languages = Drive.resumed<StreamSelectLanguageFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.languageList)!!
        val spanish = Locale("es").displayLanguage
        assertTrue(Drive.until { (0 until languages.childCount).any { spanish in Drive.texts(languages.getChildAt(it)) } })
        (0 until languages.childCount).map { languages.getChildAt(it) }.first { spanish in Drive.texts(it) }.performClick()
        assertTrue(Drive.until { sheet.requireView().findViewById<TextView>(R.id.languageText)!!.text == spanish })

        sheet.requireView().findViewById<View>(R.id.startButton)!!.performClick()
        val broadcaster = Drive.next() as BroadcasterLiveStreamActivity
        val stream = StandInStreams.streams.values.single { it.userId == me.id }
        assertTrue("the server keeps it live in the language picked", stream.live && stream.language == "es")
        assertTrue("the live list shows it", StandInStreams.live().contains(stream))

        // Another user watches: the broadcaster sees the count the server keeps.
        val viewer = Drive.otherUser("Vic${System.nanoTime()}", "male")
        Drive.api("POST", "streams/${stream.id}/view", JSONObject(), viewer)
        val count = broadcaster.findViewById<TextView>(R.id.viewCount)!!
        assertTrue(Drive.until { count.text == "1" })
        Drive.api("POST", "user/${me.id}/follow", JSONObject().put("streamId", stream.id), viewer)
        val messages = broadcaster.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        assertTrue("the follow is told", Drive.until { messages.adapter!!.itemCount == 1 })

        broadcaster.findViewById<View>(R.id.streamExit)!!.performClick()
        assertTrue("ended on the server", Drive.until { !stream.live })
        assertTrue(Drive.until { Drive.resumed<BroadcasterStreamEndFragment>(broadcaster) != null })
        val summary = Drive.resumed<BroadcasterStreamEndFragment>(broadcaster)!!.requireView()
        assertEquals("1", summary.findViewById<TextView>(R.id.tv_views_count)!!.text.toString())
        assertEquals("1", summary.findViewById<TextView>(R.id.tv_followers_count)!!.text.toString())
    }

    @Test
    fun `another user's stream on the live tab is watched with messages both ways, the viewer count and a follow`() {
        // Bob is live when the user opens the app.
        val bob = "Bob${System.nanoTime()}"
        val (bobToken, streamId) = otherStreamer(bob)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val screen = watch(main, bob)
        val stream = StandInStreams.streams.getValue(streamId)
        assertTrue("the server counts the viewer", Drive.until { me.id in stream.views.values })
        assertTrue(Drive.until { screen.findViewById<TextView>(R.id.viewCount)!!.text == "1" })

        Drive.api("POST", "streams/$streamId/messages", JSONObject().put("message", "Welcome all"), bobToken)
        val messages = screen.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        assertTrue(Drive.until { allTexts(messages).any { "Welcome all" in it } })
        screen.findViewById<EditText>(R.id.messageBox)!!.setText("Hi Bob")
        screen.findViewById<View>(R.id.sendMessageButton)!!.performClick()
        assertTrue("the server keeps it", Drive.until { stream.messages.any { it.optString("message") == "Hi Bob" } })
        assertTrue(Drive.until { allTexts(messages).any { "Hi Bob" in it } })

        screen.findViewById<View>(R.id.followButton)!!.performClick()
        val bobId = StandInServer.users.values.single { it.username == bob }.id
        assertTrue("the follow reaches the server", Drive.until { bobId in me.followings })
        assertTrue("and the stream", Drive.until { stream.messages.any { it.getString("type") == "follow" } })
    }
}
