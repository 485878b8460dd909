/*
 * Robolectric tests of the main screen. Each starts from sign-in and setup through Drive, then
 * acts on the screen, calls StandInServer's API as other users, or feeds the app a push. Server
 * events reach the app in two ways. Socket updates change badges and lists without any input. Push
 * messages are read from the user's recorded pushes and handed to HolaFirebaseMessagingService by
 * push(). System services are read or set through Robolectric's shadowOf: started activities,
 * posted notifications, dialogs and package manager flags. Results arrive asynchronously, so each
 * check polls with Drive.until, some with a limit given in milliseconds.
 */
package com.evviren.hola.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.NotificationSettingsDialog
import com.evviren.hola.app.mvvm.main.calls.LanguageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment
import com.evviren.hola.app.service.HolaFirebaseMessagingService
import com.evviren.hola.standin.StandInServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen that a signed-up user reaches from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /** The push channel hands a message of the server to the app's messaging service, as FCM does. */
    private fun push(message: Map<String, String>) {
        // ACTION_RECEIVE is the action that FirebaseMessagingService handles for an incoming
        // message; each key and value of the message becomes a string extra.
        val delivery = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        message.forEach { (key, value) -> delivery.putExtra(key, value) }
        // Creates the service and then delivers the intent with flags 0 and start id 1, so it is
        // handled as a message from the push channel.
        Robolectric.buildService(HolaFirebaseMessagingService::class.java, delivery).create().startCommand(0, 1)
    }

    @Test
    fun `the bottom bar and the five tab pager stay in step both ways`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val pager = main.findViewById<ViewPager>(R.id.fl_main)!!
        val bar = main.findViewById<BottomNavigationView>(R.id.bnv_hola)!!
        // Five pages; the checks below show the games item at page 2 and settings at page 4.
        assertEquals(5, pager.adapter!!.count)

        // Bar to pager: clicking the games item must move the pager.
        bar.findViewById<android.view.View>(R.id.action_games)!!.performClick()
        assertTrue(Drive.until(2_000) { pager.currentItem == 2 })
        // Pager to bar: setting the page directly must change the bar's selected item.
        pager.currentItem = 4
        assertTrue(Drive.until(2_000) { bar.selectedItemId == R.id.action_settings })
    }

    @Test
    fun `a follow raises the notification badge over the socket and shows up in the list opened from it`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val bob = "Bob${System.nanoTime()}"
        val me = Drive.me
        // The follow is made through the API under Bob's token, so only the server can make the
        // badge change.
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), Drive.otherUser(bob, "male"))

        val toolbar = main.findViewById<Toolbar>(R.id.tool_bar)!!
        // The toolbar must be on screen before its menu item's action view is used.
        assertTrue(Drive.until { toolbar.isShown })
        val bell = toolbar.menu.findItem(R.id.menu_item_inapp_notification).actionView!!
        val badge = bell.findViewById<TextView>(R.id.tv_notification_badge)!!
        assertTrue(Drive.until { badge.isShown && badge.text.toString() == "1" })
        bell.performClick()
        // Drive.next yields the activity that the bell click started.
        val notifications = Drive.next()
        val list = notifications.findViewById<View>(R.id.rv_notifications)!!
        assertTrue(Drive.until { Drive.texts(list).any { bob in it } })
        // Opening the list marks the notification as seen, so the badge goes back to "0".
        assertTrue("seen, it no longer counts", Drive.until { badge.text.toString() == "0" })
    }

    @Test
    fun `the notifications list shows its empty state, then pages back to the oldest of more than a page`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val toolbar = main.findViewById<Toolbar>(R.id.tool_bar)!!
        assertTrue(Drive.until { toolbar.isShown })
        val bell = toolbar.menu.findItem(R.id.menu_item_inapp_notification).actionView!!
        bell.performClick()
        val none = Drive.next()
        // Right after setup the user has no notifications, so the empty layout shows.
        assertTrue(Drive.until { none.findViewById<View>(R.id.layout_no_notf)!!.isShown })
        // Finishing the empty list returns to the main screen, from which the bell is tapped
        // again.
        none.finish()

        // Twenty-one follows, one notification each: more than a page of twenty.
        val me = Drive.me
        val fans = (1..21).map { "Fan$it-${System.nanoTime()}" }
        fans.forEach { Drive.api("POST", "user/${me.id}/follow", JSONObject(), Drive.otherUser(it, "male")) }
        bell.performClick()
        val list = Drive.next().findViewById<RecyclerView>(R.id.rv_notifications)!!
        // The first load stops at one page: 20 of the 21.
        assertTrue(Drive.until { list.adapter!!.itemCount == 20 })
        // Each pass scrolls 2,000 px down. fans.first() followed first, so its notification is the
        // oldest and appears only once the second page has loaded.
        assertTrue(Drive.until { list.scrollBy(0, 2_000); fans.first() in Drive.texts(list).joinToString() })
        // 21 = the first page's 20 plus the 1 that the second page brought.
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun `in the background the app stops pinging, and a follow that the server pushes becomes a system notification`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // pings counts what the server received from the user; some must arrive while the app is
        // in front, so the unchanged count below means something.
        assertTrue(Drive.until { me.pings > 0 })
        Drive.background()
        assertTrue(Drive.until { HolaApp.isAppInBackground() })
        // The condition never holds, so this only lets time pass: a ping already under way can
        // land before the count is read.
        Drive.until(500) { false }
        val pings = me.pings
        // Another second with an unchanged count shows that the pinging has stopped.
        Drive.until(1_000) { false }
        assertEquals("no pings from the background", pings, me.pings)

        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), bobToken)
        // The server keeps each push it sends the user, and the last one is the follow's.
        push(me.pushes.last())

        val notifications = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires that exactly one notification was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("$bob started following you", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent inside the notification's PendingIntent: it must open
        // MainActivity with Bob's id.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(StandInServer.userOfToken(bobToken)!!.id, opens.getStringExtra("withId"))
    }

    @Test
    fun `a call pushed while the app is in front opens the incoming call screen`() {
        Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val bobToken = Drive.otherUser("Bob${System.nanoTime()}", "male")
        // Bob starts a video call to the user through the API, which leaves a push for the user.
        Drive.api("POST", "user/${me.id}/call/video", JSONObject(), bobToken)
        push(me.pushes.last())

        val ringing = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PreCallActivity::class.java.name, ringing.component!!.className)
        // The call screen must be opened as incoming, with Bob as the caller.
        assertTrue(ringing.getBooleanExtra("isIncoming", false))
        assertEquals(StandInServer.userOfToken(bobToken)!!.id, ringing.getStringExtra("callerId"))
    }

    @Test
    fun `the server asks a user whom three people follow to review the app, and liking it runs the review flow`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // Three follows from three new users reach the count at which the server asks for a
        // review, which the app shows as the dialog.
        repeat(3) { Drive.api("POST", "user/${me.id}/follow", JSONObject(), Drive.otherUser("Fan$it${System.nanoTime()}", "male")) }
        assertTrue(Drive.until { Drive.resumed<AppReviewDialogFragment>(main) != null })
        Drive.resumed<AppReviewDialogFragment>(main)!!.requireView().findViewById<View>(R.id.tv_liked_it)!!.performClick()
        // Tapping "liked it" runs the review flow, after which the dialog must be gone.
        assertTrue("the review flow completes and the request closes", Drive.until { Drive.resumed<AppReviewDialogFragment>(main) == null })
    }

    @Test
    fun `the third opening of the main screen from the splash offers to link Instagram, and only once`() {
        // This is the first time the main screen opens.
        Drive.completeSetup(Drive.signInToSetup())
        val app = RuntimeEnvironment.getApplication()
        fun reopen(): FragmentActivity {
            // The launcher intent goes through the splash, which opens the main screen that
            // Drive.next returns.
            Drive.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            return Drive.next() as FragmentActivity
        }
        val second = reopen()
        // Gives a popup time to appear, so the null check below shows it was never offered.
        Drive.until(1_000) { false }
        assertNull(Drive.resumed<InstagramPopupDialogFragment>(second))
        val third = reopen()
        assertTrue(Drive.until { Drive.resumed<InstagramPopupDialogFragment>(third) != null })
        Drive.resumed<InstagramPopupDialogFragment>(third)!!.requireView().findViewById<View>(R.id.tv_maybe_later)!!.performClick()
        // "Maybe later" closes the popup, and the fourth opening must not offer it again.
        assertTrue(Drive.until { Drive.resumed<InstagramPopupDialogFragment>(third) == null })
        val fourth = reopen()
        Drive.until(1_000) { false }
        assertNull(Drive.resumed<InstagramPopupDialogFragment>(fourth))
    }

    @Test
    fun `with notifications off and their permission once refused, a tab change offers the notification settings`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        // Notifications are turned off and, with shouldShowRequestPermissionRationale true for
        // POST_NOTIFICATIONS, the permission looks once refused.
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // A change to the discover tab serves as the tab change.
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { (ShadowDialog.getLatestDialog() as? NotificationSettingsDialog)?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goToSettings)!!.performClick()
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The settings intent must open this package's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun `the instant tab lists the users online now, and its language filter keeps those who speak it, also from a sheet the system recreates`() {
        // One suffix shared by both names, so the names checked below are known in advance.
        val n = System.nanoTime()
        // Named to sort before the other users online, so that both are on screen.
        val speakers = mapOf("es" to "AaaBob$n", "fr" to "AaaCarol$n").onEach { (language, name) ->
            val token = Drive.otherUser(name, "male")
            // The language is set on the server's record directly, and the ping then marks the
            // user as online.
            StandInServer.userOfToken(token)!!.speaks = mutableListOf(language)
            Drive.api("POST", "user/ping", JSONObject(), token)
        }.values
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // Tab 1 of the main screen's TabLayout is the instant tab.
        main.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        assertTrue(Drive.until { main.findViewById<View>(R.id.rvCall) != null })
        val list = main.findViewById<View>(R.id.rvCall)!!
        // Each row reads "name · flag".
        fun shown() = Drive.texts(list).joinToString()
        // Both speakers must be listed before any filter is chosen.
        assertTrue(Drive.until { speakers.all { it in shown() } })

        main.findViewById<View>(R.id.tvLanguage)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<LanguageBottomSheetDialogFragment>(main) != null })
        val languages = Drive.resumed<LanguageBottomSheetDialogFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Drive.until { languages.childCount > 0 })
        (0 until languages.childCount).map { languages.getChildAt(it) }.first { "Español" in Drive.texts(it) }.performClick()
        // Español keeps Bob, who speaks es, and drops Carol, who speaks fr.
        assertTrue(Drive.until { "AaaBob$n" in shown() && "AaaCarol$n" !in shown() })

        // The system recreates an open sheet as it restores a fragment: a new instance from the
        // no-argument constructor, given the old one's arguments.
        main.findViewById<View>(R.id.tvLanguage)!!.performClick()
        // A RecyclerView other than the first sheet's shows that a new sheet has opened.
        assertTrue(Drive.until { Drive.resumed<LanguageBottomSheetDialogFragment>(main).let { it != null && it.requireView().findViewById<RecyclerView>(R.id.recycler_view) !== languages } })
        val sheet = Drive.resumed<LanguageBottomSheetDialogFragment>(main)!!
        sheet.dismiss()
        // The dismissed sheet's arguments and tag go to a fresh instance, so the filter must work
        // from the arguments alone.
        LanguageBottomSheetDialogFragment().apply { arguments = sheet.arguments }.show(sheet.parentFragmentManager, LanguageBottomSheetDialogFragment.TAG)
        assertTrue(Drive.until { Drive.resumed<LanguageBottomSheetDialogFragment>(main).let { it != null && it !== sheet } })
        val restored = Drive.resumed<LanguageBottomSheetDialogFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Drive.until { restored.childCount > 0 })
        (0 until restored.childCount).map { restored.getChildAt(it) }.first { "Français" in Drive.texts(it) }.performClick()
        // Français now keeps Carol and drops Bob.
        assertTrue(Drive.until { "AaaCarol$n" in shown() && "AaaBob$n" !in shown() })
    }

    @Test
    fun `recent calls show the empty state, then after a pull the user's calls, and Missed only those that rang out unanswered`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // Tab 2 of the main screen's TabLayout holds the recent calls.
        main.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.select()
        assertTrue(Drive.until { Drive.resumed<RecentCallsFragment>(main) != null })
        val recents = Drive.resumed<RecentCallsFragment>(main)!!.requireView()
        // With no calls yet, the empty container shows.
        assertTrue(Drive.until { recents.findViewById<View>(R.id.no_call_container)!!.visibility == View.VISIBLE })

        val myToken = Drive.tokenOf(me.id)
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // Bob calls twice: the user declines the first call, and Bob gives up on the second.
        for (answer in listOf("decline", null)) {
            // The id of the call that the request created, used to decline or end it.
            val call = Drive.api("POST", "user/${me.id}/call/video", JSONObject(), bobToken)!!.getJSONObject("call").getString("id")
            // The first call is declined under the user's token; the second is ended by Bob, so it
            // rang out unanswered.
            if (answer != null) Drive.api("POST", "calls/$call/$answer", JSONObject(), myToken)
            else Drive.api("POST", "calls/end", JSONObject().put("callId", call), bobToken)
        }
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh acts as a pull without a gesture.
        val swipe = recents.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = recents.findViewById<RecyclerView>(R.id.callsRecyclerView)!!
        // Counts the laid-out rows that name Bob.
        fun rows() = (0 until list.childCount).count { bob in Drive.texts(list.getChildAt(it)).joinToString() }
        // In Robolectric the page's SwipeRefreshLayout misses its layout pass (it is sized but never
        // laid out), so its rows never show; a layout request lets it finish.
        swipe.requestLayout()
        // The "all" view lists both of Bob's calls.
        assertTrue(Drive.until { rows() == 2 })

        // Tab 1 of the page's own TabLayout is Missed. Only the call that Bob ended counts, not
        // the one the user declined, so one row is left.
        recents.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        assertTrue(Drive.until { rows() == 1 })
    }
}
