/*
 * Runs the story screens end to end under Robolectric: a video story picked from the library,
 * another user's video story in the player, a hold on the player that pauses it, and the location
 * selector's permission and settings dialogs. The helpers at the top write a real MP4 file box by
 * box, and postVideoStory places that file beside a thumbnail under StandInPhotos.storage and
 * posts it through Drive.api with the other user's token. location sets the application's
 * permissions and the shadow LocationManager before openLocationSelector opens the selector, so
 * the selector finds the device in the chosen state. Media metadata, frames and tracks are
 * registered with Robolectric's shadows under the clip's path before storyUploadScreen hands the
 * clip to the app. Each test then checks the screens, and it checks what StandInStories kept.
 */
package com.evviren.hola.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.story.upload.StoryElementsBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInStories
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** Stories beyond photos: video stories, holding a story to pause it, and the location element's permission and settings dialogs. */
@RunWith(RobolectricTestRunner::class)
class StoriesMoreTest {

    /**
     * Builds one ISO base media (MP4) box: a 4-byte big-endian size covering the whole box, the
     * 4-character type, then the parts in order. For example, box("url ", ints(1)) is 8 + 4 = 12
     * bytes long. The size is known before any byte is written, so the buffer is allocated exactly
     * and array() returns it full.
     */
    private fun box(type: String, vararg parts: ByteArray) = (8 + parts.sumOf { it.size }).let { size ->
        parts.fold(ByteBuffer.allocate(size).putInt(size).put(type.toByteArray())) { b, p -> b.put(p) }.array()
    }
    /**
     * Packs each value as a 4-byte big-endian int, which is ByteBuffer's default order and the
     * byte order MP4 fields use; ints(1, 2) is 8 bytes.
     */
    private fun ints(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
    /**
     * Same as ints but writes 2-byte fields, keeping only the low 16 bits of each value, so
     * shorts(-1) writes two 0xFF bytes.
     */
    private fun shorts(vararg v: Int) = ByteBuffer.allocate(2 * v.size).apply { v.forEach { putShort(it.toShort()) } }.array()

    /** A 16×16 H.264 video of one frame lasting two seconds, as a camera leaves one (an MP4 file). */
    private fun video(dir: File, name: String): File {
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val sps = byteArrayOf(0x67, 0x42, 0xC0.toByte(), 0x0A, 0xF4.toByte(), 0xF2.toByte())
        val pps = byteArrayOf(0x68, 0xCE.toByte(), 0x38, 0x80.toByte())
        // The sample is stored length-prefixed: the 4-byte length 5 is followed by exactly 5
        // payload bytes, and stsz records frame.size (9) as the sample's size.
        val frame = ints(5) + byteArrayOf(0x65, 0x88.toByte(), 0x84.toByte(), 0, 0x33)
        // Every box below is built from these helpers, so each size field counts its own header
        // and all of its nested parts.
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
        // The movie header uses timescale 1000 and duration 2000, so the clip lasts 2000 / 1000 =
        // 2 seconds; tkhd writes 16 shl 16, which is 16 in 16.16 fixed point, for the width and
        // the height. stco holds the file offset of the single chunk, so moov is built from that
        // offset.
        fun moov(offset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, 2000, 0x10000), shorts(0x100, 0), ints(0, 0), matrix, ByteArray(24), ints(2)),
            box("trak",
                box("tkhd", ints(7, 0, 0, 1, 0, 2000, 0, 0), shorts(0, 0, 0, 0), matrix, ints(16 shl 16, 16 shl 16)),
                box("mdia",
                    box("mdhd", ints(0, 0, 0, 1000, 2000), shorts(0x55c4, 0)),
                    box("hdlr", ints(0, 0), "vide".toByteArray(), ints(0, 0, 0), byteArrayOf(0)),
                    box("minf",
                        box("vmhd", ints(1), shorts(0, 0, 0, 0)),
                        box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl",
                            box("stsd", ints(0, 1), box("avc1", ByteArray(6), shorts(1), ByteArray(16), shorts(16, 16),
                                ints(0x480000, 0x480000, 0), shorts(1), ByteArray(32), shorts(0x18, -1),
                                box("avcC", byteArrayOf(1, 0x42, 0xC0.toByte(), 0x0A, 0xFF.toByte(), 0xE1.toByte()), shorts(sps.size), sps,
                                    byteArrayOf(1), shorts(pps.size), pps))),
                            box("stts", ints(0, 1, 1, 2000)),
                            box("stsc", ints(0, 1, 1, 1, 1)),
                            box("stsz", ints(0, 0, 1, frame.size)),
                            box("stco", ints(0, 1, offset)))))))
        // The frame's bytes begin after ftyp, the whole moov and mdat's own 8-byte header. moov(0)
        // is as long as moov(offset) because the offset always takes one 4-byte field, so a first
        // build with 0 measures the size that the real build will have.
        val offset = ftyp.size + moov(0).size + 8
        return File(dir, name).apply {
            parentFile!!.mkdirs()
            // File order is ftyp, moov, mdat, which matches the offset computed above; mdat wraps
            // only the single frame.
            writeBytes(ftyp + moov(offset) + box("mdat", frame))
        }
    }

    /** Another user's device posts a video (with its thumbnail) it uploaded to the story bucket as a story; returns the story's id. */
    private fun postVideoStory(token: String): String {
        // nanoTime keeps each posted name apart from earlier ones, so the files in the shared
        // storage folder do not overwrite each other between posts.
        val name = "story${System.nanoTime()}"
        // The video and its thumbnail share the base name and the story-video folder, and the
        // posted uri names only the .mp4 file.
        video(File(StandInPhotos.storage, "hola-story-video"), "$name.mp4")
        picture(File(StandInPhotos.storage, "hola-story-video"), "$name-thumbnail.jpeg")
        // The size and duration here are 16 × 16 and 2.0 seconds, the same values written into the
        // file by video.
        val media = JSONObject().put("size", JSONObject().put("width", 16).put("height", 16)).put("mimeType", "video/mp4").put("uri", "$name.mp4").put("duration", 2.0)
        // Posts with the given user's token, so the story belongs to that user; the !! fails the
        // test at once if the call returns null.
        return Drive.api("POST", "stories", JSONObject().put("media", media).put("elements", JSONObject.NULL), token)!!.getJSONObject("story").getString("id")
    }

    /** The device's location: allowed or not, on or off, with a fix where it is. */
    private fun location(allowed: Boolean, on: Boolean) {
        // All of this changes shared Robolectric state for the application, so it holds for every
        // screen opened afterwards in the same test.
        val app = RuntimeEnvironment.getApplication()
        // The fine and coarse permissions are always granted or denied together.
        if (allowed) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        else shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // The location switch and both providers follow the same flag, so with on = false no
        // provider can serve a location.
        locations.setLocationEnabled(on)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
        // The last known GPS fix is at latitude 41, longitude 29 and is stamped with the current
        // time, so it counts as recent; it is set even when location is off.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, android.location.Location("gps").apply {
            latitude = 41.0; longitude = 29.0; time = System.currentTimeMillis()
        })
    }

    /** On the upload screen, the elements sheet's location row, which opens the location selector. */
    private fun openLocationSelector(upload: FragmentActivity) {
        // Opens the elements sheet from the upload screen.
        upload.findViewById<View>(R.id.btn_add_element)!!.performClick()
        // Looked up again on each call, because the sheet's fragment and view appear only after
        // the click has been processed.
        fun sheet() = Drive.resumed<StoryElementsBottomSheetDialogFragment>(upload)?.view
        // Waits until the location row is actually visible before clicking it; clicking earlier
        // would fail on the null view.
        assertTrue(Drive.until { sheet()?.findViewById<View>(R.id.cl_location_element)?.isShown == true })
        // This click is the only trigger; the test then waits for whichever dialog or list the app
        // opens for the current permission and location state.
        sheet()!!.findViewById<View>(R.id.cl_location_element)!!.performClick()
    }

    /** The nearby places the location selector lists. */
    private fun places(upload: FragmentActivity) =
        Drive.resumed<LocationSelectorBottomSheetDialogFragment>(upload)?.view?.findViewById<RecyclerView>(R.id.rv_locations)?.let { Drive.texts(it) } ?: emptyList()

    @Test
    fun `a video picked from the library is uploaded with its thumbnail and kept by the server as the user's video story`() {
        // The clip goes in the app's cache folder, and its path is the key under which every
        // shadow value below is registered.
        val clip = video(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4")
        // What the device's media framework reads from the clip.
        mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "2000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "16",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "16", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(clip.path, key, value) }
        // One blank 16 × 16 bitmap is registered at time 0 for the clip, which gives a retriever
        // something to return for a frame or thumbnail.
        ShadowMediaMetadataRetriever.addFrame(clip.path, 0, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        // One AVC track of 16 × 16 at a bit rate of 1,000,000 is registered for the clip's data
        // source, so a MediaExtractor opened on the path finds it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.path),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16).apply { setInteger(MediaFormat.KEY_BIT_RATE, 1_000_000) }, ByteArray(8))

        // Everything above is registered before the app receives the clip through the picker
        // result.
        val upload = storyUploadScreen(clip)
        // The video preview is shown, which confirms that the .mp4 name sent the picker down the
        // video path.
        assertTrue(upload.findViewById<View>(R.id.su_video_preview)!!.isShown)
        val me = Drive.me
        upload.findViewById<View>(R.id.btn_upload)!!.performClick()
        // Waits for exactly one active story for this user; a second story would also fail the
        // later single() call.
        assertTrue(Drive.until { StandInStories.active(me.id).size == 1 })
        // The server's record holds a video object instead of a photo.
        val video = StandInStories.active(me.id).single().fields.getJSONObject("video")
        // The URLs are file URIs; the uploaded video must exist as a file at the parsed path.
        assertTrue(File(Uri.parse(video.getString("videoURL")).path!!).isFile)
        assertTrue(File(Uri.parse(video.getString("thumbnailURL")).path!!).isFile)
        // The expected 2.0 seconds comes from the 2000 ms duration registered above; the delta of
        // 0.0 requires an exact match.
        assertEquals(2.0, video.getDouble("duration"), 0.0)
    }

    @Test
    fun `another user's video story plays in the story player`() {
        // A fresh first name for the other user, who is then looked up by that name in browse.
        val bob = Drive.firstName()
        // The video story is posted by bob before the player is opened, so browse lists it.
        val story = postVideoStory(Drive.otherUser(bob, "male"))
        val player = Drive.playFromBrowse(bob)
        // The PlayerView for video stories inside the story currently shown.
        val view = Drive.resumed<StoryPlayerFragment>(player)!!.requireView().findViewById<PlayerView>(R.id.spf_video_view)!!
        assertTrue(view.isShown)
        // Waits until the ExoPlayer attached to the view reports STATE_READY and is playing; the
        // player is read on each check because it may not be attached to the view yet.
        assertTrue(Drive.until { view.player?.playbackState == Player.STATE_READY && view.player!!.isPlaying })
        val url = StandInStories.stories.single { it.id == story }.fields.getJSONObject("video").getString("videoURL")
        // The item loaded into the player has exactly the videoURL the server stored for this
        // story.
        assertEquals(url, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Playing the story also records the view on the server.
        assertTrue(Drive.until { StandInStories.stories.single { it.id == story }.viewedBy(Drive.me.id) })
    }

    @Test
    fun `holding a story pauses it with its controls hidden, and letting go plays on`() {
        val bob = Drive.firstName()
        val token = Drive.otherUser(bob, "male")
        // Two stories: the player's pager holds the same user on its next page too, which plays on
        // unseen and turns the page once its stories end.
        repeat(2) { postStory(token) }
        // Opens bob's stories from browse; the pager's next page holds bob as well.
        val player = Drive.playFromBrowse(bob)
        val shown = Drive.resumed<StoryPlayerFragment>(player)!!.requireView()
        val pager = player.findViewById<View>(R.id.story_view_pager)!!
        val controls = shown.findViewById<View>(R.id.spf_top_functional_view)!!
        val progress = shown.findViewById<android.widget.ProgressBar>(R.id.spf_seek_bar)!!
        // A hold needs a laid-out pager to hit, visible controls to hide, and progress already
        // moving to show that it pauses.
        assertTrue(Drive.until { pager.width > 0 && controls.isShown && progress.progress > 0 })
        // Sends a synthetic event to the pager with down time and event time both set to now,
        // aimed at the middle of its width and a third of its height. That is away from the right
        // edge that tapRight in StoriesTest uses to move on.
        fun touch(action: Int) = SystemClock.uptimeMillis().let { pager.dispatchTouchEvent(MotionEvent.obtain(it, it, action, pager.width / 2f, pager.height / 3f, 0)) }

        touch(MotionEvent.ACTION_DOWN)
        // The condition never holds, so the result is dropped and the call only lets time pass
        // between the down and the move, making the touch a hold rather than a quick tap.
        Drive.until(400) { false }
        touch(MotionEvent.ACTION_MOVE)
        // While held, the top controls are hidden.
        assertFalse(controls.isShown)
        // The progress value at the moment of the hold.
        val held = progress.progress
        // Runs the main looper five seconds ahead; a running story would advance its progress bar
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // An unchanged value shows that playback stayed paused for the whole five seconds.
        assertEquals(held, progress.progress)

        // Releasing the hold brings the controls back at once.
        touch(MotionEvent.ACTION_UP)
        assertTrue(controls.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After another five seconds the bar must have moved more than 100 units past the held
        // value, which shows that playback continued rather than only being redrawn.
        assertTrue(progress.progress > held + 100)
    }

    @Test
    fun `the location permission's explanation leads to the system's request, and once it is allowed nearby places are listed`() {
        // Any picture takes the test to the upload screen; the location state is set only after
        // the screen is open.
        val upload = storyUploadScreen(picture(RuntimeEnvironment.getApplication().cacheDir, "picked.png"))
        location(allowed = false, on = true)
        // The user refused once before, so the app explains first.
        shadowOf(upload.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // With the permission denied and a rationale due, the selector shows the explanation
        // dialog before it makes any system request.
        openLocationSelector(upload)
        assertTrue(Drive.until { Drive.resumed<LocationPermissionInfoDialogFragment>(upload)?.view?.isShown == true })
        // The explanation's enable button is what starts the system permission request.
        Drive.resumed<LocationPermissionInfoDialogFragment>(upload)!!.requireView().findViewById<View>(R.id.tv_btn_enable)!!.performClick()

        // Robolectric records the request the activity made, including its request code, which is
        // needed to answer it below.
        val request = shadowOf(upload).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The grant is set on the shadow before the result is delivered, so a check the app makes
        // on receiving the result sees the permission held.
        location(allowed = true, on = true)
        // Answers the request as granted for every permission it named, using the app's own
        // request code.
        upload.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // A place from the nearby search appears in the selector's list only once the permission
        // is granted.
        assertTrue(Drive.until { "Harbour Cafe" in places(upload) })
    }

    @Test
    fun `with location off the settings dialog opens the system's location settings, and once it is on nearby places are listed`() {
        val upload = storyUploadScreen(picture(RuntimeEnvironment.getApplication().cacheDir, "picked.png"))
        // The permission is held but location is off, so the selector asks for the settings
        // instead.
        location(allowed = true, on = false)
        openLocationSelector(upload)
        // The settings dialog appears instead of the place list.
        assertTrue(Drive.until { Drive.resumed<LocationSettingsRequestDialogFragment>(upload)?.view?.isShown == true })
        Drive.resumed<LocationSettingsRequestDialogFragment>(upload)!!.requireView().findViewById<View>(R.id.cl_btn_ask_enable)!!.performClick()

        // The app's request to turn location on goes out as an intent-sender launch, which
        // Robolectric records; the wait covers the delay before it is sent.
        assertTrue(Drive.until { shadowOf(upload).lastIntentSenderRequest != null })
        val request = shadowOf(upload).lastIntentSenderRequest
        // Sending the recorded IntentSender opens the system's location settings screen.
        request.send()
        // The screen started is the system's location source settings.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, Drive.started().action)
        // The user turns location on and comes back.
        location(allowed = true, on = true)
        // Hands the result back through the activity's result registry with RESULT_OK under the
        // launch's own request code, as if the user had come back from settings.
        upload.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        assertTrue(Drive.until { "Harbour Cafe" in places(upload) })
    }
}
