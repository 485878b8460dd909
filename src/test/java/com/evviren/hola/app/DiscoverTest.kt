package com.evviren.hola.app

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.standin.StandInServer
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The discover tab of the main screen, on the stand-in server's users. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private fun discoverTab(main: FragmentActivity): DiscoverMainFragment {
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DiscoverMainFragment>(main) != null })
        return Drive.resumed(main)!!
    }

    @Test
    fun `browse lists the other users and its gender filter changes what the server returns`() {
        // Named to sort first among the server's users, so that his row is on screen.
        val bob = "Aaron${System.nanoTime()}".also { Drive.otherUser(it, "male") }
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val browse = discoverTab(main).requireView()
        val grid = browse.findViewById<View>(R.id.recycler_view)!!
        assertTrue(Drive.until { bob in Drive.texts(grid) })

        browse.findViewById<View>(R.id.filter_button)!!.performClick()
        Drive.until(500) { false }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TabLayout>(R.id.genderTablayout)!!.getTabAt(1)!!.select()
        sheet.findViewById<View>(R.id.applyFilter)!!.performClick()
        assertTrue(Drive.until { bob !in Drive.texts(grid) })
    }

    @Test
    fun `trending ranks the most followed user first, and following him from there reaches the server`() {
        val bob = "Bob${System.nanoTime()}"
        val bobId = Drive.otherUser(bob, "male").let { StandInServer.users.values.single { it.username == bob }.id }
        for (fan in 1..3) Drive.api("POST", "user/$bobId/follow", JSONObject(), Drive.otherUser("Fan$fan-${System.nanoTime()}", "female"))
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val discover = discoverTab(main)
        discover.requireView().findViewById<TabLayout>(R.id.discover_main_tab_layout)!!.getTabAt(2)!!.select()
        val users = discover.requireView().findViewById<RecyclerView>(R.id.rv_users)!!
        assertTrue(Drive.until { users.childCount > 0 && bob in Drive.texts(users.getChildAt(0)) })

        users.getChildAt(0).findViewById<View>(R.id.iv_follow)!!.performClick()
        val me = StandInServer.users.values.single { it.username == Drive.username }
        assertTrue(Drive.until { bobId in me.followings })
    }
}
