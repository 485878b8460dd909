/*
 * Robolectric tests that drive onboarding from the app's launch through the screens a new,
 * returning, banned or under-age user meets. Each test builds on Drive.signInToSetup and
 * Drive.completeSetup, which hand back the activity they reach. It then clicks views and polls
 * with Drive.until until the UI or the state kept by StandInServer matches. Activities the app
 * starts are taken in order from Drive.next. Results of finished screens are passed back by hand
 * through Robolectric's receiveResult before the calling activity acts on them.
 */
package com.evviren.hola.app

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedActivity
import com.evviren.hola.app.mvvm.ban.BanActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.started.GetStartedFragment
import com.evviren.hola.app.mvvm.started.auth.AuthenticationActivity
import com.evviren.hola.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Onboarding from the launcher on the stand-in server: splash, sign-in, setup. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun `a new user goes from the splash to get-started and through Google sign-in to setup`() {
        // The test has no assertion of its own, so it passes if signInToSetup returns without
        // failing.
        Drive.signInToSetup()
    }

    @Test
    fun `setup takes a name, a gender, languages and the permissions, then opens the main screen`() {
        // completeSetup is given the activity that signInToSetup returned, so sign-in has to reach
        // setup first.
        assertTrue(Drive.completeSetup(Drive.signInToSetup()) is MainActivity)
    }

    @Test
    fun `a signed-up user who starts the app again goes from the splash straight to the main screen`() {
        Drive.completeSetup(Drive.signInToSetup())
        // The launcher intent comes from the package manager; the !! fails the test if the package
        // declares no launcher activity.
        val app = RuntimeEnvironment.getApplication()
        // Starting again with the account already set up makes the splash decide from the stored
        // session.
        Drive.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(Drive.next() is MainActivity)
    }

    @Test
    fun `an account the server bans is taken from the splash to the ban screen`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        // Changing the server's record of the user does nothing in the app until it makes its next
        // request.
        Drive.me.banned = true
        // The next request (the discover tab's lists) gets the server's answer.
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.next() is SplashActivity)
        // The splash goes on to the ban screen, whatever else the app started meanwhile.
        assertTrue(generateSequence { Drive.next() }.take(3).any { it is BanActivity })
    }

    @Test
    fun `the ban screen's contact form is shown again when Android ends the app in the background and the user comes back`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        Drive.me.banned = true
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.next() is SplashActivity)
        // first throws if none of the next three started activities is the ban screen, which fails
        // the test.
        val ban = generateSequence { Drive.next() }.take(3).first { it is BanActivity } as FragmentActivity
        ban.findViewById<View>(R.id.tv_ban_contact_us)!!.performClick()
        // The contact form is a DialogFragment that must be resumed on the ban screen before the
        // activity is restored.
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(ban) != null })

        // The form comes back over the ban screen, with the upload button that only a blocked user's form hides.
        val again = Drive.restore(ban) as FragmentActivity
        // The dialog is looked up on the restored activity, not on the old ban screen, and polled
        // until its upload button shows.
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(again)?.view?.findViewById<View>(R.id.btn_upload_file)?.isShown == true })
    }

    @Test
    fun `the agreement line's links open the privacy policy and the terms of use`() {
        val splash = Drive.launch() as FragmentActivity
        // The agreement line belongs to GetStartedFragment, so the test waits for that fragment to
        // be resumed on the splash.
        assertTrue(Drive.until { Drive.resumed<GetStartedFragment>(splash) != null })
        val line = Drive.resumed<GetStartedFragment>(splash)!!.requireView().findViewById<TextView>(R.id.tv_get_started_privacy)!!
        val text = line.text as Spanned
        // Spans are sorted by start offset so the first click is the link written first; each
        // click's intent is read from the application's shadow right after it, giving one intent
        // per link.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(line)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // Comparing with a two-element list also checks that the line holds exactly two links.
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(listOf(splash.getString(R.string.privacy_policy_url), splash.getString(R.string.terms_of_use_url)), opened.map { it.dataString })
    }

    @Test
    fun `a new Facebook account verifies a phone number, its country found by search, with the texted code`() {
        val splash = Drive.launch() as FragmentActivity
        // The more-options row is polled until shown, since the Facebook entry sits behind it.
        assertTrue(Drive.until { Drive.resumed<GetStartedFragment>(splash)?.requireView()?.findViewById<View>(R.id.ll_more_options)?.isShown == true })
        val getStarted = Drive.resumed<GetStartedFragment>(splash)!!.requireView()
        getStarted.findViewById<View>(R.id.ll_more_options)!!.performClick()
        getStarted.findViewById<View>(R.id.facebook_login_holder)!!.performClick()

        // The Facebook option opens AuthenticationActivity, where the phone number is entered.
        val auth = Drive.next() as AuthenticationActivity
        val prefix = auth.findViewById<TextView>(R.id.tv_auth_prefix)!!
        prefix.performClick()
        // Tapping the prefix opens the country picker, found by its fragment tag.
        assertTrue(Drive.until { auth.supportFragmentManager.findFragmentByTag("CountriesDialogFragment")?.isResumed == true })
        val countries = (auth.supportFragmentManager.findFragmentByTag("CountriesDialogFragment") as DialogFragment).requireView()
        // Passing false filters the list as typed without submitting the query.
        countries.findViewById<SearchView>(R.id.country_search_input_field)!!.setQuery("germ", false)
        val list = countries.findViewById<RecyclerView>(R.id.countries_recycler_view)!!
        // The search must leave a single row, and that row shows +49.
        assertTrue(Drive.until { list.childCount == 1 && "+49" in Drive.texts(list) })
        list.getChildAt(0).performClick()
        // endsWith allows other text before the dialling code in the prefix view.
        assertTrue(Drive.until { prefix.text.endsWith("+49") })

        val input = auth.findViewById<EditText>(R.id.et_auth_input)!!
        // Only the national number is typed; the server sees it joined to the prefix as
        // +491701234567, the key used below.
        input.setText("1701234567")
        auth.findViewById<View>(R.id.btn_auth_submit)!!.performClick()
        // The code arrives in the stand-in's SMS inbox, and the screen asks for it.
        assertTrue(Drive.until { StandInServer.lastSmsCode("+491701234567") != null && !prefix.isShown })
        // Codes run from 100000, so this one is wrong.
        input.setText("000000")
        auth.findViewById<View>(R.id.btn_auth_submit)!!.performClick()
        // An error set on the input is how the screen refuses the code.
        assertTrue("a wrong code is refused", Drive.until { input.error != null })
        input.setText(StandInServer.lastSmsCode("+491701234567"))
        auth.findViewById<View>(R.id.btn_auth_submit)!!.performClick()
        // The auth screen finishing is the sign that the code was accepted.
        assertTrue(Drive.until { auth.isFinishing })

        // The host hands the screen's result back to the splash activity that asked for it.
        shadowOf(splash).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        assertTrue(Drive.until { Drive.resumed<SetupFragment>(splash) != null })
        // single fails unless exactly one server user has this number.
        assertEquals("verified", StandInServer.users.values.single { it.phoneNumber == "+491701234567" }.smsVerificationStatus)
    }

    @Test
    fun `the first random call asks for a birth date, and a minor's ends on the failed check screen, whose logout ends the session`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // With no followers yet, the followers list offers a random call.
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.view_follower_container)?.isShown == true })
        main.findViewById<View>(R.id.view_follower_container)!!.performClick()
        val followers = Drive.next()
        val offer = followers.findViewById<View>(R.id.button_tap_to_start)!!
        assertTrue(Drive.until { offer.isShown })
        offer.performClick()
        // The followers screen's result is handed to the main screen, which then starts the call
        // screen.
        shadowOf(main).receiveResult(followers.intent, shadowOf(followers).resultCode, shadowOf(followers).resultIntent)
        val call = Drive.next() as FragmentActivity
        // The age dialog is tagged with its class's canonical name.
        val tag = AgeVerificationDialogFragment::class.java.canonicalName
        assertTrue(Drive.until { call.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true })
        val dialog = (call.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        // March 1 fifteen years back gives an age of 14 or 15, depending on today's date.
        val born = Calendar.getInstance().get(Calendar.YEAR) - 15
        // DatePicker months are zero-based like Calendar.MARCH, while the server stores
        // month-day-year, so born 2010 is saved as "03-01-2010".
        dialog.findViewById<DatePicker>(R.id.dp_age_verification)!!.updateDate(born, Calendar.MARCH, 1)
        dialog.findViewById<View>(R.id.btn_verify)!!.performClick()

        // The failed-check screen may come after other activities, so the next three are searched.
        val failed = generateSequence { Drive.next() }.take(3).first { it is AgeVerificationFailedActivity }
        assertEquals("03-01-$born", me.birthday)
        failed.findViewById<View>(R.id.btn_log_out)!!.performClick()
        assertTrue(Drive.next() is SplashActivity)
        // Sessions map to user ids; none may still point at the logged-out user.
        assertTrue("the session ended", StandInServer.sessions.values.none { it == me.id })
    }
}
