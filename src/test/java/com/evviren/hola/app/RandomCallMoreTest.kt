package com.evviren.hola.app

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.mvvm.call.random.CallProfileFragment
import com.evviren.hola.app.mvvm.call.random.MissedMatchFragment
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.standin.StandInCalls
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Random calls with one gender only, which cost credits: the match missed for want of them, the store, the matched user's card. */
@RunWith(RobolectricTestRunner::class)
class RandomCallMoreTest {

    /** A man who waits for a random call with anyone, with a story if asked; returns his name and token. */
    private fun waitingMan(story: Boolean): Pair<String, String> {
        val name = "Bob${System.nanoTime()}"
        val token = Drive.otherUser(name, "male")
        if (story) {
            val file = "story${System.nanoTime()}.png"
            File(StandInPhotos.storage, "hola-story-photo/$file").apply { parentFile!!.mkdirs() }.outputStream()
                .use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val media = JSONObject().put("size", JSONObject().put("width", 30).put("height", 40)).put("mimeType", "image/png").put("uri", file)
            Drive.api("POST", "stories", JSONObject().put("media", media), token)
        }
        Drive.waitsForRandomCall(token)
        return name to token
    }

    /**
     * A new user (an adult woman with the given credits, who wants to meet only men if a subscriber)
     * starts a random call from the profile viewers' empty state; returns the call screen.
     */
    private fun randomCall(credits: Int, menOnly: Boolean): FragmentActivity {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me.apply { this.credits = credits; birthday = "03-01-1995" }
        Drive.queued.add(me.id)
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        if (menOnly) {
            // A subscriber picks men in the app settings.
            StandInStore.subscribed[me.id] = "hola.vip.week"
            assertTrue(Drive.until { main.findViewById<View>(R.id.app_settings_layout)?.isShown == true })
            main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
            val settings = Drive.next()
            settings.findViewById<View>(R.id.radio_button_male)!!.performClick()
            assertTrue(Drive.until { me.callGenderPreference == "male" })
            settings.finish()
        }
        return randomCallFromViewers(main)
    }

    /** The missed-match screen the call screen shows. */
    private fun missedMatch(call: FragmentActivity): MissedMatchFragment {
        assertTrue(Drive.until { Drive.resumed<MissedMatchFragment>(call) != null })
        return Drive.resumed<MissedMatchFragment>(call)!!
    }

    /** Whichever of the three store sheets the missed-match screen opened, if one shows. */
    private fun storeSheet(missed: MissedMatchFragment): Any? =
        (ShadowDialog.getLatestDialog() as? StoreBottomSheet)?.takeIf { it.isShowing }
            ?: missed.childFragmentManager.fragments.filterIsInstance<NewStoreBottomSheet>().firstOrNull { it.isResumed }

    @Test
    fun `short of credits for a call with men only, the user sees the man she missed with his story and her credits, until the countdown opens the store`() {
        val (bob, _) = waitingMan(story = true)
        val call = randomCall(credits = StandInCalls.FILTERED_MATCH_PRICE - 1, menOnly = true)
        val missed = missedMatch(call)
        assertTrue(Drive.until { bob in Drive.texts(missed.requireView()) && "${StandInCalls.FILTERED_MATCH_PRICE - 1}" in Drive.texts(missed.requireView()) })
        assertTrue("his story plays", Drive.resumed<StoryPlayerFragment>(call) != null)
        // Untouched, the screen opens the store when its countdown ends.
        assertTrue(Drive.until(MissedMatchFragment.MISSED_MATCH_DURATION * 1000 + 5_000) { storeSheet(missed) != null })
        assertEquals(StandInCalls.FILTERED_MATCH_PRICE - 1, Drive.me.credits)
    }

    @Test
    fun `continuing the missed conversation opens a store sheet, and closing it searches again`() {
        val (_, bob) = waitingMan(story = true)
        val missed = missedMatch(randomCall(credits = 0, menOnly = true))
        missed.requireView().findViewById<View>(R.id.btn_start_conversation)!!.performClick()
        assertTrue(Drive.until { storeSheet(missed) != null })
        // Bob is matched with someone else meanwhile.
        Drive.api("POST", "calls/dequeue", JSONObject(), bob)
        when (val sheet = storeSheet(missed)) {
            is Dialog -> sheet.dismiss()
            is NewStoreBottomSheet -> sheet.dismiss()
        }
        assertTrue(Drive.until { Drive.me.id in StandInServer.callQueue })
    }

    @Test
    fun `a call with men only costs the user credits when it matches, and her call screen shows what is left`() {
        val (_, bob) = waitingMan(story = false)
        val call = randomCall(credits = 100, menOnly = true)
        assertTrue(Drive.until { Drive.me.credits == 100 - StandInCalls.FILTERED_MATCH_PRICE })
        val shown = call.findViewById<TextView>(R.id.tv_credits_call)!!
        assertTrue(Drive.until { shown.text.toString() == "${100 - StandInCalls.FILTERED_MATCH_PRICE}" })
        assertEquals("Bob, who takes anyone, pays nothing", 0, StandInServer.userOfToken(bob)!!.credits)
    }

    @Test
    fun `the matched user's profile card shows his name while the call connects`() {
        val (bob, _) = waitingMan(story = false)
        val call = randomCall(credits = 0, menOnly = false)
        assertTrue(Drive.until { Drive.resumed<CallProfileFragment>(call)?.let { bob in Drive.texts(it.requireView()) } == true })
    }
}

/** From the settings tab, the profile viewers' empty state starts a random call; returns the call screen. */
internal fun randomCallFromViewers(main: Activity): FragmentActivity {
    assertTrue(Drive.until { main.findViewById<View>(R.id.profile_views_layout)?.isShown == true })
    main.findViewById<View>(R.id.profile_views_layout)!!.performClick()
    val views = Drive.next()
    assertTrue(Drive.until { views.findViewById<View>(R.id.btn_get_started)!!.isShown })
    views.findViewById<View>(R.id.btn_get_started)!!.performClick()
    return Drive.next() as FragmentActivity
}
