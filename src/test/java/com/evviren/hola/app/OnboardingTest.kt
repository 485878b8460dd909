package com.evviren.hola.app

import android.view.View
import com.evviren.hola.app.mvvm.ban.BanActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding from the launcher on the stand-in server: splash, sign-in, setup. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun `a new user goes from the splash to get-started and through Google sign-in to setup`() {
        Drive.signInToSetup()
    }

    @Test
    fun `setup takes a name, a gender, languages and the permissions, then opens the main screen`() {
        assertTrue(Drive.completeSetup(Drive.signInToSetup()) is MainActivity)
    }

    @Test
    fun `an account the server bans is taken from the splash to the ban screen`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        StandInServer.users.values.single { it.username == Drive.username }.banned = true
        // The next request (the discover tab's lists) gets the server's answer.
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(Drive.next() is SplashActivity)
        // The splash goes on to the ban screen, whatever else the app started meanwhile.
        assertTrue(generateSequence { Drive.next() }.take(3).any { it is BanActivity })
    }
}
