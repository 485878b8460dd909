package com.evviren.hola.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.matchandplay.WaitingPlayerListAdapter
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInSocketIo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The games tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    @Test
    fun `a player who queues up shows in the waiting list over the socket, and a tap matches the user with them`() {
        val main = Drive.completeSetup(Drive.signInToSetup())
        main.findViewById<View>(R.id.action_games)!!.performClick()
        val me = StandInServer.users.values.single { it.username == Drive.username }
        // The match-and-play page joins the waiting players room over the socket when it comes to the front.
        assertTrue(Drive.until { StandInServer.waitingRoom.any { StandInSocketIo.clients[it]?.userId == me.id } })

        val bob = Drive.otherUser("Bob${System.nanoTime()}", "male")
        val bobId = StandInServer.userOfToken(bob)!!.id
        Drive.api("POST", "games/match-and-play/queue", JSONObject().put("gameType", "Diamonds").put("genderPreference", "both"), bob)
        val waiting = main.findViewById<RecyclerView>(R.id.map_wpl_recycler)!!
        val adapter = waiting.adapter as WaitingPlayerListAdapter
        assertTrue(Drive.until { adapter.list.any { it.userId == bobId } && waiting.childCount == adapter.itemCount })

        waiting.findViewHolderForAdapterPosition(adapter.list.indexOfFirst { it.userId == bobId })!!.itemView.performClick()
        var game: Intent? = null
        assertTrue(Drive.until { game = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; game != null })
        assertEquals(GameHolderActivity::class.java.name, game!!.component!!.className)
        assertEquals(bobId, game!!.getStringExtra("withId"))
        assertEquals("Diamonds", game!!.getStringExtra("game_type"))
        assertTrue("the match takes Bob out of the queue", Drive.until { adapter.list.none { it.userId == bobId } })
    }
}
