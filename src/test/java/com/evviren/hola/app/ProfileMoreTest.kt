package com.evviren.hola.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow lists, photo reactions and photo boosts, reached from the profile and the settings tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    private fun tokenOf(user: StandInServer.User) = StandInServer.sessions.entries.first { it.value == user.id }.key

    @Test
    fun `the follower and following lists show whom the server says follows whom, the following list paging`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        val me = Drive.me
        val tag = System.nanoTime()
        // The user follows 21 users; the first of them follows back.
        val followed = (10..30).map { "F$it-$tag" }
        val ids = followed.map { StandInServer.userOfToken(Drive.otherUser(it, "male"))!!.id }
        ids.forEach { Drive.api("POST", "user/$it/follow", JSONObject(), tokenOf(me)) }
        Drive.api("POST", "user/${me.id}/follow", JSONObject(), tokenOf(StandInServer.users.getValue(ids[0])))

        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<TextView>(R.id.tv_following_count)?.text == "21" })
        main.findViewById<View>(R.id.view_follower_container)!!.performClick()
        val followers = Drive.next()
        assertTrue(Drive.until { Drive.texts(followers.findViewById<RecyclerView>(R.id.rv_follow_list)!!).contains(followed[0]) })
        followers.finish()

        main.findViewById<View>(R.id.view_following_container)!!.performClick()
        val following = Drive.next()
        val list = following.findViewById<RecyclerView>(R.id.rv_follow_list)!!
        assertEquals(following.getString(R.string.people_count, 21), following.findViewById<TextView>(R.id.tv_toolbar_subtitle)!!.text)
        assertTrue(Drive.until { followed.take(2).all { it in Drive.texts(list) } })
        // Scrolled to its end, the list asks for the next page, which holds the last one followed.
        assertTrue(Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); followed.last() in Drive.texts(list) })
    }
}
