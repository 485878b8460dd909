package com.evviren.hola.app

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settingsTab(): FragmentActivity {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.giveFeedback)?.isShown == true })
        return main
    }

    @Test
    fun `app settings save the call preference and the timer to the server, and logout ends the session`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next()
        val me = Drive.me
        val female = settings.findViewById<View>(R.id.radio_button_female)!!
        // The screen shows the settings that the server sent (face detection protection is on by default).
        assertTrue(Drive.until { settings.findViewById<CompoundButton>(R.id.sc_face_detect_protection)!!.isChecked })
        female.performClick()
        assertTrue(Drive.until { me.callGenderPreference == "female" })
        settings.findViewById<CompoundButton>(R.id.timer_switch_layout)!!.isChecked = true
        assertTrue(Drive.until { me.appSettings.optBoolean("timerPreference") })

        settings.findViewById<View>(R.id.logout)!!.performClick()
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
        assertTrue(Drive.until { micNotAllowed.isShown && !cameraNotAllowed.isShown })
        val me = Drive.me
        assertTrue(Drive.until { me.devicePermissions?.optBoolean("microphone", true) == false })
        assertTrue(me.devicePermissions!!.getBoolean("camera"))
    }

    @Test
    fun `the contact form refuses a short message and sends a real one to support`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.giveFeedback)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<DialogFragment>(main) != null })
        val form = Drive.resumed<DialogFragment>(main)!!
        val view = form.requireView()
        val submit = view.findViewById<View>(R.id.submit_btn)!!
        view.findViewById<EditText>(R.id.et_email)!!.setText("alice@example.com")
        view.findViewById<EditText>(R.id.et_message)!!.setText("Too short")
        assertFalse(submit.isEnabled)

        val message = "The video freezes when I switch the camera."
        view.findViewById<EditText>(R.id.et_message)!!.setText(message)
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue(Drive.until { !form.isAdded })
        assertEquals(message, StandInServer.supportMessages.last().getString("description"))
    }
}
