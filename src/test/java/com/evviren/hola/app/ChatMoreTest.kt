/*
 * Drives the one-to-one chat end to end under Robolectric: each test signs in and finishes setup
 * through Drive, creates another user through the StandInServer API, and then clicks and polls the
 * app's views with Drive.until while that user's token acts on the server. Assertions check both
 * sides of each action: what StandInChat and StandInPhotos hold after the app's requests, and what
 * the message list then shows. The helpers send, openChat, row and shows come from ChatTest.kt.
 * chatWithBob chains setup, a first message and opening the chat, so the conversation exists
 * before a test acts in it.
 */
package com.evviren.hola.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.chat.ConversationChatFragment
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.AudioRecorderManager
import com.evviren.hola.standin.StandInChat
import com.evviren.hola.standin.StandInPhotos
import com.evviren.hola.standin.StandInServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** More of the one-to-one chat: emoji, translation, the empty chat's gifts, voice and video messages, the chat over a call. */
@RunWith(RobolectricTestRunner::class)
class ChatMoreTest {

    /** Bob writes to the user, who opens his chat from the conversations tab; returns the chat's message list. */
    private fun chatWithBob(text: String, bobSpeaks: String? = null): RecyclerView {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // nanoTime keeps the name unique among the users the server already holds, so the single
        // lookup by username below finds exactly one match instead of throwing.
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // This runs only when a language is given. It replaces that user's spoken languages with
        // the one given, on the server's record, and does so before the message is sent and the
        // chat is opened.
        bobSpeaks?.let { StandInServer.users.values.single { it.username == bob }.speaks = mutableListOf(it) }
        send(bobToken, Drive.me.id, text)
        return openChat(main, bob)
    }

    @Test
    fun `a message of emoji only shows large, without a bubble`() {
        // The text holds nothing but two emoji, written as escaped UTF-16 surrogate pairs.
        val messages = chatWithBob("\uD83D\uDE00\uD83C\uDF39")
        assertTrue(Drive.until { messages.shows("\uD83D\uDE00\uD83C\uDF39") })
        // row finds the on-screen row because shows has just left the list scrolled to it; the
        // emoji-only layout is recognised by its mac_chat_item_emoji view.
        assertTrue(row(messages, "\uD83D\uDE00\uD83C\uDF39").findViewById<View>(R.id.mac_chat_item_emoji) != null)
    }

    @Test
    fun `a message in another language is translated by the server from the message's sheet`() {
        val messages = chatWithBob("Hola amigo!", bobSpeaks = "es")
        assertTrue(Drive.until { messages.shows("Hola amigo!") })
        // The long press opens the message's options sheet as a dialog, which ShadowDialog then
        // reports as the latest one.
        row(messages, "Hola amigo!").performLongClick()
        val translate = ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_translate)!!
        assertTrue(translate.isShown)
        translate.performClick()
        // The translated text comes back from the server; the test only waits for it to appear
        // somewhere in the list.
        assertTrue(Drive.until { messages.shows("hello friend!") })
    }

    @Test
    fun `an empty chat opened from a profile offers gifts, and one picked is sent`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // Credits are set directly on the server's user record; the 10-credit gift below should
        // bring them to 90.
        me.credits = 100
        val bob = "Bob${System.nanoTime()}"
        Drive.otherUser(bob, "male")
        // The chat is reached from the profile, without any message sent first, so it opens empty
        // and shows its placeholder of gifts.
        ProfileActivity.start(main, StandInServer.users.values.single { it.username == bob }.id)
        val profile = Drive.next()
        assertTrue(Drive.until { profile.findViewById<View>(R.id.message_button)?.isShown == true })
        profile.findViewById<View>(R.id.message_button)!!.performClick()
        val chat = Drive.next()
        // childCount counts only attached rows, so this waits until at least one gift row is laid
        // out.
        assertTrue(Drive.until { (chat.findViewById<RecyclerView>(R.id.rv_placeholder)?.childCount ?: 0) > 0 })
        val gifts = chat.findViewById<RecyclerView>(R.id.rv_placeholder)!!
        // The rose costs 10 credits.
        (0 until gifts.childCount).map { gifts.getChildAt(it) }.first { "10" in Drive.texts(it) }.performClick()
        // The first row whose texts contain "10" is taken as the rose. 100 - 10 = 90 shows that
        // the price was charged exactly once.
        assertTrue("paid", Drive.until { me.credits == 90 })
        // Before the gift the user had no messages with this user, so a gift-typed message in any
        // conversation that includes the user can only be the one just sent.
        assertTrue(Drive.until { StandInChat.conversations.values.any { me.id in it.users && it.messages.any { m -> m.getString("type") == "gift" } } })
        // Once a message exists, the gift row shows and the placeholder frame is hidden.
        assertTrue("the chat is no longer empty", Drive.until { chat.findViewById<View>(R.id.cl_gift_item) != null && !chat.findViewById<View>(R.id.fl_chat_placeholder)!!.isShown })
    }

    @Test
    fun `a voice message held to record is uploaded and sent with its length`() {
        val messages = chatWithBob("Hi from Bob")
        val chat = messages.context as FragmentActivity
        // The multimedia button opens a sheet of categories. The condition passed to Drive.until
        // never holds, so the call simply waits up to its limit of 500 before ShadowDialog is
        // read.
        chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        Drive.until(500) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.voice_category_layout)!!.performClick()
        val record = chat.findViewById<View>(R.id.rl_record_main)!!
        assertTrue(Drive.until { record.isShown })
        // Only the down event is sent here; the up event comes after the recording file and its
        // duration are in place.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The microphone writes the recording, three seconds of it.
        val manager = Drive.resumed<ConversationChatFragment>(chat)!!.let { fragment ->
            ConversationChatFragment::class.java.getDeclaredField("audioRecorderManager").apply { isAccessible = true }.get(fragment) as AudioRecorderManager
        }
        // The 300 zero bytes only give the file some content; its length comes from the metadata
        // below, not from these bytes.
        File(manager.fileName).writeBytes(ByteArray(300))
        // The retriever's shadow reports 3000 ms for this path, which should become a duration of
        // 3.0 in the message and 0:03 in the row.
        ShadowMediaMetadataRetriever.addMetadata(manager.fileName, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // Released at once: while held, the recording's clock reposts itself without delay, which Robolectric's looper can't idle past.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Releasing the press leaves the recording waiting, and this button uploads and sends it.
        chat.findViewById<View>(R.id.iv_audio_record_send)!!.performClick()

        // single needs the user to be in exactly one conversation, which holds because only the
        // one new user has written.
        val conversation = StandInChat.conversations.values.single { Drive.me.id in it.users }
        assertTrue(Drive.until { conversation.messages.any { it.getString("type") == "audio" } })
        // last is the audio message, since it was sent after the other user's text.
        val audio = conversation.messages.last().getJSONObject("audio")
        assertEquals(3.0, audio.getDouble("duration"), 0.0)
        // The server stores the file under hola-message-audio by the filename that the message
        // carries.
        assertTrue("uploaded to the bucket", File(StandInPhotos.storage, "hola-message-audio/" + audio.getString("filename")).exists())
        assertTrue(Drive.until { messages.shows("0:03") })
    }

    @Test
    fun `a video picked from the library is uploaded with its thumbnail and sent`() {
        val messages = chatWithBob("Hi from Bob")
        val chat = messages.context as FragmentActivity
        shadowOf(chat.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        Drive.until(500) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.library_category_layout)!!.performClick()
        Drive.until(500) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_add_video)!!.performClick()

        // The user picks a video of 20 s, 320 by 240, in the system's picker.
        val video = File(chat.cacheDir, "beach${System.nanoTime()}.mp4").apply { writeBytes(ByteArray(500)) }
        // The retriever's shadow answers for this path: 20000 ms long, 320 by 240, with a 32 by 24
        // frame at time 0 from which a thumbnail can be taken.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        // The chat has started a picker for a result; the test answers it the way the system
        // would, with the video file's Uri.
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))

        val conversation = StandInChat.conversations.values.single { Drive.me.id in it.users }
        assertTrue(Drive.until { conversation.messages.any { it.getString("type") == "video" } })
        val sent = conversation.messages.last().getJSONObject("video")
        assertEquals(320, sent.getJSONObject("size").getInt("width"))
        // The storage key is the last path segment of videoURL. The thumbnail's key replaces its
        // .mp4 ending with -thumbnail.jpeg, so beach1.mp4 pairs with beach1-thumbnail.jpeg.
        val key = sent.getString("videoURL").substringAfterLast('/')
        assertTrue("uploaded", File(StandInPhotos.storage, "hola-message-video/$key").exists())
        assertTrue("with its thumbnail", File(StandInPhotos.storage, "hola-message-video/" + key.removeSuffix(".mp4") + "-thumbnail.jpeg").exists())
    }


    @Test
    fun `during a video call the two write to each other in the chat shown over the call`() {
        val bobToken = Drive.otherUser("Bob${System.nanoTime()}", "male")
        // The other user exists before the call because connectedVideoCall needs their token to
        // answer.
        val screen = connectedVideoCall(bobToken)
        assertTrue(Drive.until { screen.findViewById<View>(R.id.fragment_call_chat_message_input_edit_text)?.isShown == true })

        screen.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("Can you see me?")
        screen.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        // The text typed over the call must reach the server as an ordinary message in a
        // conversation that includes the user.
        assertTrue(Drive.until { StandInChat.conversations.values.any { Drive.me.id in it.users && it.messages.any { m -> m.getString("text") == "Can you see me?" } } })
        send(bobToken, Drive.me.id, "Yes, clearly")
        // The other user's reply has to show in the call's own message list, not in a separate
        // chat screen.
        assertTrue(Drive.until { "Yes, clearly" in Drive.texts(screen.findViewById(R.id.fragment_call_chat_recyclerview)!!) })
    }
}
