/*
 * Walks a signed-in user through the story features under Robolectric and checks the outcome both
 * on screen and in StandInStories, StandInServer and StandInChat. Stories are posted through
 * Drive.api with another user's token (postStory) or with the user's own token (myToken). Tests
 * then open the player from browse, discover, trending, the profile ring, the highlights or the
 * history grid, and drive it with clicks and raw touch events on the story pager. Each check that
 * depends on the app catching up is wrapped in Drive.until, and each newly started screen is taken
 * with Drive.next. The top-level picture, postStory and storyUploadScreen functions are internal,
 * so StoriesMoreTest in the same package uses them too.
 */
package com.evviren.hola.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStories
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Stories: adding one, playing another user's, the story history and who viewed a story. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    /** From the main screen's settings tab, the user's own profile. */
    private fun ownProfile(main: Activity): Activity {
        // The settings tab has to be selected first, because the profile row is shown only on that
        // tab.
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.profile_layout)?.isShown == true })
        main.findViewById<View>(R.id.profile_layout)!!.performClick()
        // The activity started by the profile row's click is the one returned.
        return Drive.next()
    }

    /** From the settings tab, the user's own profile, whose story ring plays the user's stories; returns the player. */
    private fun playOwnStories(main: Activity): FragmentActivity {
        // The profile must belong to a user who already has a story; without one the add button
        // shows and the wait below fails.
        val profile = ownProfile(main)
        val ring = profile.findViewById<View>(R.id.story_profile_container)!!
        // Waits until the ring is shown and the add button is not, which means the profile has
        // loaded the user's story.
        assertTrue(Drive.until { ring.isShown && profile.findViewById<View>(R.id.story_profile_add_button)?.isShown != true })
        ring.performClick()
        // The ring starts the player activity; the cast fails if the started screen is not a
        // FragmentActivity.
        val player = Drive.next() as FragmentActivity
        // Returns only once the shown fragment reports its current story as initialized, so
        // callers can use its views and menu at once.
        assertTrue(Drive.until { Drive.resumed<StoryPlayerFragment>(player)?.isCurrentStoryInitialized() == true })
        return player
    }

    /** Taps the text shown under the view. */
    private fun tapText(view: View, text: String) {
        // Searches depth first in child order and returns the first TextView whose whole text
        // equals text; a partial match does not count.
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            // firstNotNullOfOrNull stops at the first child whose subtree contains a match.
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test when no view under view shows the text.
        find(view)!!.performClick()
    }

    /** The messages between two users, as the stand-in chat keeps them. */
    private fun messages(a: String, b: String) =
        com.evviren.hola.standin.StandInChat.conversations.values.filter { it.users == setOf(a, b) }.flatMap { it.messages }

    /** A new user's main screen on the given discover page (browse, discover, trending). */
    /** A tap on the story player's right edge. */
    private fun tapRight(activity: Activity) {
        // The tap lands at 95% of the pager's width, near the right edge, and 100 px from its top.
        val pager = activity.findViewById<View>(R.id.story_view_pager)!!
        val x = pager.width * 0.95f
        val now = SystemClock.uptimeMillis()
        // Down and up share the same down time, and the up comes 50 ms later, short enough to
        // count as a tap rather than a hold.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 100f, 0))
    }

    @Test
    fun `a photo picked from the library is uploaded to storage and kept by the server as the user's story`() {
        // Any picture file leads to the upload screen.
        val upload = storyUploadScreen(picture(RuntimeEnvironment.getApplication().cacheDir, "picked.png"))
        val me = Drive.me
        upload.findViewById<View>(R.id.btn_upload)!!.performClick()
        // Exactly one active story for this user; the upload is complete only when the server has
        // it.
        assertTrue(Drive.until { StandInStories.active(me.id).size == 1 })
        val photo = StandInStories.active(me.id).single().fields.getJSONObject("photo")
        // The photo's url is a file URI whose file must exist in storage.
        assertTrue(File(Uri.parse(photo.getString("url")).path!!).isFile)
        // The upload screen closes itself after a successful upload.
        assertTrue(Drive.until { upload.isFinishing })
    }

    @Test
    fun `another user's stories play from browse, a tap moves to the next once the game panel has opened and closed, and the server records each view`() {
        // Bob's stories are posted from his own token, so the server lists them as his.
        val bob = Drive.firstName()
        val token = Drive.otherUser(bob, "male")
        // first is posted before second; the player is expected to start with first.
        val (first, second) = listOf(postStory(token), postStory(token))
        val player = Drive.playFromBrowse(bob)
        val me = Drive.me
        // Reads the server's view record afresh on each call.
        fun viewed(id: String) = StandInStories.stories.single { it.id == id }.viewedBy(me.id)
        // The first story is viewed on opening and the second is not.
        assertTrue(Drive.until { viewed(first) })
        assertTrue(!viewed(second))
        // tapRight reads the pager's width, so it must be laid out.
        assertTrue(Drive.until { player.findViewById<View>(R.id.story_view_pager)!!.width > 0 })
        // The game panel, opened and closed again, leaves the player taking taps.
        val story = Drive.resumed<StoryPlayerFragment>(player)!!.requireView()
        // The game button opens the game selection panel and a second click closes it.
        story.findViewById<View>(R.id.spf_game_button)!!.performClick()
        assertTrue(Drive.until { story.findViewById<View>(R.id.spf_game_selection_frameLayout)!!.isShown })
        story.findViewById<View>(R.id.spf_game_button)!!.performClick()
        // Only after the panel has closed again is the tap sent, so the test checks that taps
        // still reach the player after the panel.
        assertTrue(Drive.until { !story.findViewById<View>(R.id.spf_game_selection_frameLayout)!!.isShown })
        // A right-edge tap moves to the next story.
        tapRight(player)
        assertTrue(Drive.until { viewed(second) })
        // The player's current story is the second, not only a story marked viewed.
        assertEquals(second, Drive.resumed<StoryPlayerFragment>(player)!!.currentStory.id)
    }

    /** The signed-in user's session token, as the user's own device holds it. */
    private fun myToken() = Drive.tokenOf(Drive.me.id)

    @Test
    fun `the story history grid shows the user's stories and pages to the oldest`() {
        // A new user who has finished setup and has no stories before this test.
        val main = Drive.completeSetup(Drive.signInToSetup())
        // Fourteen stories, two more than the grid shows at first.
        repeat(14) { postStory(myToken()) }
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.my_stories_layout)?.isShown == true })
        main.findViewById<View>(R.id.my_stories_layout)!!.performClick()

        val history = Drive.next()
        val grid = history.findViewById<RecyclerView>(R.id.story_views_recycler_view)!!
        // The first load shows 12 of the 14.
        assertTrue(Drive.until { grid.adapter!!.itemCount == 12 })
        // Each check scrolls to the last item and 10 px further, so the grid reaches its end and
        // can load the rest; the check passes once all 14 are listed.
        assertTrue(Drive.until { grid.scrollToPosition(grid.adapter!!.itemCount - 1); grid.scrollBy(0, 10); grid.adapter!!.itemCount == 14 })
    }

    @Test
    fun `the story ring on the user's own profile plays the user's story, whose viewers are listed, and again after Android ends the app in the background`() {
        // The user's own main screen; their story is posted next with their own token.
        val main = Drive.completeSetup(Drive.signInToSetup())
        val story = postStory(myToken())
        // A fresh name makes bob the only viewer with this name in the list.
        val bob = "Bob${System.nanoTime()}"
        // bob's view is recorded on the server before the player opens, so the viewers list
        // already includes him.
        Drive.api("POST", "stories/$story/view", JSONObject(), Drive.otherUser(bob, "male"))
        val player = playOwnStories(main)
        val text = player.findViewById<View>(R.id.spf_main_text_container)!!
        assertTrue(Drive.until { text.isShown })
        // Clicking the text container at the bottom of the user's own story opens its viewers
        // list.
        text.performClick()
        // The list is found on the given screen and matched by bob's name among its texts; a
        // missing list counts as not listed.
        fun listed(screen: Activity) = screen.findViewById<View>(R.id.story_views_recycler_view)?.let { bob in Drive.texts(it) } == true
        assertTrue(Drive.until { listed(player) })

        // When Android ends the app in the background and the user comes back, the player and the
        // viewers list over it come back from the saved state.
        val again = Drive.restore(player)
        // The screen rebuilt by Drive.restore must list bob again.
        assertTrue(Drive.until { listed(again) })
    }

    @Test
    fun `another user's story shows in the discover feed, and a tap plays it`() {
        // A fresh name, so that only this story's card in the feed matches.
        val bob = "Bob${System.nanoTime()}"
        val story = postStory(Drive.otherUser(bob, "male"))
        val main = Drive.discover(1)
        val feed = main.findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // Waits until a card showing bob's name is among the feed's laid-out children, then clicks
        // the first such card.
        assertTrue(Drive.until { (0 until feed.childCount).any { bob in Drive.texts(feed.getChildAt(it)) } })
        (0 until feed.childCount).map { feed.getChildAt(it) }.first { bob in Drive.texts(it) }.performClick()

        Drive.next()
        // The click plays bob's story, and the server records the view.
        assertTrue(Drive.until { StandInStories.stories.single { it.id == story }.viewedBy(Drive.me.id) })
    }

    @Test
    fun `another user's story is listed in trending stories, and a tap plays it`() {
        val bob = "Bob${System.nanoTime()}"
        val token = Drive.otherUser(bob, "male")
        val earlier = postStory(token)
        val story = postStory(token)
        // Viewed by one user more than any other story, so that it trends first.
        val most = StandInStories.stories.maxOf { it.views.size }
        // fan runs over 0..most, so the story gains most + 1 new views and exceeds every story's
        // view count; with most = 3 it gets 4. Each view comes from a fresh user.
        for (fan in 0..most) Drive.api("POST", "stories/$story/view", JSONObject(), Drive.otherUser("Fan$fan-${System.nanoTime()}", "female"))
        // Page 2 of the discover screen holds trending stories.
        val main = Drive.discover(2)
        val list = main.findViewById<RecyclerView>(R.id.rv_stories)!!
        // The first row of the trending list must be bob's story.
        assertTrue(Drive.until { list.childCount > 0 && bob in Drive.texts(list.getChildAt(0)) })
        list.getChildAt(0).findViewById<View>(R.id.iv_photo)!!.performClick()

        Drive.next()
        Drive.next()
        // The story tapped is the one viewed.
        assertTrue(Drive.until { StandInStories.stories.single { it.id == story }.viewedBy(Drive.me.id) })
        // The story tapped plays, not Bob's stories from his first.
        assertTrue(!StandInStories.stories.single { it.id == earlier }.viewedBy(Drive.me.id))
    }

    @Test
    fun `a reaction and an answer to the story's question reach the owner's chat`() {
        val bob = Drive.firstName()
        val token = Drive.otherUser(bob, "male")
        // Position and widthR are given as fractions between 0 and 1.
        val question = JSONObject().put("position", JSONObject().put("x", 0.2).put("y", 0.4)).put("widthR", 0.6).put("text", "Best pizza?")
        // The question is posted as an element of bob's story, so the player shows its field for
        // an answer.
        val story = postStory(token, JSONObject().put("question", question))
        val player = Drive.playFromBrowse(bob)
        val me = Drive.me.id
        // bob's user id, found by his unique username, is the owner whose chat receives the
        // messages.
        val owner = StandInServer.users.values.single { it.username == bob }.id

        assertTrue(player.findViewById<View>(R.id.reaction_love)!!.isShown)
        player.findViewById<View>(R.id.reaction_love)!!.performClick()
        // A message in the chat between the two users must carry a love reaction and the id of
        // this story.
        assertTrue(Drive.until { messages(me, owner).any { it.optJSONObject("storyReaction")?.optString("type") == "love" && it.getJSONObject("story").getString("id") == story } })

        player.findViewById<View>(R.id.et_question)!!.performClick()
        assertTrue(Drive.until { player.findViewById<View>(R.id.et_question_response)?.isShown == true })
        // The answer is typed into the response field that opens after the question is clicked.
        player.findViewById<android.widget.EditText>(R.id.et_question_response)!!.setText("Napoli")
        player.findViewById<View>(R.id.tv_send)!!.performClick()
        // The answer arrives as a message of type question with the typed text as viewerText.
        assertTrue(Drive.until { messages(me, owner).any { it.optJSONObject("storyQuestion")?.optString("viewerText") == "Napoli" && it.getString("type") == "question" } })
    }

    @Test
    fun `another user's story is reported from the player's more menu`() {
        val bob = Drive.firstName()
        val story = postStory(Drive.otherUser(bob, "male"))
        val player = Drive.playFromBrowse(bob)
        player.findViewById<View>(R.id.spf_more_button)!!.performClick()
        // The more button opens the block-and-report dialog.
        assertTrue(Drive.until { Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player) != null })
        // Looks up the report label from the app's strings rather than writing it out, so the
        // click follows the text that is actually shown.
        tapText(Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player)!!.requireView(), player.getString(R.string.story_report))
        // The server marks the current user as a reporter of the story.
        assertTrue(Drive.until { Drive.me.id in StandInStories.stories.single { it.id == story }.reportedBy })
    }

    @Test
    fun `the user deletes their own story from the player's more menu`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val story = postStory(myToken())
        val player = playOwnStories(main)
        player.findViewById<View>(R.id.spf_more_button)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player) != null })
        // The same dialog opened on the user's own story offers delete.
        tapText(Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player)!!.requireView(), player.getString(R.string.block_delete))
        assertTrue(Drive.until { StandInStories.stories.single { it.id == story }.deleted })
    }

    @Test
    fun `a story the user deletes among the highlights on the own profile gives way to the next, and the last still plays`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        // Each of the three stories is posted, then highlighted with the user's own token.
        repeat(3) { Drive.api("POST", "stories/${postStory(myToken())}/highlight", JSONObject(), myToken()) }
        val highlights = ownProfile(main).findViewById<RecyclerView>(R.id.highlighted_stories_recycler_view)!!
        // All three highlights must be listed before the first is clicked.
        assertTrue(Drive.until { highlights.isShown && highlights.childCount == 3 })
        highlights.getChildAt(0).performClick()
        val player = Drive.next() as MultiStoryHolderActivity
        // The current fragment may not exist yet, so reading it is wrapped in runCatching, and a
        // failure counts as not ready.
        assertTrue(Drive.until { player.findViewById<View>(R.id.story_view_pager)!!.width > 0 && runCatching { player.currentFragment.isCurrentStoryInitialized() }.getOrDefault(false) })
        // Copied, so the list keeps the original order after the adapter changes its own.
        val ids = ArrayList(player.storyIds())
        // The storyId argument of the current page, or null while no page is current.
        fun shown() = runCatching { player.currentFragment.requireArguments().getString("storyId") }.getOrNull()
        assertEquals(ids[0], shown())

        player.currentFragment.requireView().findViewById<View>(R.id.spf_more_button)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player) != null })
        tapText(Drive.resumed<com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment>(player)!!.requireView(), player.getString(R.string.block_delete))
        // The first story is deleted on the server.
        assertTrue(Drive.until { StandInStories.stories.single { it.id == ids[0] }.deleted })
        // The player moves to the next id and initializes that story rather than closing.
        assertTrue(Drive.until { shown() == ids[1] && player.currentFragment.isCurrentStoryInitialized() })
        // The adapter drops only the deleted id and keeps the order of the rest.
        assertEquals(ids.drop(1), player.storyIds())
        tapRight(player)
        assertTrue(Drive.until { shown() == ids[2] })
        // The last remaining story still plays, and the player stays open.
        assertTrue(!player.isFinishing)
    }

    /**
     * Reads the ids straight from the pager's adapter; the cast fails if the pager uses another
     * adapter.
     */
    private fun MultiStoryHolderActivity.storyIds() =
        (findViewById<androidx.viewpager.widget.ViewPager>(R.id.story_view_pager)!!.adapter as MultiStoryHolderActivity.StoryPagerAdapter).storyIds

    @Test
    fun `several people's stories play one after another in the cube pager opened from the discover feed`() {
        // Both names carry the same kind of suffix, which makes each unique.
        val (bob, carol) = listOf("Bob", "Carol").map { "$it${System.nanoTime()}" }
        val bobs = postStory(Drive.otherUser(bob, "male"))
        val carols = postStory(Drive.otherUser(carol, "female"))
        val main = Drive.discover(1)
        val feed = main.findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // carol's card is chosen, so the pager opens on carol before bob.
        assertTrue(Drive.until { (0 until feed.childCount).any { carol in Drive.texts(feed.getChildAt(it)) } })
        (0 until feed.childCount).map { feed.getChildAt(it) }.first { carol in Drive.texts(it) }.performClick()

        val player = Drive.next()
        fun viewed(id: String) = StandInStories.stories.single { it.id == id }.viewedBy(Drive.me.id)
        assertTrue(Drive.until { viewed(carols) })
        // bob's story is not viewed until the player moves on.
        assertTrue(!viewed(bobs))
        assertTrue(Drive.until { player.findViewById<View>(R.id.story_view_pager)!!.width > 0 })
        // A right-edge tap at the end of carol's stories moves the pager to bob, the next person.
        tapRight(player)
        assertTrue(Drive.until { viewed(bobs) })
    }

    @Test
    fun `a question and a nearby place picked in the location selector are posted with the story`() {
        val upload = storyUploadScreen(picture(RuntimeEnvironment.getApplication().cacheDir, "picked.png"))
        val me = Drive.me
        upload.findViewById<View>(R.id.btn_add_element)!!.performClick()
        fun sheet() = Drive.resumed<com.evviren.hola.app.mvvm.story.upload.StoryElementsBottomSheetDialogFragment>(upload)?.view
        assertTrue(Drive.until { sheet()?.findViewById<View>(R.id.cl_question_element)?.isShown == true })
        sheet()!!.findViewById<View>(R.id.cl_question_element)!!.performClick()
        assertTrue(Drive.until { upload.findViewById<View>(R.id.et_question)?.isShown == true })
        upload.findViewById<android.widget.EditText>(R.id.et_question)!!.setText("Best pizza?")

        // The device allows its location, which is on and knows where it is.
        val app = RuntimeEnvironment.getApplication()
        // The same state that location(true, true) sets in StoriesMoreTest, except that only the
        // GPS provider is enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // The fix is at latitude 41, longitude 29 and is stamped with the current time.
        locations.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, android.location.Location("gps").apply {
            latitude = 41.0; longitude = 29.0; time = System.currentTimeMillis()
        })
        upload.findViewById<View>(R.id.btn_add_element)!!.performClick()
        assertTrue(Drive.until { sheet()?.findViewById<View>(R.id.cl_location_element)?.isShown == true })
        sheet()!!.findViewById<View>(R.id.cl_location_element)!!.performClick()
        fun selector() = Drive.resumed<com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorBottomSheetDialogFragment>(upload)?.view
        // Waits until the list has items, then until the wanted place shows among them.
        assertTrue(Drive.until { (selector()?.findViewById<RecyclerView>(R.id.rv_locations)?.adapter?.itemCount ?: 0) > 0 })
        val places = selector()!!.findViewById<RecyclerView>(R.id.rv_locations)!!
        // The place is clicked inside the first row whose texts include its name.
        assertTrue(Drive.until { "Harbour Cafe" in Drive.texts(places) })
        (0 until places.childCount).map { places.getChildAt(it) }.first { "Harbour Cafe" in Drive.texts(it) }.performClick()
        // The chosen place shows as a location element on the upload screen.
        assertTrue(Drive.until { upload.findViewById<View>(R.id.tv_location_element)?.isShown == true })

        upload.findViewById<View>(R.id.btn_upload)!!.performClick()
        assertTrue(Drive.until { StandInStories.active(me.id).size == 1 })
        val elements = StandInStories.active(me.id).single().fields.getJSONObject("elements")
        assertEquals("Best pizza?", elements.getJSONObject("question").getString("text"))
        assertEquals("Harbour Cafe", elements.getJSONObject("location").getString("text"))
        // The stored latitude is 41.002, not the device's 41.0, so the story keeps the place's
        // coordinates rather than the device's fix.
        assertEquals(41.002, elements.getJSONObject("location").getJSONObject("coordinates").getDouble("latitude"), 1e-6)
    }

    @Test
    fun `a gift sent from another user's story costs its credits and reaches the owner's chat`() {
        val bob = Drive.firstName()
        postStory(Drive.otherUser(bob, "male"))
        val player = Drive.playFromBrowse(bob)
        val me = Drive.me
        // Sets the shared user's credits directly, so the cost can be checked as a plain
        // difference.
        me.credits = 100
        player.findViewById<View>(R.id.spf_gift_button)!!.performClick()
        val gifts = player.findViewById<RecyclerView>(R.id.spf_gift_selection_recyclerview)!!
        // Each gift shows its price; the rose costs 10 credits.
        assertTrue(Drive.until { gifts.isShown && gifts.childCount > 0 })
        (0 until gifts.childCount).map { gifts.getChildAt(it) }.first { "10" in Drive.texts(it) }.performClick()
        // 100 − 10 = 90, the rose's price taken once.
        assertTrue(Drive.until { me.credits == 90 })
        val owner = StandInServer.users.values.single { it.username == bob }.id
        // The gift is also sent as a message of type gift to bob's chat.
        assertTrue(Drive.until { messages(me.id, owner).any { it.getString("type") == "gift" } })
    }

    @Test
    fun `a story opened from the history is highlighted on the server`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val story = postStory(myToken())
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.my_stories_layout)?.isShown == true })
        main.findViewById<View>(R.id.my_stories_layout)!!.performClick()
        val grid = Drive.next().findViewById<RecyclerView>(R.id.story_views_recycler_view)!!
        // The new user has one story, so the grid holds exactly one cell.
        assertTrue(Drive.until { grid.childCount == 1 })
        grid.getChildAt(0).performClick()

        val player = Drive.next() as FragmentActivity
        val highlight = player.findViewById<View>(R.id.spf_highlight_container)!!
        // The highlight control shows only once the story has loaded.
        assertTrue(Drive.until { Drive.resumed<StoryPlayerFragment>(player)?.isCurrentStoryInitialized() == true && highlight.isShown })
        highlight.performClick()
        // The server sets highlighted on the story.
        assertTrue(Drive.until { StandInStories.stories.single { it.id == story }.highlighted != null })
    }

    @Test
    fun `another user's profile, opened from their story, shows the story ring, which plays their stories`() {
        val bob = Drive.firstName()
        postStory(Drive.otherUser(bob, "male"))
        val player = Drive.playFromBrowse(bob)
        val id = StandInServer.users.values.single { it.username == bob }.id
        player.findViewById<View>(R.id.spf_profile_photo_image_view)!!.performClick()

        val profile = Drive.next()
        // The profile opened is bob's, passed as withId.
        assertEquals(id, profile.intent.getStringExtra("withId"))
        val ring = profile.findViewById<View>(R.id.story_profile_container)!!
        // The ring shows before the profile loads; it opens the player once the details came.
        assertTrue(Drive.until { ring.isShown && ring.hasOnClickListeners() })
        // The ring's click starts a SinglePersonStoryHolderActivity for bob.
        ring.performClick()
        val again = Drive.started()
        // Drive.started gives the intent of the activity that was started, which is checked by
        // class name and extra.
        assertEquals(com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity::class.java.name, again.component!!.className)
        assertEquals(id, again.getStringExtra("withId"))
    }
}

/** A small picture file, as a gallery or a camera leaves one. */
internal fun picture(dir: File, name: String) = File(dir, name).apply {
    // Creates missing folders so callers can pass nested storage paths.
    parentFile!!.mkdirs()
    // A 30 × 40 blank bitmap saved as PNG at quality 100; PNG is lossless, so the quality value
    // has no effect.
    outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Another user's device uploads a picture to the story bucket and posts it as a story; returns the story's id. */
internal fun postStory(token: String, elements: JSONObject? = null): String {
    // nanoTime makes the file name unique in the shared storage folder.
    val name = "story${System.nanoTime()}.png"
    picture(File(StandInPhotos.storage, "hola-story-photo"), name)
    // The size of 30 × 40 matches the bitmap written by picture.
    val media = JSONObject().put("size", JSONObject().put("width", 30).put("height", 40)).put("mimeType", "image/png").put("uri", name)
    // elements defaults to JSON null, so a story without elements still sends the key.
    return Drive.api("POST", "stories", JSONObject().put("media", media).put("elements", elements ?: JSONObject.NULL), token)!!.getJSONObject("story").getString("id")
}

/** From the settings tab's story button, the library's photo or video picked, on the story upload screen. */
internal fun storyUploadScreen(media: File): FragmentActivity {
    // Each call signs in a new user, so the upload screen belongs to that user.
    val main = Drive.completeSetup(Drive.signInToSetup())
    main.findViewById<View>(R.id.action_settings)!!.performClick()
    assertTrue(Drive.until { main.findViewById<View>(R.id.profile_photo_container)?.isShown == true })
    // The media-reading permissions are granted before the library is opened.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    main.findViewById<View>(R.id.profile_photo_container)!!.performClick()

    val share = Drive.next()
    // Library, then photo or video.
    assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.isShowing == true })
    // The photo option in the first dialog leads to a second dialog asking for a photo or a video.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_add_photo)!!.performClick()
    // The condition never holds, so the call only lets time pass before the next dialog is read.
    Drive.until(300) { false }
    // Chooses the video path only for a file name ending in .mp4.
    val video = media.name.endsWith(".mp4")
    ShadowDialog.getLatestDialog().findViewById<View>(if (video) R.id.text_view_add_video else R.id.text_view_add_photo)!!.performClick()
    val request = shadowOf(share).nextStartedActivityForResult
    // Video is picked with ACTION_PICK and photo with ACTION_GET_CONTENT.
    assertEquals(if (video) Intent.ACTION_PICK else Intent.ACTION_GET_CONTENT, request.intent.action)
    // Hands the file's URI back to the screen as the picker's result.
    shadowOf(share).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(media)))

    val upload = Drive.next()
    // Fails the test if the result opened any screen other than StoryUploadActivity.
    assertTrue(upload is StoryUploadActivity)
    return upload as FragmentActivity
}
