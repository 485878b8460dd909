package com.evviren.hola.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.standin.StandInPhotos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The user's own profile, edited from the settings tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** A new user's profile edit screen, opened from the settings tab. */
    private fun editProfile(): Activity {
        val main = Drive.completeSetup(Drive.signInToSetup())
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.edit_profile_layout)?.isShown == true })
        main.findViewById<View>(R.id.edit_profile_layout)!!.performClick()
        return Drive.next()
    }

    @Test
    fun `the text fields edited in profile edit are saved to the server on leaving, which shows the profile`() {
        val edit = editProfile()
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        assertTrue(Drive.until { grid.scrollToPosition(grid.adapter!!.itemCount - 1); edit.findViewById<View>(R.id.about_input)?.isShown == true })
        edit.findViewById<EditText>(R.id.about_input)!!.setText("Likes long walks")
        edit.findViewById<EditText>(R.id.job_title_input)!!.setText("Baker")

        edit.onBackPressed()
        val me = Drive.me
        assertTrue(Drive.until { me.about == "Likes long walks" && me.jobTitle == "Baker" })
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(me.id, profile.getStringExtra("withId"))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun `a photo picked in profile edit is uploaded to storage, kept by the server and shown in its slot`() {
        val edit = editProfile()
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        fun slots() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.photo_place_holder) }
        assertTrue(Drive.until { slots().isNotEmpty() && slots().all { it.isShown } })

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        (slots().first().parent as View).findViewById<View>(R.id.photo_option)!!.performClick()
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_add_from_library)!!.performClick()

        // The gallery hands back a picture.
        val picked = File(edit.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val me = Drive.me
        assertTrue(Drive.until { StandInPhotos.of(me.id).size == 1 })
        assertTrue(File(StandInPhotos.storage, "hola-profile-photo/" + StandInPhotos.of(me.id).single().getString("filename")).isFile)
        assertTrue(Drive.until { slots().count { !it.isShown } == 1 })
    }
}
