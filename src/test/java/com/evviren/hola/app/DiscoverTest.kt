package com.evviren.hola.app

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.discover.MayLikeGridView
import com.evviren.hola.app.mvvm.discover.adapter.MayLikePhotosAdapter
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.standin.StandInInstagram
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The discover tab of the main screen, on the stand-in server's users. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    /** A new user's discover tab, on the given page (browse, discover, trending). */
    private fun discoverTab(page: Int) = Drive.resumed<DiscoverMainFragment>(Drive.discover(page))!!

    /** A new user with one fan more than anyone on the server (which earlier tests filled) has followers; returns his id. */
    private fun mostFollowed(name: String): String {
        // The token from otherUser is dropped and the id is found again by username; single throws
        // if two users share the name, which the nanoTime suffix in callers' names avoids.
        val id = Drive.otherUser(name, "male").let { StandInServer.users.values.single { it.username == name }.id }
        // For every user, counts the users whose followings contain his id; most is the highest
        // such count, and the user just added keeps the collection from being empty, which maxOf
        // would not accept.
        val most = StandInServer.users.values.maxOf { user -> StandInServer.users.values.count { user.id in it.followings } }
        // The range 0..most is inclusive, so most + 1 new users follow him: if the top user had 3
        // followers, four fans are added and he leads with 4.
        for (fan in 0..most) Drive.api("POST", "user/$id/follow", JSONObject(), Drive.otherUser("Fan$fan-${System.nanoTime()}", "female"))
        // Returned before any tab opens, so the trending and discover pages load with him already
        // ranked.
        return id
    }

    /** The user's device stores a picture in the storage bucket and adds it to the user's photos; returns the photo. */
    private fun upload(name: String): JSONObject {
        // Creates the bucket folder in the storage directory; mkdirs does nothing if it already
        // exists from an earlier upload.
        File(StandInPhotos.storage, "hola-profile-photo").mkdirs()
        // A one-byte file is written under the same name the upload request refers to below.
        File(StandInPhotos.storage, "hola-profile-photo/$name.png").writeBytes(ByteArray(1))
        // Signs in through auth/google with the name as the code; callers create the user with
        // otherUser under that name first and then expect the photo under that user's id.
        val token = Drive.api("POST", "auth/google", JSONObject().put("googleAuthCode", name), null)!!.getString("token")
        // The request names only the file, so it must match the one written above; the returned
        // photo's id and url are what the tests compare with intent extras.
        return Drive.api("POST", "user/photos", JSONObject().put("fileName", "$name.png"), token)!!.getJSONObject("photo")
    }

    @Test
    fun `browse lists the other users and its gender filter changes what the server returns`() {
        // firstName gives the name, and also registers a male user under it before the tab opens.
        val bob = Drive.firstName().also { Drive.otherUser(it, "male") }
        val browse = discoverTab(0).requireView()
        val grid = browse.findViewById<View>(R.id.recycler_view)!!
        assertTrue(Drive.until { bob in Drive.texts(grid) })

        // Opens the filter sheet; the fixed 500 ms wait below, whose condition is never true,
        // gives the dialog time to show before ShadowDialog fetches it.
        browse.findViewById<View>(R.id.filter_button)!!.performClick()
        Drive.until(500) { false }
        val sheet = ShadowDialog.getLatestDialog()
        // Tab index 1 is taken as a gender that excludes Bob, since applying it must remove him
        // from the grid.
        sheet.findViewById<TabLayout>(R.id.genderTablayout)!!.getTabAt(1)!!.select()
        sheet.findViewById<View>(R.id.applyFilter)!!.performClick()
        assertTrue(Drive.until { bob !in Drive.texts(grid) })
    }

    @Test
    fun `pulling browse down reloads it with the users who joined since`() {
        val browse = discoverTab(0).requireView()
        val grid = browse.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for the first load before adding the newcomer, so he can only appear through a
        // reload.
        assertTrue(Drive.until { grid.childCount > 0 })
        val newcomer = Drive.firstName().also { Drive.otherUser(it, "female") }
        // A one-second wait shows the grid does not pick him up on its own.
        Drive.until(1_000) { false }
        assertTrue(newcomer !in Drive.texts(grid))

        // The pull's spinner animation never ends without drawing, so its end is played: the layout's listener runs.
        val swipe = browse.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(Drive.until { newcomer in Drive.texts(grid) })
    }

    @Test
    fun `browse's popular switch keeps the followed users, and reset brings all back when the VIP switch finds no one`() {
        val first = Drive.firstName()
        val plain = "${first}Plain".also { Drive.otherUser(it, "male") }
        val popular = "${first}Popular"
        val popularId = Drive.otherUser(popular, "male").let { StandInServer.users.values.single { it.username == popular }.id }
        // A single follower is enough to make this user pass the popular filter while the plain
        // one, with none, does not.
        Drive.api("POST", "user/$popularId/follow", JSONObject(), Drive.otherUser("Fan${System.nanoTime()}", "female"))
        val browse = discoverTab(0).requireView()
        val grid = browse.findViewById<View>(R.id.recycler_view)!!
        assertTrue(Drive.until { plain in Drive.texts(grid) && popular in Drive.texts(grid) })
        // Each call reopens the sheet and waits for it, since applying closes it.
        fun filterWith(switch: Int) {
            browse.findViewById<View>(R.id.filter_button)!!.performClick()
            Drive.until(500) { false }
            val sheet = ShadowDialog.getLatestDialog()
            // Sets the switch directly rather than clicking, so only its checked state matters.
            sheet.findViewById<CompoundButton>(switch)!!.isChecked = true
            sheet.findViewById<View>(R.id.applyFilter)!!.performClick()
        }
        filterWith(R.id.onlyPopularSwitch)
        assertTrue(Drive.until { popular in Drive.texts(grid) && plain !in Drive.texts(grid) })

        // Neither user is VIP, and the test expects the reset button, shown here when the filter
        // finds no one.
        filterWith(R.id.onlyVipSwitch)
        val reset = browse.findViewById<View>(R.id.reset_filter_button)!!
        assertTrue(Drive.until { reset.isShown })
        reset.performClick()
        // After reset both users must be back, so reset clears the popular filter as well as the
        // VIP one.
        assertTrue(Drive.until { plain in Drive.texts(grid) && popular in Drive.texts(grid) })
    }

    @Test
    fun `browse's spotlight row shows the boosted users, lets the user boost too, and opens a boosted user's profile`() {
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // Bob boosts himself before the tab opens, so the first grid cell holds the spotlight row
        // with him.
        Drive.api("POST", "browse/spotlight", JSONObject(), bobToken)
        val grid = discoverTab(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Drive.until { grid.childCount > 0 && bob in Drive.texts(grid.getChildAt(0)) })
        // Walks the first cell's views breadth-first, one level of children per step;
        // ifEmpty(null) ends the sequence at the first level with no children, and the first
        // RecyclerView found is the spotlight row.
        val row = generateSequence(listOf(grid.getChildAt(0))) { level ->
            level.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first()

        // While the user may boost, the row starts with the boost cell.
        row.getChildAt(0).performClick()
        // Drive.me is read once and reused for the check that follows.
        val me = Drive.me
        // The boost puts the user's id at the front of the server's spotlight list.
        assertTrue(Drive.until { StandInServer.spotlight.firstOrNull() == me.id })

        assertTrue(Drive.until { (0 until row.childCount).any { bob in Drive.texts(row.getChildAt(it)) } })
        (0 until row.childCount).map { row.getChildAt(it) }.first { bob in Drive.texts(it) }.performClick()
        // The profile opens through an intent whose withId extra must be Bob's id.
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(StandInServer.userOfToken(bobToken)!!.id, profile.getStringExtra("withId"))
    }

    @Test
    fun `browse loads page after page as the grid reaches its end`() {
        // More than a page of users before the last one by name.
        repeat(21) { Drive.otherUser("Mid${System.nanoTime()}", "male") }
        // Zzz sorts after every Mid name, so this user only appears once later pages are loaded.
        val last = "Zzz${System.nanoTime()}".also { Drive.otherUser(it, "male") }
        val grid = discoverTab(0).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // More than 20 items must arrive.
        assertTrue(Drive.until { grid.adapter!!.itemCount > 20 })
        assertTrue(Drive.until {
            // Each poll scrolls to the current last item, which asks for the next page, until the
            // last user's name shows.
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            last in Drive.texts(grid)
        })
    }

    @Test
    fun `trending ranks the most followed user first, and following him from there reaches the server`() {
        val bob = "Bob${System.nanoTime()}"
        val bobId = mostFollowed(bob)
        val discover = discoverTab(2)
        val users = discover.requireView().findViewById<RecyclerView>(R.id.rv_users)!!
        // Bob must head the first row, as the helper gave him the most followers on the server.
        assertTrue(Drive.until { users.childCount > 0 && bob in Drive.texts(users.getChildAt(0)) })

        users.getChildAt(0).findViewById<View>(R.id.iv_follow)!!.performClick()
        val me = Drive.me
        // The follow tap is confirmed on the server, through the user's followings there.
        assertTrue(Drive.until { bobId in me.followings })
    }

    @Test
    fun `trending shows the photos users uploaded, and a tap opens the owner's profile at that photo`() {
        val bob = "Bob${System.nanoTime()}"
        val bobId = mostFollowed(bob)
        // Uploaded after the user gets his fans, so the photo's owner ranks first and his photo
        // heads the row.
        val photoId = upload(bob).getString("id")
        val photos = discoverTab(2).requireView().findViewById<RecyclerView>(R.id.rv_photos)!!
        assertTrue(Drive.until { photos.childCount > 0 && bob in Drive.texts(photos.getChildAt(0)) })

        photos.getChildAt(0).findViewById<View>(R.id.iv_photo)!!.performClick()
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(bobId, profile.getStringExtra("withId"))
        // Here the photoId extra carries the photo's id.
        assertEquals(photoId, profile.getStringExtra("photoId"))
    }

    @Test
    fun `the discover feed shows the popular users, and a tap opens one's profile`() {
        val bob = "Bob${System.nanoTime()}"
        val bobId = mostFollowed(bob)
        val discover = discoverTab(1)
        val feed = discover.requireView().findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // Other users' stories and streams come first in the feed: the user scrolls down to the popular users.
        assertTrue(Drive.until { (bob in Drive.texts(feed)).also { if (!it) feed.scrollBy(0, 100) } })

        val popular = feed.findViewById<RecyclerView>(R.id.rv_popular_users)!!
        // Picks Bob's row among the popular users by text, since others may rank with him.
        val row = (0 until popular.childCount).map { popular.getChildAt(it) }.first { bob in Drive.texts(it) }
        row.findViewById<View>(R.id.avatar)!!.performClick()
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(bobId, profile.getStringExtra("withId"))
    }

    @Test
    fun `the pull on the discover feed that opens the native ad ends its spinner too`() {
        val swipe = discoverTab(1).requireView().findViewById<SwipeRefreshLayout>(R.id.discover_swipe)!!
        // A pull shows the spinner, then the layout runs its listener (which it keeps to itself).
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // Sets the spinner on as a real pull would, then runs the listener the layout would call.
        fun pull() { swipe.isRefreshing = true; listener.onRefresh() }
        // Waits for the feed's first load before pulling.
        Drive.until(1_000) { false }
        // Two pulls with a pause each, so the next one is the third refresh.
        repeat(2) { pull(); Drive.until(300) { false } }
        // The stand-in server asks for a native ad every third refresh.
        pull()
        // Checked right after the pull with no wait, so the listener's run itself turns the
        // spinner off.
        assertFalse(swipe.isRefreshing)
        assertEquals(NativeAdActivity::class.java.name, Drive.started().component!!.className)
    }

    @Test
    fun `the discover feed offers the other users' photos, and a tap opens the owner's profile at the photo`() {
        val bob = "Bob${System.nanoTime()}"
        val bobId = StandInServer.userOfToken(Drive.otherUser(bob, "male"))!!.id
        val photo = upload(bob)
        val feed = discoverTab(1).requireView().findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // Scrolls to the end on every poll, since the photos grid is bound only once its item is
        // on screen.
        assertTrue(Drive.until { feed.scrollToPosition(feed.adapter!!.itemCount - 1); feed.findViewById<View>(R.id.may_like_photos)?.isShown == true })

        val grid = feed.findViewById<MayLikeGridView>(R.id.may_like_photos)!!
        // Finds Bob's cell through the adapter's items, not the views, which may not be laid out
        // yet.
        val cell = (0 until grid.count).first { (grid.adapter as MayLikePhotosAdapter).getItem(it).userId == bobId }
        // Waits until the grid has a view at that position before tapping it.
        assertTrue(Drive.until { grid.childCount > cell })
        grid.getChildAt(cell).findViewById<View>(R.id.may_like_photo)!!.performClick()
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(bobId, profile.getStringExtra("withId"))
        // Unlike trending, this path puts the photo's url into the photoId extra.
        assertEquals(photo.getString("url"), profile.getStringExtra("photoId"))
    }

    @Test
    fun `the discover feed shows a user's connected Instagram photos, one opens full size, and the menu offers a message`() {
        val bob = "Bob${System.nanoTime()}"
        val token = Drive.otherUser(bob, "male")
        val bobId = StandInServer.userOfToken(token)!!.id
        // The code links an Instagram account with two photos; posting it with Bob's token ties
        // the account to Bob.
        val code = StandInInstagram.authorize(StandInInstagram.Account("bob.ig", listOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")))
        Drive.api("POST", "user/instagram", JSONObject().put("code", code), token)
        val discover = discoverTab(1)
        val feed = discover.requireView().findViewById<RecyclerView>(R.id.discover_recycler_view)!!
        // Bob's card is the child showing his name that holds an Instagram photo list; other cards
        // with his name are skipped.
        fun card() = (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { bob in Drive.texts(it) && it.findViewById<View>(R.id.instagram_photo_list) != null }
        assertTrue(Drive.until { (card() != null).also { if (!it) feed.scrollBy(0, 100) } })

        val photos = card()!!.findViewById<RecyclerView>(R.id.instagram_photo_list)!!
        // Both photos of the account must be bound before the second is tapped.
        assertTrue(Drive.until { photos.childCount == 2 })
        photos.getChildAt(1).performClick()
        val photo = Drive.started()
        assertEquals(ProfileActivity::class.java.name, photo.component!!.className)
        assertEquals(bobId, photo.getStringExtra("withId"))
        // The photoId names the Instagram photo by owner and index: the second photo, index 1, of
        // Bob.
        assertEquals("instagram-$bobId-1", photo.getStringExtra("photoId"))

        card()!!.findViewById<View>(R.id.instagram_more_button)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<BlockAndReportDialogFragment>(discover.requireActivity() as FragmentActivity) != null })
        val menu = Drive.resumed<BlockAndReportDialogFragment>(discover.requireActivity() as FragmentActivity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The menu has two entries; the second opens the chat with Bob.
        assertTrue(Drive.until { menu.childCount == 2 })
        menu.getChildAt(1).findViewById<View>(R.id.text_view)!!.performClick()
        val chat = Drive.started()
        assertEquals(ConversationChatActivity::class.java.name, chat.component!!.className)
        assertEquals(bobId, chat.getStringExtra("withId"))
    }
}
