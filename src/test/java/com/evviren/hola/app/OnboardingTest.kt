package com.evviren.hola.app

import com.evviren.hola.app.mvvm.main.MainActivity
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
}
