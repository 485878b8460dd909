/*
 * Drives a signed-in user's profile screens through real views and checks the results in the
 * server's records: edited text fields, photos uploaded, reordered and deleted, and who viewed the
 * profile. Each test starts from Drive.completeSetup(Drive.signInToSetup()) and reaches its screen
 * through the settings tab. Screens load asynchronously, so every click on a newly shown view is
 * preceded by a Drive.until poll for it. Outcomes are read back from Drive.me and the StandIn
 * objects, not only from the views. profileViews sits outside the class and is internal, so other
 * test files in the package can open the viewers list.
 */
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
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStore
import org.json.JSONObject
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
    private fun editProfile(before: () -> Unit = {}): Activity {
        val main = Drive.completeSetup(Drive.signInToSetup())
        // The caller's setup runs after sign-in but before the edit screen opens, so data it puts
        // on the server is there when that screen loads.
        before()
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        // The tab renders after the click, and findViewById may return null until it does, so the
        // test waits until the edit row is shown before clicking it.
        assertTrue(Drive.until { main.findViewById<View>(R.id.edit_profile_layout)?.isShown == true })
        main.findViewById<View>(R.id.edit_profile_layout)!!.performClick()
        // Hands back the activity that the row's click opened, which is the profile edit screen.
        return Drive.next()
    }

    @Test
    fun `the text fields edited in profile edit are saved to the server on leaving, which shows the profile`() {
        val edit = editProfile()
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        // A RecyclerView only lays out rows near the visible range, so each poll scrolls to the
        // last item until the about field is laid out and shown.
        assertTrue(Drive.until { grid.scrollToPosition(grid.adapter!!.itemCount - 1); edit.findViewById<View>(R.id.about_input)?.isShown == true })
        edit.findViewById<EditText>(R.id.about_input)!!.setText("Likes long walks")
        edit.findViewById<EditText>(R.id.job_title_input)!!.setText("Baker")

        // Leaving the screen is what triggers the save, so the test checks the user's server
        // record rather than the fields.
        edit.onBackPressed()
        val me = Drive.me
        assertTrue(Drive.until { me.about == "Likes long walks" && me.jobTitle == "Baker" })
        // Leaving also starts the user's own profile screen, which is identified by its withId
        // extra.
        val profile = Drive.started()
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(me.id, profile.getStringExtra("withId"))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun `a photo picked in profile edit is uploaded to storage, kept by the server and shown in its slot`() {
        val edit = editProfile()
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        // A slot's placeholder shows while the slot is empty, so a hidden placeholder means a
        // photo. Only laid-out children are counted, not every adapter item.
        fun slots() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.photo_place_holder) }
        assertTrue(Drive.until { slots().isNotEmpty() && slots().all { it.isShown } })

        // The media permissions are granted first, so the tap does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        (slots().first().parent as View).findViewById<View>(R.id.photo_option)!!.performClick()
        assertTrue(Drive.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_add_from_library)!!.performClick()

        // The gallery hands back a picture.
        val picked = File(edit.cacheDir, "picked.png").apply {
            // A real 300×400 PNG is written, so the app gets an image it can decode and upload.
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The library option starts a GET_CONTENT request, and the test answers it as a gallery
        // would, with RESULT_OK and the file's Uri.
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val me = Drive.me
        // The upload counts as done only when all three checks hold: the server keeps one photo
        // for the user, its file exists under hola-profile-photo in storage, and exactly one slot
        // has lost its placeholder.
        assertTrue(Drive.until { StandInPhotos.of(me.id).size == 1 })
        assertTrue(File(StandInPhotos.storage, "hola-profile-photo/" + StandInPhotos.of(me.id).single().getString("filename")).isFile)
        assertTrue(Drive.until { slots().count { !it.isShown } == 1 })
    }

    @Test
    fun `a photo opened full size becomes the profile photo, or is deleted, on the server`() {
        // The nanoTime suffixes keep the file names unique in a storage folder that other runs
        // also write to.
        val (first, second) = listOf("one", "two").map { "$it${System.nanoTime()}" }
        val edit = editProfile {
            // Two photos are planted before the screen opens, each as a one-byte file in storage
            // plus a POST user/photos with the user's token, first and then second.
            val token = Drive.tokenOf(Drive.me.id)
            File(StandInPhotos.storage, "hola-profile-photo").mkdirs()
            for (name in listOf(first, second)) {
                File(StandInPhotos.storage, "hola-profile-photo/$name.png").writeBytes(ByteArray(1))
                Drive.api("POST", "user/photos", JSONObject().put("fileName", "$name.png"), token)
            }
        }
        val me = Drive.me
        val grid = edit.findViewById<RecyclerView>(R.id.profile_edit_recycler_view)!!
        // Returns the hidden placeholders, that is, the slots that show a photo.
        fun shown() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<View>(R.id.photo_place_holder) }.filter { !it.isShown }
        /** Opens the named photo full size (the grid may still show the order before a change), taps an action, and hands the edit screen the result. */
        fun act(name: String, action: Int) {
            // Clicking every filled slot and collecting each started request lets the test pick
            // the one whose photo_url ends with the name. single fails if no request matches, or
            // if several do.
            val request = shown().map {
                (it.parent as View).findViewById<View>(R.id.photo_option)!!.performClick()
                shadowOf(edit).nextStartedActivityForResult
            }.single { it.intent.getStringExtra("photo_url")!!.endsWith(name) }
            // The full-size screen is started from the captured intent. Its result code is then
            // passed back to the edit screen with no data, as on a normal return.
            val photo = Drive.start(request.intent)
            photo.findViewById<View>(action)!!.performClick()
            assertTrue(Drive.until { photo.isFinishing })
            shadowOf(edit).receiveResult(request.intent, shadowOf(photo).resultCode, null)
        }
        assertTrue(Drive.until { shown().size == 2 })
        fun names() = StandInPhotos.of(me.id).map { it.getString("filename") }

        act("$second.png", R.id.make_profile_photo)
        // Making the second photo the profile photo moves it to the front of the server's list,
        // which becomes [second, first].
        assertTrue(Drive.until { names() == listOf("$second.png", "$first.png") })
        act("$second.png", R.id.delete_photo)
        // After the delete only the first photo is left on the server, and the grid then shows one
        // filled slot.
        assertTrue(Drive.until { names() == listOf("$first.png") })
        assertTrue(Drive.until { shown().size == 1 })
    }

    @Test
    fun `a profile viewer stays hidden until the user pays to reveal him, and with too few credits the store is offered`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        // The other user fetches the profile with visit=1 under his own token, which records one
        // view of the user's profile.
        Drive.api("GET", "user/${me.id}/profile?visit=1", JSONObject(), Drive.otherUser(bob, "male"))
        val views = profileViews(main)
        val list = views.findViewById<RecyclerView>(R.id.profile_views_recycler_view)!!
        // A viewer who has not been revealed is listed under the hidden-user string, not under his
        // name.
        assertTrue(Drive.until { Drive.texts(list).contains(views.getString(R.string.profile_views_hidden_user)) })
        list.getChildAt(0).performClick()
        // Before any credits are added, tapping the hidden row opens the store sheet instead of
        // revealing the viewer.
        assertTrue(Drive.until { ShadowDialog.getLatestDialog() is StoreBottomSheet })
        ShadowDialog.getLatestDialog().dismiss()
        // Exactly REVEAL_PRICE is granted, so after the reveal the balance is 0 and the first
        // entry of the store history has the reason reveal.
        StandInStore.bonus(me, StandInServer.REVEAL_PRICE)
        list.getChildAt(0).performClick()
        assertTrue(Drive.until { bob in Drive.texts(list) })
        assertEquals(0, me.credits)
        assertEquals("reveal", StandInStore.history.getValue(me.id).first().getString("reason"))
    }

    @Test
    fun `profile viewers are listed by the latest view, or by the most views`() {
        val (bob, carol) = listOf("Bob", "Carol").map { "$it${System.nanoTime()}" }
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        // Bob looks at the user's profile twice, then Carol once; the user revealed both before.
        val bobToken = Drive.otherUser(bob, "male")
        val carolToken = Drive.otherUser(carol, "female")
        repeat(2) { Drive.api("GET", "user/${me.id}/profile?visit=1", JSONObject(), bobToken) }
        // The pause puts the last view strictly later than the first viewer's two views, so
        // ordering by the latest view is not a tie.
        Thread.sleep(5)
        Drive.api("GET", "user/${me.id}/profile?visit=1", JSONObject(), carolToken)
        // The viewers are marked as revealed on the server, with ids taken from their tokens, so
        // the list shows their names instead of the hidden label.
        me.revealed.addAll(listOf(bobToken, carolToken).map { StandInServer.userOfToken(it)!!.id })

        val views = profileViews(main)
        val list = views.findViewById<RecyclerView>(R.id.profile_views_recycler_view)!!
        fun names() = Drive.texts(list).filter { it == bob || it == carol }
        // By default the latest viewer comes first (carol, bob). tv_most switches to view count,
        // so bob, with two views, comes before carol, with one.
        assertTrue(Drive.until { names() == listOf(carol, bob) })
        views.findViewById<View>(R.id.tv_most)!!.performClick()
        assertTrue(Drive.until { names() == listOf(bob, carol) })
    }
}

/** The profile viewers list, opened from the settings tab. */
internal fun profileViews(main: Activity): Activity {
    // Follows the same route as editProfile: open the settings tab, wait for the viewers row to
    // show, click it, and return the started activity.
    main.findViewById<View>(R.id.action_settings)!!.performClick()
    assertTrue(Drive.until { main.findViewById<View>(R.id.profile_views_layout)?.isShown == true })
    main.findViewById<View>(R.id.profile_views_layout)!!.performClick()
    return Drive.next()
}
