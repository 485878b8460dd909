package com.evviren.hola.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.RatingBar
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel
import com.evviren.hola.app.mvvm.livestream.BroadcasterLiveStreamActivity
import com.evviren.hola.app.mvvm.livestream.MotivatorsViewPagerFragment
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsFragment
import com.evviren.hola.app.mvvm.livestream.ViewersViewPagerFragment
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment
import com.evviren.hola.app.mvvm.livestream.StreamMoreFragment
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog
import com.evviren.hola.standin.StandInAccount
import org.robolectric.shadows.ShadowDialog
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
import java.util.concurrent.atomic.AtomicInteger
import org.webrtc.SurfaceViewRenderer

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
        // The bottom-bar item action_main leads to the live page; the wait makes sure a
        // LiveFragment is resumed before its view is read.
        main.findViewById<View>(R.id.action_main)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LiveFragment>(main) != null })
        return Drive.resumed<LiveFragment>(main)!!.requireView()
    }

    /** The go-live sheet, opened from the live tab. */
    private fun goLiveSheet(main: FragmentActivity): LiveStreamStartFragment {
        // The go-live button sits on the live tab, so liveTab opens that tab first.
        liveTab(main).findViewById<View>(R.id.tv_go_live)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LiveStreamStartFragment>(main) != null })
        return Drive.resumed<LiveStreamStartFragment>(main)!!
    }

    /** Another user who goes live through the API as that user's app would; returns (token, stream id). */
    private fun otherStreamer(name: String): Pair<String, String> {
        val token = Drive.otherUser(name, "male")
        val stream = Drive.api("POST", "streams/start", JSONObject().put("language", "en"), token)!!.getJSONObject("stream")
        // The token is returned with the id because later calls, such as posting messages or
        // ending the stream, must be made as this streamer.
        return token to stream.getString("id")
    }

    /** Opens the other user's stream from the live tab's list; returns the viewer's screen. */
    private fun watch(main: FragmentActivity, name: String): ViewerLiveStreamActivity {
        val list = liveTab(main).findViewById<RecyclerView>(R.id.rv_live)!!
        // The wait covers the list loading after the tab opens; rows are matched by the streamer's
        // name among their texts.
        assertTrue(Drive.until { (0 until list.childCount).any { name in Drive.texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in Drive.texts(it) }.performClick()
        // viewConfirmed is checked before returning, so a message sent right after the call is not
        // missed by a screen that is not yet listening.
        return (Drive.next() as ViewerLiveStreamActivity).also { assertTrue(viewConfirmed(it)) }
    }

    @Test
    fun `a stream started from the live tab in a picked language stays live until its broadcaster ends it and sees the summary`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val sheet = goLiveSheet(main)
        // The tips dialog is opened and dismissed first, and the sheet must still work afterwards.
        sheet.requireView().findViewById<View>(R.id.tipsButton)!!.performClick()
        assertTrue("the tips open", Drive.until { Drive.resumed<TipsAndTricksFragment>(main) != null })
        Drive.resumed<TipsAndTricksFragment>(main)!!.dismiss()
        sheet.requireView().findViewById<View>(R.id.languageContent)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<StreamSelectLanguageFragment>(main) != null })
        val languages = Drive.resumed<StreamSelectLanguageFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.languageList)!!
        // The expected name is Spanish in the test's default locale, the same text the language
        // list is expected to show.
        val spanish = Locale("es").displayLanguage
        assertTrue(Drive.until { (0 until languages.childCount).any { spanish in Drive.texts(languages.getChildAt(it)) } })
        (0 until languages.childCount).map { languages.getChildAt(it) }.first { spanish in Drive.texts(it) }.performClick()
        // The sheet's language text changing confirms the pick before the stream starts.
        assertTrue(Drive.until { sheet.requireView().findViewById<TextView>(R.id.languageText)!!.text == spanish })

        sheet.requireView().findViewById<View>(R.id.startButton)!!.performClick()
        val broadcaster = Drive.next() as BroadcasterLiveStreamActivity
        val stream = StandInStreams.streams.values.single { it.userId == me.id }
        assertTrue("the server keeps it live in the language picked", stream.live && stream.language == "es")
        assertTrue("the live list shows it", StandInStreams.live().contains(stream))
        val frames = AtomicInteger()
        broadcaster.findViewById<SurfaceViewRenderer>(R.id.cameraRenderer)!!.addFrameListener({ frames.incrementAndGet() }, 0.1f)
        // The listener gets frames scaled to a tenth; any counted frame means the renderer
        // received camera output.
        assertTrue("the broadcaster sees the own camera", Drive.until { frames.get() > 0 })

        // Another user watches: the broadcaster sees the count the server keeps.
        val viewer = Drive.otherUser("Vic${System.nanoTime()}", "male")
        // The viewer joins through the API, so the count the broadcaster shows must come from the
        // server's data.
        Drive.api("POST", "streams/${stream.id}/view", JSONObject(), viewer)
        val count = broadcaster.findViewById<TextView>(R.id.viewCount)!!
        assertTrue(Drive.until { count.text == "1" })
        // The follow carries the stream id, and 10 credits pay for one rose, so the stream gets
        // one follow and one gift message, the 2 rows awaited below.
        Drive.api("POST", "user/${me.id}/follow", JSONObject().put("streamId", stream.id), viewer)
        StandInServer.userOfToken(viewer)!!.credits = 10
        Drive.api("POST", "gifts/send", JSONObject().put("withId", me.id).put("type", "rose").put("streamId", stream.id), viewer)
        val messages = broadcaster.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        assertTrue("the follow and the gift are told", Drive.until { messages.adapter!!.itemCount == 2 })

        broadcaster.findViewById<View>(R.id.streamExit)!!.performClick()
        assertTrue("ended on the server", Drive.until { !stream.live })
        assertTrue(Drive.until { Drive.resumed<BroadcasterStreamEndFragment>(broadcaster) != null })
        val summary = Drive.resumed<BroadcasterStreamEndFragment>(broadcaster)!!.requireView()
        // Each summary figure is 1: one viewer, one follow and one gift from the steps above.
        assertEquals("1", summary.findViewById<TextView>(R.id.tv_views_count)!!.text.toString())
        assertEquals("1", summary.findViewById<TextView>(R.id.tv_followers_count)!!.text.toString())
        assertEquals("1", summary.findViewById<TextView>(R.id.tv_gift_count)!!.text.toString())
    }

    @Test
    fun `another user's stream on the live tab is watched with messages both ways, the viewer count and a follow`() {
        // Bob is live when the user opens the app.
        val bob = "Bob${System.nanoTime()}"
        // Bob's stream is already live when the user signs in, so it must appear in the live list.
        val (bobToken, streamId) = otherStreamer(bob)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val screen = watch(main, bob)
        val stream = StandInStreams.streams.getValue(streamId)
        // views holds user ids as values; the user's id among them means the server recorded the
        // view.
        assertTrue("the server counts the viewer", Drive.until { me.id in stream.views.values })
        assertTrue(Drive.until { screen.findViewById<TextView>(R.id.viewCount)!!.text == "1" })

        // Bob posts through the API as his app would, which checks messages arriving on the
        // viewer's screen.
        Drive.api("POST", "streams/$streamId/messages", JSONObject().put("message", "Welcome all"), bobToken)
        val messages = screen.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        assertTrue(Drive.until { allTexts(messages).any { "Welcome all" in it } })
        screen.findViewById<EditText>(R.id.messageBox)!!.setText("Hi Bob")
        screen.findViewById<View>(R.id.sendMessageButton)!!.performClick()
        assertTrue("the server keeps it", Drive.until { stream.messages.any { it.optString("message") == "Hi Bob" } })
        assertTrue(Drive.until { allTexts(messages).any { "Hi Bob" in it } })

        screen.findViewById<View>(R.id.followButton)!!.performClick()
        // otherStreamer returns only Bob's token, so his id is looked up by his unique username.
        val bobId = StandInServer.users.values.single { it.username == bob }.id
        assertTrue("the follow reaches the server", Drive.until { bobId in me.followings })
        // A follow made from within a stream also adds a follow message to that stream.
        assertTrue("and the stream", Drive.until { stream.messages.any { it.getString("type") == "follow" } })
        end(bobToken, streamId)
    }

    /** The streamer ends the stream through the API. */
    private fun end(token: String, streamId: String) = Drive.api("POST", "streams/$streamId/end", JSONObject(), token)

    /** Scrolls the list to the row that shows the text and returns that row. */
    private fun row(list: RecyclerView, text: String): View {
        // The outer wait retries until an adapter is set and some position brings a matching row
        // on screen.
        assertTrue(Drive.until { list.adapter != null && (0 until list.adapter!!.itemCount).any { position ->
            list.scrollToPosition(position)
            // A wait whose condition never holds only lets time pass, so the rows laid out after
            // the scroll can be read.
            Drive.until(100) { false }
            (0 until list.childCount).any { text in allTexts(list.getChildAt(it)) }
        } })
        // any stops at the first matching position, so the list stays scrolled there and the row
        // is among the current children.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in allTexts(it) }
    }

    @Test
    fun `a gift sent to the streamer costs its credits on the server and ranks the sender among the stream's motivators, beside viewers followed and unfollowed from the list`() {
        val bob = "Bob${System.nanoTime()}"
        val (bobToken, streamId) = otherStreamer(bob)
        // Another viewer gave more diamonds before.
        val vic = "Vic${System.nanoTime()}"
        val vicToken = Drive.otherUser(vic, "male")
        StandInServer.userOfToken(vicToken)!!.credits = 100
        Drive.api("POST", "streams/$streamId/view", JSONObject(), vicToken)
        val bobId = StandInServer.userOfToken(bobToken)!!.id
        // Vic's heart is sent before the user arrives and is expected to rank above the user's
        // rose among the motivators.
        Drive.api("POST", "gifts/send", JSONObject().put("withId", bobId).put("type", "heart").put("streamId", streamId), vicToken)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        me.credits = 100
        val screen = watch(main, bob)

        val sendGift = screen.findViewById<View>(R.id.sendGift)!!
        // The click waits until the gift button is shown on screen.
        assertTrue(Drive.until { sendGift.isShown })
        sendGift.performClick()
        assertTrue(Drive.until { Drive.resumed<AvailableGiftsBottomSheet>(screen) != null })
        val sheet = Drive.resumed<AvailableGiftsBottomSheet>(screen)!!.requireView()
        assertTrue("the sheet shows the user's credits", Drive.until { sheet.findViewById<TextView>(R.id.creditText)!!.text == "100" })
        // The first gift is the rose, 10 credits.
        val gifts = sheet.findViewById<RecyclerView>(R.id.giftsRecyclerView)!!
        assertTrue(Drive.until { gifts.childCount > 0 })
        // The first row is taken to be the rose at 10 credits, so 90 must remain on the server.
        gifts.getChildAt(0).performClick()
        assertTrue("paid on the server", Drive.until { me.credits == 90 })
        val stream = StandInStreams.streams.getValue(streamId)
        // The gift message's with.id is matched to the user, which ties the stored message to this
        // sender.
        assertTrue(Drive.until { stream.messages.any { it.getString("type") == "gift" && it.getJSONObject("with").getString("id") == me.id } })

        // The viewers and gifters sheet: both viewers, and the motivators with the bigger giver first.
        screen.findViewById<View>(R.id.viewCount)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ViewersViewPagerFragment>(screen) != null })
        val viewers = Drive.resumed<ViewersViewPagerFragment>(screen)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The user's own row shows the stream_you string instead of the user's name.
        assertTrue(Drive.until { vic in allTexts(viewers) && screen.getString(R.string.stream_you) in allTexts(viewers) })
        // The follow icon on Vic's row follows him, and a second tap unfollows him.
        fun vicFollowIcon() = (0 until viewers.childCount).map { viewers.getChildAt(it) }.single { vic in allTexts(it) }.findViewById<View>(R.id.followIcon)!!
        val vicId = StandInServer.userOfToken(vicToken)!!.id
        vicFollowIcon().performClick()
        // Waiting for the animation to end stops the next single lookup from seeing two views for
        // Vic's row while a change animation runs.
        assertTrue(Drive.until { vicId in me.followings && !viewers.isAnimating })
        vicFollowIcon().performClick()
        assertTrue(Drive.until { vicId !in me.followings })
        val sheetView = Drive.resumed<ViewersAndGiftsFragment>(screen)!!.requireView()
        // Tab 1 is the one that resumes MotivatorsViewPagerFragment, as the next wait checks.
        sheetView.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(Drive.until { Drive.resumed<MotivatorsViewPagerFragment>(screen) != null })
        val motivators = Drive.resumed<MotivatorsViewPagerFragment>(screen)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(Drive.until { motivators.childCount == 2 })
        // Rows are read in child order, so Vic, the bigger giver, must come first and the user
        // second.
        assertEquals(listOf(vic, screen.getString(R.string.stream_you)), (0 until 2).map { motivators.getChildAt(it).findViewById<TextView>(R.id.userName)!!.text.toString() })
        end(bobToken, streamId)
    }

    @Test
    fun `the streamer pausing and resuming shows and hides the paused screen, and a moderator's ban of the viewer closes it`() {
        val bob = "Bob${System.nanoTime()}"
        val (bobToken, streamId) = otherStreamer(bob)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val screen = watch(main, bob)
        assertTrue(Drive.until { me.id in StandInStreams.streams.getValue(streamId).views.values })
        val paused = screen.findViewById<View>(R.id.onPauseContent)!!
        StandInStreams.pause(streamId, true)
        assertTrue(Drive.until { paused.isShown })
        StandInStreams.pause(streamId, false)
        assertTrue(Drive.until { !paused.isShown })

        // A ban of another viewer leaves the screen open; the user's own ban closes it.
        val vicToken = Drive.otherUser("Vic${System.nanoTime()}", "male")
        Drive.api("POST", "streams/$streamId/view", JSONObject(), vicToken)
        StandInStreams.ban(streamId, StandInServer.userOfToken(vicToken)!!.id)
        // This wait must run out without the screen finishing, because banning another viewer must
        // leave the user's screen open.
        assertTrue(!Drive.until(2_000) { screen.isFinishing })
        StandInStreams.ban(streamId, me.id)
        // Only the ban of the user's own id has to close the screen.
        assertTrue(Drive.until { screen.isFinishing })
        end(bobToken, streamId)
    }

    @Test
    fun `a stream force-ended by a moderator closes the viewer's screen for the stream-ended sheet, whose rating reaches the server`() {
        val bob = "Bob${System.nanoTime()}"
        // The token is dropped because forceEnd ends the stream, not Bob.
        val (_, streamId) = otherStreamer(bob)
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val screen = watch(main, bob)
        val stream = StandInStreams.streams.getValue(streamId)
        assertTrue(Drive.until { me.id in stream.views.values })
        StandInStreams.forceEnd(streamId)
        assertTrue(Drive.until { screen.isFinishing })
        Drive.finished(screen, main)
        // Closing the screen must also end the user's view on the server.
        assertTrue("the view ended on the server", Drive.until { me.id !in stream.views.values })
        assertTrue(Drive.until { Drive.resumed<ViewerStreamEndFragment>(main) != null })
        val sheet = Drive.resumed<ViewerStreamEndFragment>(main)!!.requireView()
        assertTrue(bob in allTexts(sheet).joinToString())
        // Setting the rating bar's value alone must send the rating; the test taps no submit
        // button.
        sheet.findViewById<RatingBar>(R.id.rb_stream)!!.rating = 4f
        // optInt gives 0 when the field is missing, so the check passes only once the rating of 4
        // has arrived.
        assertTrue(Drive.until { stream.ratings[me.id]?.optInt("streamRating") == 4 })
    }

    /** Another user's live stream, in the given list of a new user's discover page, opens the stream screen. */
    private fun opensStream(page: Int, list: Int) {
        val bob = "Bob${System.nanoTime()}"
        val (bobToken, streamId) = otherStreamer(bob)
        // row scrolls the list until Bob's row is shown, since the stream may sit below the first
        // screen.
        row(Drive.discover(page).findViewById(list)!!, bob).performClick()
        val screen = Drive.next() as ViewerLiveStreamActivity
        // The opened screen must be for the stream just started, not just any stream.
        assertEquals(streamId, screen.streamId)
        end(bobToken, streamId)
    }

    @Test
    fun `the discover feed shows another user's live stream and a tap opens the stream screen`() = opensStream(1, R.id.discover_recycler_view)

    @Test
    fun `trending lists the live streams and a tap opens the stream screen`() = opensStream(2, R.id.rv_streams)

    @Test
    fun `the streamer blocks a viewer from the profile card that the viewer's message opens`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // The user goes live with the sheet's defaults, with no language picked.
        goLiveSheet(main).requireView().findViewById<View>(R.id.startButton)!!.performClick()
        val broadcaster = Drive.next() as BroadcasterLiveStreamActivity
        // Filtering on live as well picks out the stream just started.
        val stream = StandInStreams.streams.values.single { it.userId == me.id && it.live }
        val vic = "Vic${System.nanoTime()}"
        val vicToken = Drive.otherUser(vic, "male")
        val vicId = StandInServer.userOfToken(vicToken)!!.id
        Drive.api("POST", "streams/${stream.id}/view", JSONObject(), vicToken)
        Drive.api("POST", "streams/${stream.id}/messages", JSONObject().put("message", "Hello streamer"), vicToken)

        val messages = broadcaster.findViewById<RecyclerView>(R.id.messageListRecyclerview)!!
        // The check reads only the first child, where Vic's message is expected.
        assertTrue(Drive.until { messages.childCount > 0 && "Hello streamer" in allTexts(messages.getChildAt(0)).joinToString() })
        messages.getChildAt(0).findViewById<View>(R.id.profilePhoto)!!.performClick()
        // ShadowDialog gives the latest dialog Robolectric has seen; it must be the profile card
        // and be showing.
        assertTrue("the profile card opens", Drive.until { ShadowDialog.getLatestDialog() is StreamProfileDialog && ShadowDialog.getLatestDialog().isShowing })
        val card = ShadowDialog.getLatestDialog()
        assertEquals(vic, card.findViewById<TextView>(R.id.userName)!!.text.toString())
        card.findViewById<View>(R.id.moreButton)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<StreamMoreFragment>(broadcaster) != null })
        // Block is tapped twice: once here in the more menu, and once below to confirm in the
        // block sheet.
        Drive.resumed<StreamMoreFragment>(broadcaster)!!.requireView().findViewById<View>(R.id.block)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<StreamBlockFragment>(broadcaster) != null })
        Drive.resumed<StreamBlockFragment>(broadcaster)!!.requireView().findViewById<View>(R.id.block)!!.performClick()
        // orEmpty lets the wait go on while the user has no blocked list yet.
        assertTrue("blocked on the server", Drive.until { vicId in StandInAccount.blocked[me.id].orEmpty() })
        // Blocking from within a stream also marks the stream as reported by the user.
        assertTrue("and the stream reported", Drive.until { me.id in stream.reportedBy })
        // The user went live through the app and holds no token here, so tokenOf supplies one to
        // end the stream through the API.
        end(Drive.tokenOf(me.id), stream.id)
    }
}

/**
 * Whether the viewer's screen comes to have the server's answer to its view: only from then on
 * does it listen for the stream's messages, as a user sees the stream before anyone's next message.
 */
internal fun viewConfirmed(screen: ViewerLiveStreamActivity) = Drive.until {
    (BaseStreamActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(screen) as LiveStreamViewModel)
        .viewStreamData.value != null
}
