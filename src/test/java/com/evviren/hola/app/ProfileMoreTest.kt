package com.evviren.hola.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** Follow lists, photo reactions and photo boosts, reached from the profile and the settings tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    private fun tokenOf(user: StandInServer.User) = StandInServer.sessions.entries.first { it.value == user.id }.key

    /** Puts a photo in the storage bucket and names it to the server as the user's. */
    private fun addPhoto(token: String) {
        val name = "photo${System.nanoTime()}.png"
        File(StandInPhotos.storage, "hola-profile-photo").mkdirs()
        File(StandInPhotos.storage, "hola-profile-photo/$name").writeBytes(ByteArray(1))
        Drive.api("POST", "user/photos", JSONObject().put("fileName", name), token)
    }

    @Test
    fun `the follower and following lists show whom the server says follows whom, the following list paging`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val tag = System.nanoTime()
        // The user follows 21 users; the first of them follows back.
        val followed = (10..30).map { "F$it-$tag" }
        val ids = followed.map { StandInServer.userOfToken(Drive.otherUser(it, "male"))!!.id }
        ids.forEach { Drive.api("POST", "user/$it/follow", JSONObject(), tokenOf(me)) }
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), tokenOf(StandInServer.users.getValue(ids[0])))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<TextView>(R.id.tv_following_count)?.text == "21" })
        main.findViewById<View>(R.id.view_follower_container)!!.performClick()
        val followers = Drive.next()
        assertTrue(Drive.until { Drive.texts(followers.findViewById<RecyclerView>(R.id.rv_follow_list)!!).contains(followed[0]) })
        followers.finish()

        main.findViewById<View>(R.id.view_following_container)!!.performClick()
        val following = Drive.next()
        val list = following.findViewById<RecyclerView>(R.id.rv_follow_list)!!
        assertEquals(following.getString(R.string.people_count, 21), following.findViewById<TextView>(R.id.tv_toolbar_subtitle)!!.text)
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
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        me.credits = StandInProfile.BOOST_PRICE
        profile.findViewById<View>(R.id.boost_button)!!.performClick()
        assertTrue(Drive.until { profile.findViewById<View>(R.id.boosted_icon)?.isShown == true })
        assertEquals(0, me.credits)
        assertEquals(me.id, StandInServer.spotlight.first())

        // Boosted again, the server answers 409 with the minutes left, which the app shows.
        profile.findViewById<View>(R.id.boosted_icon)!!.performClick()
        val left = profile.getString(R.string.minutes_after, StandInProfile.BOOST_MINUTES)
        assertTrue(Drive.until { left in Drive.texts(profile.window.decorView) })
    }

    @Test
    fun `a reaction to another user's photo in the photo pager is counted by the server and reaches the owner in a chat message`() {
        // Named to come first in the browse grid.
        val bob = "0Bob${System.nanoTime()}"
        addPhoto(Drive.otherUser(bob, "male"))
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DiscoverMainFragment>(main) != null })
        val grid = Drive.resumed<DiscoverMainFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Drive.until { bob in Drive.texts(grid) })
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { bob in Drive.texts(it) }.performClick()
        val slider = openPhoto(Drive.next())
        assertTrue(Drive.until { slider.findViewById<View>(R.id.ppsa_reaction_view)?.isShown == true })
        slider.findViewById<View>(R.id.reaction_love)!!.performClick()

        val me = Drive.me
        val owner = StandInServer.users.values.single { it.username == bob }
        val photo = StandInPhotos.of(owner.id).single().getString("id")
        assertTrue(Drive.until { StandInProfile.reactionOf(me, photo) == "love" })
        assertTrue(Drive.until { StandInChat.conversations.values.any { it.users == setOf(me.id, owner.id) && it.messages.any { m -> m.getString("type") == "photoReaction" } } })
        val counted = slider.getString(R.string.total_reactions, 1)
        assertTrue(Drive.until { slider.findViewById<TextView>(R.id.reaction_count_text)!!.text == counted })
    }

    /** Opens the profile's first photo in the photo pager. */
    private fun openPhoto(profile: android.app.Activity): android.app.Activity {
        val pages = profile.findViewById<ViewPager2>(R.id.image_slider)!!.getChildAt(0) as RecyclerView
        assertTrue(Drive.until { pages.childCount == 1 })
        pages.getChildAt(0).performClick()
        return Drive.next()
    }

    @Test
    fun `the own photo's reactions are listed from the photo pager, all of them or those of one type`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        addPhoto(tokenOf(me))
        val photo = StandInPhotos.of(me.id).single().getString("id")
        val (carol, dan) = listOf("Carol", "Dan").map { "$it${System.nanoTime()}" }
        Drive.api("POST", "photos/$photo/reaction", JSONObject().put("type", "love").put("withId", me.id), Drive.otherUser(carol, "female"))
        Drive.api("POST", "photos/$photo/reaction", JSONObject().put("type", "like").put("withId", me.id), Drive.otherUser(dan, "male"))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.view_profile)?.isShown == true })
        main.findViewById<View>(R.id.view_profile)!!.performClick()
        val slider = openPhoto(Drive.next())
        val count = slider.findViewById<TextView>(R.id.reaction_count_text)!!
        val total = slider.getString(R.string.total_reactions, 2)
        assertTrue(Drive.until { count.text == total })
        (count.parent as View).performClick()

        // Tabs: all, then like and love (one each).
        assertTrue(Drive.until { slider.findViewById<TabLayout>(R.id.reactions_tab_layout)?.tabCount == 3 })
        val pager = slider.findViewById<ViewPager>(R.id.reactions_view_pager)!!
        fun names() = (pager.adapter as FragmentStatePagerAdapter).getItem(pager.currentItem).view
            ?.let { Drive.texts(it) }.orEmpty().filter { it == carol || it == dan }.toSet()
        assertTrue(Drive.until { names() == setOf(carol, dan) })
        slider.findViewById<TabLayout>(R.id.reactions_tab_layout)!!.getTabAt(2)!!.select()
        assertTrue(Drive.until { names() == setOf(carol) })
    }
}
