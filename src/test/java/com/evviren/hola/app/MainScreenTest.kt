package com.evviren.hola.app

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.standin.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen that a signed-up user reaches from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun `the bottom bar and the five tab pager stay in step both ways`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val pager = main.findViewById<ViewPager>(R.id.fl_main)!!
        val bar = main.findViewById<BottomNavigationView>(R.id.bnv_hola)!!
        assertEquals(5, pager.adapter!!.count)

        bar.findViewById<android.view.View>(R.id.action_games)!!.performClick()
        assertTrue(Drive.until(2_000) { pager.currentItem == 2 })
        pager.currentItem = 4
        assertTrue(Drive.until(2_000) { bar.selectedItemId == R.id.action_settings })
    }

    @Test
    fun `a follow shows up in the in-app notifications list, opened from the toolbar`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val bob = "Bob${System.nanoTime()}"
        val me = StandInServer.users.values.single { it.username == Drive.username }
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), Drive.otherUser(bob, "male"))

        val toolbar = main.findViewById<Toolbar>(R.id.tool_bar)!!
        assertTrue(Drive.until { toolbar.isShown })
        toolbar.menu.findItem(R.id.menu_item_inapp_notification).actionView!!.performClick()
        val notifications = Drive.next()
        val list = notifications.findViewById<View>(R.id.rv_notifications)!!
        assertTrue(Drive.until { Drive.texts(list).any { bob in it } })
    }
}
