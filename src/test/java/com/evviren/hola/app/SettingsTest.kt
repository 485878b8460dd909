/*
 * Exercises the settings tab and the screens reached from it end to end. Each test signs in a new
 * user, clicks through the real views, and then checks the records in StandInServer,
 * StandInAccount and StandInStore, so both what the app shows and what it sends are covered. Views
 * appear asynchronously, so each click on a newly opened screen is preceded by a Drive.until poll.
 * Server-side setup (other users, follows, gifts, blocks, violations, closed regions) is done
 * through Drive.api or directly on those objects. Shared state that a test changes, such as
 * closedRegions, is undone in a finally block.
 */
package com.evviren.hola.app

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.CompoundButton
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evviren.hola.app.mvvm.availability.AvailabilityActivity
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.follow.FollowListActivity
import com.evviren.hola.app.mvvm.languages.LanguagesFragment
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.settings.PrivacyAndTermsBottomDialogFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.violations.bottomsheets.RemoveSuspensionBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment
import com.evviren.hola.standin.StandInAccount
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInSocketIo
import com.evviren.hola.standin.StandInStore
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
import java.util.Locale

/** The settings tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Signs in a new user through setup and switches to the settings tab. It waits for the
     * feedback row to show, taking that as the sign that the tab is laid out, and returns the main
     * activity so tests can click its rows.
     */
    private fun settingsTab(): FragmentActivity {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.giveFeedback)?.isShown == true })
        return main
    }

    /** The app settings screen, opened from the settings tab. */
    private fun appSettings(): FragmentActivity {
        // Relies on settingsTab having waited for the tab, so the app settings row is present when
        // it is clicked.
        settingsTab().findViewById<View>(R.id.app_settings_layout)!!.performClick()
        return Drive.next() as FragmentActivity
    }

    /** The list's row that shows the text. */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in Drive.texts(it) }

    /**
     * single throws if no user, or more than one, has that name. The names these tests create
     * carry nanoTime suffixes to keep them distinct.
     */
    private fun id(name: String) = StandInServer.users.values.single { it.username == name }.id

    @Test
    fun `app settings save the call preference and the timer to the server, and logout ends the session`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next()
        val me = Drive.me
        // A subscriber may call one gender only.
        StandInStore.subscribed[me.id] = "hola.vip.week"
        val female = settings.findViewById<View>(R.id.radio_button_female)!!
        // The screen shows the settings that the server sent (face detection protection is on by default).
        assertTrue(Drive.until { settings.findViewById<CompoundButton>(R.id.sc_face_detect_protection)!!.isChecked })
        female.performClick()
        assertTrue(Drive.until { me.callGenderPreference == "female" })
        // Setting isChecked in code fires the switch's change listener as a tap would. The save is
        // then checked through timerPreference in the user's appSettings on the server.
        settings.findViewById<CompoundButton>(R.id.timer_switch_layout)!!.isChecked = true
        assertTrue(Drive.until { me.appSettings.optBoolean("timerPreference") })

        settings.findViewById<View>(R.id.logout)!!.performClick()
        // Logout is judged on the server: once no session maps to the user's id, the session has
        // ended.
        assertTrue(Drive.until { me.id !in StandInServer.sessions.values })
    }

    @Test
    fun `the device permission screen marks the permissions taken back and reports them`() {
        val main = settingsTab()
        // The user takes the microphone back in the system settings.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        main.findViewById<View>(R.id.clDevicePermissions)!!.performClick()
        val screen = Drive.next()
        // Each row says "not allowed" only while its permission is missing.
        val micNotAllowed = screen.findViewById<View>(R.id.tvNotAllowed2)!!
        val cameraNotAllowed = screen.findViewById<View>(R.id.tvNotAllowed)!!
        // tvNotAllowed2 belongs to the microphone row and tvNotAllowed to the camera row, so only
        // the microphone's label should show.
        assertTrue(Drive.until { micNotAllowed.isShown && !cameraNotAllowed.isShown })
        val me = Drive.me
        // optBoolean defaults to true here, so a missing microphone entry fails the check. Only a
        // reported false passes.
        assertTrue(Drive.until { me.devicePermissions?.optBoolean("microphone", true) == false })
        // getBoolean throws if camera is absent, so this also checks that the camera was reported,
        // as allowed.
        assertTrue(me.devicePermissions!!.getBoolean("camera"))
    }

    @Test
    fun `the contact form refuses a short message and sends a real one to support`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.giveFeedback)!!.performClick()
        // The feedback row opens a DialogFragment, found through Drive.resumed on the main
        // activity.
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(main) != null })
        val form = Drive.resumed<DialogFragment>(main)!!
        val view = form.requireView()
        val submit = view.findViewById<View>(R.id.submit_btn)!!
        view.findViewById<EditText>(R.id.et_email)!!.setText("alice@example.com")
        // A nine-character message leaves submit disabled, and the longer message below enables
        // it. The exact minimum length lies between the two and is not pinned down here.
        view.findViewById<EditText>(R.id.et_message)!!.setText("Too short")
        assertFalse(submit.isEnabled)

        val message = "The video freezes when I switch the camera."
        view.findViewById<EditText>(R.id.et_message)!!.setText(message)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The form removes itself after sending, and the text that arrived is read from the last
        // entry of supportMessages.
        assertTrue(Drive.until { !form.isAdded })
        assertEquals(message, StandInServer.supportMessages.last().getString("description"))
        // The thanks come as an in-app notification at the top of the screen.
        assertTrue(Drive.until { main.getString(R.string.thanks_for_contacting) in Drive.texts(main.window.decorView) })
    }

    @Test
    fun `the contact form's upload asks for a photo or a video, so a gallery of either answers it`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.giveFeedback)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(main) != null })
        Drive.resumed<DialogFragment>(main)!!.requireView().findViewById<View>(R.id.btn_upload_file)!!.performClick()
        // The upload button starts an activity for result. Its intent is only inspected here and
        // never answered.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // A gallery's picker declares the requests it answers and the type of what it hands back.
        fun gallery(type: String) = IntentFilter().apply {
            addAction(Intent.ACTION_PICK)
            addAction(Intent.ACTION_GET_CONTENT)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(type)
        }
        for (type in listOf("image/*", "video/*")) {
            // IntentFilter.match returns a negative code on no match, so a result of zero or more
            // means a picker that declares only this type would be offered the request. It must
            // hold for both image and video.
            assertTrue(type, gallery(type).match(main.contentResolver, request, false, "picker") >= 0)
        }
    }

    @Test
    fun `the contact form tells the support's reply time and fills in the email of the user's last message`() {
        val main = settingsTab()
        // A message sent earlier through the API gives the server an email to hand back when the
        // form opens.
        Drive.api("POST", "support/contact", JSONObject().put("email", "alice@example.com").put("type", "other").put("description", "The camera freezes."),
            Drive.tokenOf(Drive.me.id))
        main.findViewById<View>(R.id.giveFeedback)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(main) != null })
        val view = Drive.resumed<DialogFragment>(main)!!.requireView()
        // The expected text is formatted from the same supportReplyTime the server returns, so the
        // check follows that value.
        val hours = String.format(main.getString(R.string.we_will_get_back_to_you_p2), StandInServer.supportReplyTime)
        assertTrue(Drive.until { hours in Drive.texts(view) })
        assertEquals("alice@example.com", view.findViewById<EditText>(R.id.et_email)!!.text.toString())
        // Besides being prefilled from the last message, the email field is locked against
        // editing.
        assertFalse(view.findViewById<EditText>(R.id.et_email)!!.isEnabled)
    }

    @Test
    fun `a gift received and a profile view raise the settings tab's badge and show on its rows`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // The test waits for the user's socket client to connect, so the gift and the view below
        // are not sent before the app can hear of them.
        assertTrue(Drive.until { StandInSocketIo.clients.values.any { it.userId == me.id } })
        val bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        StandInServer.userOfToken(bob)!!.credits = 100
        Drive.api("POST", "gifts/send", JSONObject().put("withId", me.id).put("type", "rose"), bob)
        Drive.api("GET", "user/${me.id}/profile?visit=1", JSONObject(), bob)
        val tab = main.findViewById<View>(R.id.action_settings)!!
        // One gift plus one profile view makes the tab's badge read 2. badge_textView is looked up
        // inside the tab view itself.
        assertTrue(Drive.until { tab.findViewById<TextView>(R.id.badge_textView)?.text?.toString() == "2" })
        tab.performClick()
        // row returns null while the view is missing or hidden, so the poll waits until both rows
        // are visible and each reads 1.
        fun row(id: Int) = main.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        assertTrue(Drive.until { row(R.id.gift_count) == "1" && row(R.id.profile_view_count) == "1" })
    }

    @Test
    fun `the settings tab shows the user's name and follower count from the server, and the count opens the follower list`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // Two new users, each under his own token, follow the user through the API before the tab
        // opens.
        repeat(2) { Drive.api("POST", "user/${me.id}/follow", JSONObject(), Drive.otherUser("Fan${System.nanoTime()}", "male")) }
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val followers = main.findViewById<TextView>(R.id.tv_follower_count)!!
        assertTrue(Drive.until { followers.text == "2" && main.findViewById<TextView>(R.id.username)!!.text == me.username })
        main.findViewById<View>(R.id.view_follower_container)!!.performClick()
        // The follower list is read from the application's record of started activities.
        val list = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FollowListActivity::class.java.name, list.component!!.className)
    }

    @Test
    fun `spoken languages ticked in the app settings are saved to the server`() {
        val main = settingsTab()
        val me = Drive.me
        // A copy of the languages the user already speaks, taken before any change. The final set
        // must be these plus fr.
        val spoken = me.speaks.toList()
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next()
        settings.findViewById<View>(R.id.languages_field)!!.performClick()
        assertTrue(Drive.until { settings.findViewById<View>(R.id.recyclerView) != null })
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The language list shows Locale.displayName under the test's default locale, so that is
        // the text searched for.
        val french = Locale("fr").displayName
        assertTrue(Drive.until { french in Drive.texts(list) })
        // Ticked at once: the screen and its view model each ask for the user's languages, and an
        // answer that comes after the tick keeps it.
        row(list, french).findViewById<View>(R.id.checkbox)!!.performClick()
        assertTrue(Drive.until { row(list, french).findViewById<android.widget.CheckBox>(R.id.checkbox)!!.isChecked })
        // The user leaves once those answers came, as a user's tap would come after them.
        assertTrue(Drive.until { Drive.resumed<LanguagesFragment>(settings as FragmentActivity)!!.langsChosen.containsAll(spoken) })
        settings.onBackPressed()
        // Compared as sets, so neither order nor duplicates affect the result.
        assertTrue(Drive.until { me.speaks.toSet() == spoken.toSet() + "fr" })
    }

    @Test
    fun `a translation preference picked in the app settings is saved to the server`() {
        val settings = appSettings()
        settings.findViewById<View>(R.id.translation)!!.performClick()
        assertTrue(Drive.until { settings.findViewById<View>(R.id.rv_translations) != null })
        val list = settings.findViewById<RecyclerView>(R.id.rv_translations)!!
        val french = Locale("fr").displayLanguage
        assertTrue(Drive.until { list.childCount > 0 && french in Drive.texts(list) })
        // Position 2 of the row's spinner is expected to be the never option. The server's value
        // is compared without regard to case.
        row(list, french).findViewById<Spinner>(R.id.spinner_option)!!.setSelection(2)
        // Drive.until with a condition that never holds, its result ignored, serves as a pause so
        // the selection is handled before the screen is left.
        Drive.until(300) { false }
        settings.onBackPressed()
        val me = Drive.me
        assertTrue(Drive.until { me.translations.optString("fr").equals("never", ignoreCase = true) })
    }

    @Test
    fun `a profile's block menu blocks the user for the reason chosen`() {
        // Named to come first in the browse grid.
        val bob = Drive.firstName().also { Drive.otherUser(it, "male") }
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DiscoverMainFragment>(main) != null })
        val grid = Drive.resumed<DiscoverMainFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(Drive.until { bob in Drive.texts(grid) })
        // row picks the grid cell whose texts include the name. first throws if that cell is not
        // laid out.
        row(grid, bob).performClick()
        val profile = Drive.next() as FragmentActivity
        assertTrue(Drive.until { profile.findViewById<View>(R.id.details_button)?.isShown == true })
        profile.findViewById<View>(R.id.details_button)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<BlockAndReportDialogFragment>(profile) != null })
        val menu = Drive.resumed<BlockAndReportDialogFragment>(profile)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The block and report menu has two entries, and the first one is the one tapped to block.
        assertTrue(Drive.until { menu.childCount == 2 })
        menu.getChildAt(0).performClick()
        // A pause so the reasons dialog is created before the test reads ShadowDialog's latest
        // dialog.
        Drive.until(500) { false }
        // The reasons: harassment first.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)!!
        assertTrue(Drive.until { reasons.childCount > 0 })
        reasons.getChildAt(0).performClick()
        val me = Drive.me
        // Checked on the server: the user's blocked set holds the other user's id, and exactly one
        // report from the user exists, with the reason harassment.
        assertTrue(Drive.until { StandInAccount.blocked[me.id]?.contains(id(bob)) == true })
        assertEquals("harassment", StandInAccount.reports.values.single { it.getString("userId") == me.id }.getString("reason"))
        assertTrue(Drive.until { profile.isFinishing })
    }

    @Test
    fun `the blocked users list loads page after page and unblocks a user`() {
        val main = settingsTab()
        val me = Drive.me
        // The user blocked eleven people on another device.
        val token = Drive.tokenOf(me.id)
        // Eleven names, one more than the ten the list first loads, so the eleventh needs a second
        // page.
        val names = (1..11).map { "Blocked${System.nanoTime()}" }
        // Each new user is reported with the reason noReason under the user's token. The checks
        // below rely on this adding them to the user's blocked set.
        names.forEach { Drive.otherUser(it, "male"); Drive.api("POST", "user/${id(it)}/report", JSONObject().put("reason", "noReason"), token) }
        main.findViewById<View>(R.id.privacy_layout)!!.performClick()
        Drive.next().findViewById<View>(R.id.cl_privacy_blocked_users)!!.performClick()
        val screen = Drive.next()
        val list = screen.findViewById<RecyclerView>(R.id.rv_blocked_users)!!
        assertTrue(Drive.until { list.adapter!!.itemCount == 10 })
        // Each poll scrolls to the last item, which should request the next page, until the count
        // reaches 11.
        assertTrue(Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 11 })
        list.scrollToPosition(0)
        // The latest blocked comes first.
        assertTrue(Drive.until { names.last() in Drive.texts(list.getChildAt(0)) })
        list.getChildAt(0).findViewById<View>(R.id.tv_blocked_users)!!.performClick()
        // Unblocking the newest leaves ten ids on the server, and the subtitle's count then starts
        // with 10.
        assertTrue(Drive.until { StandInAccount.blocked[me.id]!!.size == 10 && id(names.last()) !in StandInAccount.blocked[me.id]!! })
        assertTrue(screen.findViewById<TextView>(R.id.tv_blocked_users_subtitle)!!.text.startsWith("10 "))
    }

    @Test
    fun `the privacy row's sheet opens the privacy policy and the terms of use`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.privacy)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<PrivacyAndTermsBottomDialogFragment>(main) != null })
        val sheet = Drive.resumed<PrivacyAndTermsBottomDialogFragment>(main)!!.requireView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        sheet.findViewById<View>(R.id.tv_privacy)!!.performClick()
        // Each tap starts an activity whose data is the URL held in the matching string resource.
        assertEquals(main.getString(R.string.privacy_policy_url), app.nextStartedActivity.data.toString())
        sheet.findViewById<View>(R.id.tv_terms_of_use)!!.performClick()
        assertEquals(main.getString(R.string.terms_of_use_url), app.nextStartedActivity.data.toString())
    }

    @Test
    fun `a suspended user finds the violation under settings and has the suspension lifted on request`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // The user gets a violation on the server before the tab opens, so the violation row shows
        // once the tab loads.
        StandInAccount.recordViolation(me, "randomCall", 24)
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val row = main.findViewById<View>(R.id.cl_violation_container)!!
        assertTrue(Drive.until { row.isShown })
        row.performClick()
        val screen = Drive.next() as FragmentActivity
        val list = screen.findViewById<RecyclerView>(R.id.rv_violations)!!
        // The toolbar shows once the server said how many violations there are and whether one can be lifted.
        assertTrue(Drive.until { list.childCount == 1 && screen.findViewById<View>(R.id.toolbar_violations)!!.isShown })
        list.getChildAt(0).performClick()
        assertTrue(Drive.until { Drive.resumed<ViolationsBottomSheetDialogFragment>(screen) != null })
        Drive.resumed<ViolationsBottomSheetDialogFragment>(screen)!!.requireView().findViewById<View>(R.id.btn_remove_suspension)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<RemoveSuspensionBottomSheetDialogFragment>(screen) != null })
        val request = Drive.resumed<RemoveSuspensionBottomSheetDialogFragment>(screen)!!.requireView()
        // The confirmation checkbox is ticked before the removal is requested.
        request.findViewById<CompoundButton>(R.id.checkbox_violations)!!.isChecked = true
        request.findViewById<View>(R.id.btn_remove_my_suspension)!!.performClick()
        // The lift shows on the server as an emptied violation list plus an entry in
        // removalsGranted.
        assertTrue(Drive.until { StandInAccount.violations[me.id]!!.isEmpty() && me.id in StandInAccount.removalsGranted })
    }

    @Test
    fun `where the app is not offered the main screen gives way to the availability screen, whose logout restarts the app`() {
        // Closing the region of the default locale's country puts this device outside the service.
        // The finally block reopens it, so later tests see the region as open.
        StandInAccount.closedRegions.add(Locale.getDefault().country)
        try {
            Drive.completeSetup(Drive.signInToSetup())
            // After setup, the next activity started is expected to be the availability screen
            // instead of the main screen.
            val screen = Drive.next()
            assertEquals(AvailabilityActivity::class.java, screen.javaClass)
            val me = Drive.me
            screen.findViewById<View>(R.id.btn_log_out)!!.performClick()
            assertTrue(Drive.until { me.id !in StandInServer.sessions.values })
            // The app restarts once the server has answered the logout.
            assertEquals(SplashActivity::class.java.name, Drive.started().component!!.className)
        } finally {
            StandInAccount.closedRegions.remove(Locale.getDefault().country)
        }
    }

    @Test
    fun `every third refresh of the discover feed opens the native ad screen, which closes as no ad is booked`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DiscoverMainFragment>(main) != null })
        val discover = Drive.resumed<DiscoverMainFragment>(main)!!.requireView()
        discover.findViewById<TabLayout>(R.id.discover_main_tab_layout)!!.getTabAt(1)!!.select()
        val swipe = discover.findViewById<SwipeRefreshLayout>(R.id.discover_swipe)!!
        // The user pulls the feed down (the layout keeps its listener to itself).
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // A pause for the feed's first load before the first pull.
        Drive.until(1_000) { false }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Two pulls, each followed by a pause, start nothing. Then the third pull starts the
        // native ad screen, which finishes itself.
        repeat(2) { pull.onRefresh(); Drive.until(300) { false } }
        assertEquals(null, app.nextStartedActivity)
        pull.onRefresh()
        val ad = Drive.next()
        assertEquals(NativeAdActivity::class.java, ad.javaClass)
        assertTrue(Drive.until { ad.isFinishing })
    }

    @Test
    fun `a content manager's statistics row opens the content pages in the web view with the user's token`() {
        Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        StandInAccount.contentManagers.add(me.id)
        // The app learns it when it comes back to the front.
        Drive.background()
        Drive.until(1_000) { false }
        val app = RuntimeEnvironment.getApplication()
        // Relaunching through the launcher intent brings the app to the front again after it was
        // sent to the background.
        Drive.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val main = Drive.next() as FragmentActivity
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val statistics = main.findViewById<View>(R.id.cl_statistics)!!
        assertTrue(Drive.until { statistics.isShown })
        statistics.performClick()
        val web = Drive.next()
        val token = Drive.tokenOf(me.id)
        // The web view's last loaded URL must end with the user's token and page=statistics as its
        // query.
        assertTrue(Drive.until { shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl?.endsWith("?authToken=$token&page=statistics") == true })
    }

    @Test
    fun `turning incoming calls off under privacy saves the preference to the server`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.privacy_layout)!!.performClick()
        Drive.next().findViewById<View>(R.id.cl_privacy_call_permissions)!!.performClick()
        val incoming = Drive.next().findViewById<CompoundButton>(R.id.sc_incoming_call_permissions)!!
        // Incoming calls start out allowed before the user turns them off.
        assertTrue(incoming.isChecked)
        incoming.isChecked = false
        val me = Drive.me
        // optBoolean defaults to true, so only an explicit false saved on the server passes.
        assertTrue(Drive.until { me.appSettings.optBoolean("receiveVoipCall", true) == false })
    }
}
