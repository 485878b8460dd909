/*
 * Robolectric tests for what a user does from the profile and settings screens: follow lists,
 * boosts, photo reactions, photo order and sorting, Instagram linking, profile viewers, live and
 * story entries, following, reporting and messaging. Each test first seeds the server. Other users
 * come from Drive.otherUser, and photos are written into StandInPhotos.storage and then registered
 * with a POST through Drive.api. Follows, reactions, streams and stories are posted as the acting
 * user's token. A new user is then signed up through setup, the screen under test is opened, and
 * Drive.until polls until the UI or the state held by StandInServer, StandInProfile, StandInChat
 * or StandInInstagram matches. Small helpers open the own profile, the edit screen, another user's
 * profile from the browse grid and a profile's first photo.
 */
package com.evviren.hola.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.standin.StandInInstagram
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInProfile
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.standin.StandInChat
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.profile.ProfilePhotosAdapter
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderActivity
import com.evviren.hola.app.mvvm.profile.ProfileSortTypeBottomSheetDialog
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Follow lists, photo reactions and photo boosts, reached from the profile and the settings tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    /**
     * Looks up the user's session token by id, so the test can call the API as that user.
     */
    private fun tokenOf(user: StandInServer.User) = Drive.tokenOf(user.id)

    /** Puts a photo in the storage bucket and names it to the server as the user's. */
    private fun addPhoto(token: String) {
        // nanoTime keeps each file name distinct across calls and tests that share the storage
        // folder.
        val name = "photo${System.nanoTime()}.png"
        // mkdirs creates the bucket folder on first use and does nothing once it exists.
        File(StandInPhotos.storage, "hola-profile-photo").mkdirs()
        // The file holds one byte; only its name is sent to the server.
        File(StandInPhotos.storage, "hola-profile-photo/$name").writeBytes(ByteArray(1))
        // The registration runs as the token's user, so the photo becomes that user's.
        Drive.api("POST", "user/photos", JSONObject().put("fileName", name), token)
    }

    @Test
    fun `the follower and following lists show whom the server says follows whom, the following list paging`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // The tag keeps these usernames distinct from users created by other tests on the same
        // server.
        val tag = System.nanoTime()
        // The user follows 21 users; the first of them follows back.
        val followed = (10..30).map { "F$it-$tag" }
        // otherUser returns a token; userOfToken turns it into the server's user, and !! fails on
        // an unknown token.
        val ids = followed.map { StandInServer.userOfToken(Drive.otherUser(it, "male"))!!.id }
        ids.forEach { Drive.api("POST", "user/$it/follow", JSONObject(), tokenOf(me)) }
        // The follow back is made with the token of ids[0], the user named followed[0].
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), tokenOf(StandInServer.users.getValue(ids[0])))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        // The settings tab shows the following count as text, here "21".
        assertTrue(Drive.until { main.findViewById<TextView>(R.id.tv_following_count)?.text == "21" })
        main.findViewById<View>(R.id.view_follower_container)!!.performClick()
        val followers = Drive.next()
        // The one follower is followed[0], the only user who followed back.
        assertTrue(Drive.until { Drive.texts(followers.findViewById<RecyclerView>(R.id.rv_follow_list)!!).contains(followed[0]) })
        followers.finish()

        main.findViewById<View>(R.id.view_following_container)!!.performClick()
        val following = Drive.next()
        val list = following.findViewById<RecyclerView>(R.id.rv_follow_list)!!
        // The subtitle is the people_count string formatted with 21, set without waiting.
        assertEquals(following.getString(R.string.people_count, 21), following.findViewById<TextView>(R.id.tv_toolbar_subtitle)!!.text)
        // The first page holds at least the first two users followed.
        assertTrue(Drive.until { followed.take(2).all { it in Drive.texts(list) } })
        // Scrolled to its end, the list asks for the next page, which holds the last one followed.
        assertTrue(Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); followed.last() in Drive.texts(list) })
    }

    @Test
    fun `a photo boosted from the own profile costs credits and tops the spotlight, without credits the store opens, and a boosted photo tells the minutes left`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        addPhoto(tokenOf(me))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.view_profile)?.isShown == true })
        main.findViewById<View>(R.id.view_profile)!!.performClick()
        val profile = Drive.next()
        assertTrue(Drive.until { profile.findViewById<View>(R.id.boost_button)?.isShown == true })

        // Without credits the server refuses (402), and the store opens.
        profile.findViewById<View>(R.id.boost_button)!!.performClick()
        // The store is detected as the latest dialog being shown, then dismissed before the next
        // click.
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        // Credits equal to the price exactly, so a successful boost leaves 0.
        me.credits = StandInProfile.BOOST_PRICE
        profile.findViewById<View>(R.id.boost_button)!!.performClick()
        assertTrue(Drive.until { profile.findViewById<View>(R.id.boosted_icon)?.isShown == true })
        // BOOST_PRICE minus BOOST_PRICE leaves 0 on the server's record.
        assertEquals(0, me.credits)
        // The boosted user must be first in the server's spotlight list.
        assertEquals(me.id, StandInServer.spotlight.first())

        // Boosted again, the server answers 409 with the minutes left, which the app shows.
        profile.findViewById<View>(R.id.boosted_icon)!!.performClick()
        // The expected text uses the full BOOST_MINUTES, so the server must still report that many
        // minutes when it answers.
        val left = profile.getString(R.string.minutes_after, StandInProfile.BOOST_MINUTES)
        // Searching all texts under the decor view finds the message in whichever view shows it.
        assertTrue(Drive.until { left in Drive.texts(profile.window.decorView) })
    }

    @Test
    fun `a reaction to another user's photo in the photo pager is counted by the server and reaches the owner in a chat message`() {
        val bob = bob()
        // otherUser creates the user named bob and returns his token, which addPhoto uses.
        addPhoto(Drive.otherUser(bob, "male"))
        val slider = openPhoto(browseProfile(bob))
        assertTrue(Drive.until { slider.findViewById<View>(R.id.ppsa_reaction_view)?.isShown == true })
        slider.findViewById<View>(R.id.reaction_love)!!.performClick()

        val me = Drive.me
        val owner = StandInServer.users.values.single { it.username == bob }
        // single fails unless the owner has exactly one photo on the server.
        val photo = StandInPhotos.of(owner.id).single().getString("id")
        assertTrue(Drive.until { StandInProfile.reactionOf(me, photo) == "love" })
        // The message must sit in a conversation whose users are exactly the reacting user and the
        // owner.
        assertTrue(Drive.until { StandInChat.conversations.values.any { it.users == setOf(me.id, owner.id) && it.messages.any { m -> m.getString("type") == "photoReaction" } } })
        // One reaction is expected, so the count text is total_reactions formatted with 1.
        val counted = slider.getString(R.string.total_reactions, 1)
        assertTrue(Drive.until { slider.findViewById<TextView>(R.id.reaction_count_text)!!.text == counted })
    }

    /** A name that comes first in the browse grid (later names sort first, and before other tests' users). */
    private fun bob() = Drive.firstName()

    /** A new user's profile of the named user, opened from the browse grid. */
    private fun browseProfile(name: String): FragmentActivity {
        // Each call signs a new user up, so Drive.me afterwards is that viewer, not the profile's
        // owner.
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DiscoverMainFragment>(main) != null })
        val grid = Drive.resumed<DiscoverMainFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The failure message lists the grid's texts to show which users it held.
        assertTrue("$name not in ${Drive.texts(grid)}", Drive.until { name in Drive.texts(grid) })
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { name in Drive.texts(it) }.performClick()
        // The row's click starts the profile activity, taken from Drive.next.
        return Drive.next() as FragmentActivity
    }

    /** The user's own profile, opened from the settings tab. */
    private fun ownProfile(main: android.app.Activity): android.app.Activity {
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.view_profile)?.isShown == true })
        main.findViewById<View>(R.id.view_profile)!!.performClick()
        // The settings tab has to be shown first, as the profile entry lives in it.
        return Drive.next()
    }

    /** The user's profile edit screen, opened from the settings tab. */
    private fun editProfile(main: android.app.Activity): android.app.Activity {
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.edit_profile_layout)?.isShown == true })
        main.findViewById<View>(R.id.edit_profile_layout)!!.performClick()
        // The edit entry is polled until shown before it is clicked.
        return Drive.next()
    }

    /** The user's photos' file names, in the server's order. */
    private fun names(user: StandInServer.User) = StandInPhotos.of(user.id).map { it.getString("filename") }

    @Test
    fun `a photo dragged before another in profile edit is put before it on the server`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // Two photos give the drag a source and a target.
        repeat(2) { addPhoto(tokenOf(me)) }
        // The names are read in the server's order before the drag.
        val (first, second) = names(me)
        val edit = editProfile(main)
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        // Photo tiles are the rows whose placeholder is hidden; empty slots show it.
        fun photos() = (0 until grid.childCount).map { grid.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.photo_place_holder)?.let { p -> !p.isShown } == true }
        assertTrue(Drive.until { photos().size == 2 })

        // A long press picks the second photo up; it is dragged left past the first and let go.
        val (to, from) = photos()
        // The gesture starts at the centre of the second tile.
        val x = from.left + from.width / 2f
        val y = from.top + from.height / 2f
        // All events of one gesture share this down time.
        val down = SystemClock.uptimeMillis()
        // Each event goes to the grid at a horizontal offset dx from the start point, with no meta
        // state.
        fun touch(action: Int, dx: Float) = grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Idling the main looper past the long-press timeout, plus 200 ms, lets the long press
        // fire and pick the photo up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        // The finger moves by the gap between the tiles plus a third of a tile: with to.left 0,
        // from.left 300 and width 300 the distance is -400, ending at x 50 inside the first tile.
        val distance = (to.left - from.left) - from.width / 3f
        // Five moves of a fifth each, with 50 ms of idling between them, feed the drag step by
        // step.
        for (step in 1..5) {
            touch(MotionEvent.ACTION_MOVE, distance * step / 5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_UP, distance)
        // After the drop the server's order must be the two names swapped.
        assertTrue(Drive.until { names(me) == listOf(second, first) })
    }

    @Test
    fun `Instagram linked through the web view in profile edit is kept by the server, whose Instagram photos then show`() {
        // Instagram's side: the account that signs in on its page, for which it hands out the code.
        val code = StandInInstagram.authorize(StandInInstagram.Account("ig", listOf("https://instagram.example/1.jpg", "https://instagram.example/2.jpg")))
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val edit = editProfile(main)
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        val connect = edit.getString(R.string.connect_instagram_button)
        // Scrolls the edit grid to its last row, where the Instagram row is.
        fun end() = grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // The scroll is repeated on each poll because rows can be added after the first layout.
        assertTrue(Drive.until { end(); connect in Drive.texts(grid) })
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { connect in Drive.texts(it) }.performClick()

        val web = edit.findViewById<WebView>(R.id.ig_web_view)!!
        assertTrue(Drive.until { web.isShown })
        // The web view first loads Instagram's authorize page.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://api.instagram.com/oauth/authorize"))
        // Instagram's page signs the user in and sends the browser back to the backend with the code.
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://server.example/instagram/auth?code=$code", false)
        // StandInInstagram must record the link for this user before the photos are checked.
        assertTrue(Drive.until { StandInInstagram.connected(me) })
        // The web view hides and the photo list holds 2 items, one per URL given to authorize.
        assertTrue(Drive.until { end(); !web.isShown && edit.findViewById<RecyclerView>(R.id.instagram_photos_recycler_view)?.adapter?.itemCount == 2 })
        // The connection line unlinks the account.
        edit.findViewById<View>(R.id.ig_connection_message)!!.performClick()
        // After the tap on the connection line the server no longer links the account.
        assertTrue(Drive.until { !StandInInstagram.connected(me) })
        // The connect button coming back shows the screen knows of the unlink.
        assertTrue(Drive.until { end(); connect in Drive.texts(grid) })
    }

    @Test
    fun `another user's profile shows the photos of the Instagram account he linked`() {
        val bob = bob()
        val code = StandInInstagram.authorize(StandInInstagram.Account("ig", listOf("https://instagram.example/a.jpg", "https://instagram.example/b.jpg", "https://instagram.example/c.jpg")))
        // Bob links his account through the API with the code, before anyone opens his profile.
        Drive.api("POST", "user/instagram", JSONObject().put("code", code), Drive.otherUser(bob, "male"))
        val profile = browseProfile(bob)
        // The Instagram row comes once the server's photos are in; looked up each time, as the
        // list redraws its rows.
        fun photo() = profile.findViewById<RecyclerView>(R.id.profile_instagram)?.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(1)
        // findViewHolderForAdapterPosition(1) is the second of the three photos.
        assertTrue(Drive.until { photo() != null })
        // A photo opens the photo pager at it, among the Instagram photos.
        photo()!!.itemView.findViewById<View>(R.id.instagram_photo)!!.performClick()
        // Drive.started gives the intent of the started activity, whose component and extras are
        // checked.
        val slider = Drive.started()
        assertEquals(ProfilePhotoSliderActivity::class.java.name, slider.component!!.className)
        // Position 1 is the photo that was tapped.
        assertEquals(1, slider.getIntExtra("current_item_position", -1))
        // Three photo extras, one per URL linked.
        assertEquals(3, slider.getParcelableArrayListExtra<android.os.Parcelable>("photo_extras")!!.size)
    }

    @Test
    fun `profile viewers page on to the earliest as the list is scrolled`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // nanoTime in each name keeps the viewers distinct between tests.
        val names = (1..21).map { "V$it-${System.nanoTime()}" }
        // The user revealed them all before.
        names.forEach { name ->
            val token = Drive.otherUser(name, "male")
            // The visit=1 query records the profile visit on the server.
            Drive.api("GET", "user/${me.id}/profile?visit=1", JSONObject(), token)
            // Adding the viewer to revealed lets the list show the name.
            me.revealed.add(StandInServer.userOfToken(token)!!.id)
            // The 2 ms pause keeps visit times distinct, so the server's order is fixed.
            Thread.sleep(2)
        }
        val list = profileViews(main).findViewById<RecyclerView>(R.id.profile_views_recycler_view)!!
        // The latest viewer first; the earliest is on the second page.
        assertTrue(Drive.until { names.last() in Drive.texts(list) })
        // Scrolling to the end on each poll pages in the earliest viewer, names.first().
        assertTrue(Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); names.first() in Drive.texts(list) })
    }

    @Test
    fun `the profile's photos tab lists the photos by date, or by popularity from the sort sheet`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // The 5 ms pause gives the two photos distinct dates.
        repeat(2) { addPhoto(tokenOf(me)); Thread.sleep(5) }
        // The server lists the photos oldest first.
        val (older, newer) = StandInPhotos.of(me.id).map { it.getString("id") }
        // Carol's love reaction makes the older photo the more popular one.
        Drive.api("POST", "photos/$older/reaction", JSONObject().put("type", "love").put("withId", me.id), Drive.otherUser("Carol${System.nanoTime()}", "female"))

        val profile = ownProfile(main) as FragmentActivity
        // Tab 1 is the photos tab.
        profile.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        val photos = profile.findViewById<RecyclerView>(R.id.rv_photos)!!
        // Reads the photo ids in the adapter's order.
        fun order() = (photos.adapter as ProfilePhotosAdapter).let { a -> (0 until a.itemCount).map { a.photos[it].photoId } }
        // By date the newer photo comes first.
        assertTrue(Drive.until { order() == listOf(newer, older) })
        profile.findViewById<View>(R.id.ll_sort_type)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ProfileSortTypeBottomSheetDialog>(profile) != null })
        Drive.resumed<ProfileSortTypeBottomSheetDialog>(profile)!!.requireView().findViewById<View>(R.id.cl_popularity)!!.performClick()
        // By popularity the older photo, with one reaction, comes before the newer one, with none.
        assertTrue(Drive.until { order() == listOf(older, newer) })
        assertEquals(profile.getString(R.string.popularity), profile.findViewById<TextView>(R.id.tv_sort_type_photo)!!.text.toString())
    }

    @Test
    fun `a streaming user's profile shows the live ring, which opens his stream`() {
        val bob = bob()
        // Bob starts a stream as himself; its id is kept to check the viewer's extras.
        val stream = Drive.api("POST", "streams/start", JSONObject().put("language", "en"), Drive.otherUser(bob, "male"))!!
            .getJSONObject("stream").getString("id")
        val profile = browseProfile(bob)
        val ring = profile.findViewById<View>(R.id.story_profile_container)!!
        // Both the live tag and the ring must show before the ring is tapped.
        assertTrue(Drive.until { profile.findViewById<View>(R.id.iv_live_tag)!!.isShown && ring.isShown })
        ring.performClick()
        val viewer = Drive.started()
        assertEquals(ViewerLiveStreamActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the stream's id inside a serializable ViewerStreamBundleData.
        assertEquals(stream, (viewer.getSerializableExtra("streamData") as ViewerStreamBundleData).streamId)
    }

    @Test
    fun `another user's highlighted story shows on his profile and plays from there`() {
        val bob = bob()
        val token = Drive.otherUser(bob, "male")
        // Bob also gets a profile photo.
        addPhoto(token)
        val name = "story${System.nanoTime()}.png"
        File(StandInPhotos.storage, "hola-story-photo").mkdirs()
        // The story image goes in its own bucket folder, hola-story-photo.
        File(StandInPhotos.storage, "hola-story-photo/$name").writeBytes(ByteArray(1))
        val media = JSONObject().put("size", JSONObject().put("width", 30).put("height", 40)).put("mimeType", "image/png").put("uri", name)
        // The story is posted with that media and its id read from the answer.
        val story = Drive.api("POST", "stories", JSONObject().put("media", media), token)!!.getJSONObject("story").getString("id")
        // Only a highlighted story shows on the profile.
        Drive.api("POST", "stories/$story/highlight", JSONObject(), token)

        val profile = browseProfile(bob)
        val highlights = profile.findViewById<RecyclerView>(R.id.highlighted_stories_recycler_view)!!
        // Exactly one highlight row is expected.
        assertTrue(Drive.until { highlights.isShown && highlights.childCount == 1 })
        highlights.getChildAt(0).performClick()
        val player = Drive.started()
        assertEquals(MultiStoryHolderActivity::class.java.name, player.component!!.className)
    }

    @Test
    fun `following from another user's profile reaches the server and counts him a follower more`() {
        val bob = bob()
        Drive.otherUser(bob, "male")
        val profile = browseProfile(bob)
        val me = Drive.me
        val follow = profile.findViewById<View>(R.id.iv_follow)!!
        val owner = StandInServer.users.values.single { it.username == bob }
        // Before the follow the profile shows zero followers.
        assertTrue(Drive.until { follow.isShown && profile.getString(R.string.followers_with_count, 0) in Drive.texts(profile.window.decorView) })
        // The profile asks for Bob's details again once its photo pager shows; an answer that came
        // after the follow would reset it, so the user follows once that answer came.
        Drive.until(2_000) { false }
        follow.performClick()
        // The server adds the owner's id to the viewer's followings.
        assertTrue(Drive.until { owner.id in me.followings })
        // The follower count on screen rises from 0 to 1.
        assertTrue(Drive.until { profile.getString(R.string.followers_with_count, 1) in Drive.texts(profile.window.decorView) })
    }

    @Test
    fun `another user's photo is reported from the photo pager's more menu`() {
        val bob = bob()
        addPhoto(Drive.otherUser(bob, "male"))
        // The cast gives access to the pager's view model.
        val slider = openPhoto(browseProfile(bob)) as ProfilePhotoSliderActivity
        val me = Drive.me
        // The sheet after a report names the owner from his details, which the pager asks for on opening.
        assertTrue(Drive.until { slider.viewModel.userDetailsLiveData.value != null })
        slider.findViewById<View>(R.id.ppsa_more_button)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<BlockAndReportDialogFragment>(slider) != null })
        val menu = Drive.resumed<BlockAndReportDialogFragment>(slider)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(Drive.until { menu.childCount > 0 })
        // The first row of the menu is the one that reports the photo, as the server check below
        // shows.
        menu.getChildAt(0).performClick()
        val photo = StandInPhotos.of(StandInServer.users.values.single { it.username == bob }.id).single().getString("id")
        // photoReports maps a photo id to the users who reported it.
        assertTrue(Drive.until { StandInProfile.photoReports[photo]?.contains(me.id) == true })
        assertTrue(Drive.until { Drive.resumed<AfterReportBottomSheetDialogFragment>(slider) != null })
    }

    @Test
    fun `the message button on another user's profile opens the chat with him`() {
        val bob = bob()
        Drive.otherUser(bob, "male")
        val profile = browseProfile(bob)
        val button = profile.findViewById<View>(R.id.message_button)!!
        // The floating menu showing means the profile has loaded; the message button was found
        // before the wait.
        assertTrue(Drive.until { profile.findViewById<View>(R.id.fab_menu)!!.isShown })
        button.performClick()
        val chat = Drive.started()
        assertEquals(ConversationChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the owner's id as withId.
        assertEquals(StandInServer.users.values.single { it.username == bob }.id, chat.getStringExtra("withId"))
    }

    /** Opens the profile's first photo in the photo pager. */
    private fun openPhoto(profile: android.app.Activity): android.app.Activity {
        // ViewPager2's first child is its internal RecyclerView, which holds the pages.
        val pages = profile.findViewById<ViewPager2>(R.id.image_slider)!!.getChildAt(0) as RecyclerView
        // One page means the single photo is in.
        assertTrue(Drive.until { pages.childCount == 1 })
        // The tap on the page opens the photo pager, taken from Drive.next.
        pages.getChildAt(0).performClick()
        return Drive.next()
    }

    @Test
    fun `the own photo's reactions are listed from the photo pager, all of them or those of one type, and again after Android ends the app in the background`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        addPhoto(tokenOf(me))
        val photo = StandInPhotos.of(me.id).single().getString("id")
        // nanoTime keeps these names unique between tests.
        val (carol, dan) = listOf("Carol", "Dan").map { "$it${System.nanoTime()}" }
        Drive.api("POST", "photos/$photo/reaction", JSONObject().put("type", "love").put("withId", me.id), Drive.otherUser(carol, "female"))
        // Two reactions of different types, love from Carol and like from Dan.
        Drive.api("POST", "photos/$photo/reaction", JSONObject().put("type", "like").put("withId", me.id), Drive.otherUser(dan, "male"))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.view_profile)?.isShown == true })
        main.findViewById<View>(R.id.view_profile)!!.performClick()
        val slider = openPhoto(Drive.next())
        val count = slider.findViewById<TextView>(R.id.reaction_count_text)!!
        // The count text is total_reactions formatted with 2.
        val total = slider.getString(R.string.total_reactions, 2)
        assertTrue(Drive.until { count.text == total })
        (count.parent as View).performClick()

        // Tabs: all, then like and love (one each).
        assertTrue(Drive.until { slider.findViewById<TabLayout>(R.id.reactions_tab_layout)?.tabCount == 3 })
        // Each tab's page is a fragment in this pager.
        val pager = slider.findViewById<ViewPager>(R.id.reactions_view_pager)!!
        fun names() = (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).view
            ?.let { Drive.texts(it) }.orEmpty().filter { it == carol || it == dan }.toSet()
        // The first tab, all reactions, names both users.
        assertTrue(Drive.until { names() == setOf(carol, dan) })
        // Tab 2 is love, so only Carol remains.
        slider.findViewById<TabLayout>(R.id.reactions_tab_layout)!!.getTabAt(2)!!.select()
        assertTrue(Drive.until { names() == setOf(carol) })

        // When Android ends the app in the background and the user comes back, the reactions
        // screen and its pages come back from the saved state.
        val again = Drive.restore(slider)
        // Drive.restore recreates the pager as after the app was ended, and the test waits until
        // the restored reactions pager shows Carol.
        assertTrue(Drive.until { again.findViewById<View>(R.id.reactions_view_pager)?.let { carol in Drive.texts(it) } == true })
    }
}
