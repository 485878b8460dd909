package com.evviren.hola.app

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.started.GetStartedFragment
import com.evviren.hola.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Onboarding from the launcher on the stand-in server: splash, sign-in, setup. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fcv_splash)

    /** From the launcher through Google sign-in as a new user, to the setup pages. */
    private fun signInToSetup(): SetupFragment {
        val splash = Drive.launch() as FragmentActivity
        assertTrue(Drive.until { shown(splash) is GetStartedFragment })
        shown(splash)!!.requireView().findViewById<View>(R.id.google_login_holder)!!.performClick()
        assertTrue(Drive.until { shown(splash) is SetupFragment })
        return shown(splash) as SetupFragment
    }

    @Test
    fun `a new user goes from the splash to get-started and through Google sign-in to setup`() {
        signInToSetup()
    }

    @Test
    fun `setup takes a name, a gender, languages and the permissions, then opens the main screen`() {
        // The user allows the camera and the microphone when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val setup = signInToSetup()
        val pager = setup.requireView().findViewById<ViewPager>(R.id.setupViewPager)!!
        fun page(): View = setup.childFragmentManager.fragments.first { it.isResumed }.requireView()

        page().findViewById<View>(R.id.userNameContinue)!!.performClick()
        Drive.until(1_000) { false }
        assertEquals("an empty name is refused", 0, pager.currentItem)
        page().findViewById<EditText>(R.id.userNameEditText)!!.setText("Alice")
        page().findViewById<View>(R.id.userNameContinue)!!.performClick()
        assertTrue(Drive.until { pager.currentItem == 1 })

        page().findViewById<View>(R.id.femaleLayout)!!.performClick()
        page().findViewById<View>(R.id.genderContinue)!!.performClick()
        Drive.until(500) { false }
        // The first tap shows the gender notice, which must be confirmed before the gender is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.genderDialogButton)!!.performClick()
        page().findViewById<View>(R.id.genderContinue)!!.performClick()
        assertTrue(Drive.until { pager.currentItem == 2 })

        val languages = page().findViewById<RecyclerView>(R.id.lang_list)!!
        assertTrue(Drive.until { languages.childCount > 0 })
        languages.getChildAt(0).findViewById<View>(R.id.checkbox)!!.performClick()
        page().findViewById<View>(R.id.languageContinue)!!.performClick()
        assertTrue(Drive.until { pager.currentItem == 3 })

        val permissionContinue = page().findViewById<View>(R.id.permissionContinue)!!
        assertTrue(Drive.until { permissionContinue.isEnabled })
        permissionContinue.performClick()
        assertTrue(Drive.next() is MainActivity)
    }
}
