package com.evviren.hola.app

import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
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
}
