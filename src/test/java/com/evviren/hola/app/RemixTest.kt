package com.evviren.hola.app

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.game.remix.RemixStartFragment
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragment
import com.evviren.hola.standin.StandInRemix
import io.socket.client.IO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.webrtc.Camera1Enumerator
import kotlin.math.cos
import kotlin.math.sin

/** Remix, the music quiz over a video call: asked for by the other user, answered by tilting the head. */
@RunWith(RobolectricTestRunner::class)
class RemixTest {

    /** A face before the camera, its top leaning `tilt` degrees to the left (negative: right). */
    private fun face(tilt: Double): Bitmap {
        val (w, h) = 320 to 240
        val a = Math.toRadians(tilt)
        val pixels = IntArray(w * h) { i ->
            val x = i % w - w / 2.0
            val y = i / w - h / 2.0
            // The point in the face's own upright frame.
            val u = x * cos(a) - y * sin(a)
            val v = x * sin(a) + y * cos(a)
            if ((u / 45) * (u / 45) + (v / 100) * (v / 100) <= 1) Color.rgb(205, 160, 130) else Color.rgb(40, 40, 60)
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, h) }
    }

    /** The user's connected video call with Bob, whose phone answers it: the call screen and Bob's token. */
    private fun callWithBob(): Pair<VideoCallActivity, String> {
        val bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        return connectedVideoCall(bob, credits = 500) as VideoCallActivity to bob
    }

    private inline fun <reified T : Fragment> shown(manager: FragmentManager): T? =
        manager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Bob asks for a Remix during the call; the user accepts it, reads the tutorial and presses play. */
    private fun remixWithBob(): Triple<RemixFragment, StandInRemix.Round, String> {
        val (screen, bob) = callWithBob()
        StandInRemix.catalogue.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInRemix.songUrl(it)), ShadowMediaPlayer.MediaInfo(30_000, 0))
        }
        // The call's chat hears of game requests.
        assertTrue(Drive.until { Drive.resumed<ChatFragment>(screen) != null })
        Drive.api("POST", "games/request", JSONObject().put("withId", Drive.me.id).put("gameType", "Remix").put("gameMode", "live"), bob)
        var request: GameRequestFragment? = null
        assertTrue(Drive.until { request = shown(screen.supportFragmentManager); request != null })
        request!!.requireView().findViewById<View>(R.id.acceptButton)!!.performClick()
        var remix: RemixFragment? = null
        assertTrue(Drive.until { remix = shown(screen.supportFragmentManager); remix != null })
        var tutorial: RemixTutorialDialogFragment? = null
        assertTrue(Drive.until { tutorial = shown(remix!!.childFragmentManager); tutorial != null })
        tutorial!!.requireView().findViewById<View>(R.id.btn_got_it)!!.performClick()
        var start: RemixStartFragment? = null
        assertTrue(Drive.until { start = shown(remix!!.childFragmentManager); start != null })
        start!!.requireView().findViewById<View>(R.id.playButton)!!.performClick()
        val round = StandInRemix.rounds.last { Drive.me.id in it.game.players }
        Drive.api("POST", "games/remix/ready", JSONObject().put("withId", Drive.me.id).put("gameMode", "live"), bob)
        return Triple(remix!!, round, bob)
    }

    /** Waits for the question to show its two answers. */
    private fun asked(remix: RemixFragment, round: StandInRemix.Round, index: Int) {
        val view = remix.requireView()
        val options = round.questions[index].options
        assertTrue(Drive.until {
            view.findViewById<View>(R.id.cl_remix_question)!!.isShown &&
                view.findViewById<TextView>(R.id.tv_remix_left_option)!!.text.toString() == options[0] &&
                view.findViewById<TextView>(R.id.tv_remix_right_option)!!.text.toString() == options[1]
        })
    }

    @Test
    fun `a Remix Bob asks for during a call is played to its end, the user answering by tilting his head`() {
        val (remix, round, bob) = remixWithBob()
        val me = Drive.me.id
        Camera1Enumerator.showPicture(face(0.0))
        // The first song: the user tilts his head towards the right answer (left: 0, right: 1).
        asked(remix, round, 0)
        Camera1Enumerator.showPicture(face(if (round.questions[0].right == 0) 40.0 else -40.0))
        assertTrue(Drive.until { round.score[me] == StandInRemix.RIGHT_POINTS })
        Camera1Enumerator.showPicture(face(0.0))
        // The second: Bob answers first, wrongly.
        asked(remix, round, 1)
        Drive.api("POST", "games/remix/answer", JSONObject().put("withId", me).put("gameMode", "live")
            .put("answer", 1 - round.questions[1].right), bob)
        // The last: the user again.
        asked(remix, round, 2)
        Camera1Enumerator.showPicture(face(if (round.questions[2].right == 0) 40.0 else -40.0))
        var end: GameEndFragment? = null
        assertTrue(Drive.until { end = shown(remix.childFragmentManager); end != null })
        assertEquals(me, round.game.winner)
        val endView = end!!.requireView()
        assertEquals(remix.getString(R.string.end_screen_win), endView.findViewById<TextView>(R.id.endResult)!!.text.toString())
        assertEquals("1", endView.findViewById<TextView>(R.id.myScore)!!.text.toString())
    }
}
