package com.evviren.hola.app

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.conversations.ConversationsFragment
import com.evviren.hola.standin.StandInChat
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Conversations and one-to-one chat, with another user played through the stand-in server's API. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** Sends a text message as the user of the token, as that user's app would. */
    private fun send(token: String, to: String, text: String) {
        Drive.api("POST", "messages", JSONObject().put("receiverId", to).put("messageType", "text").put("messageBody", text), token)
    }

    /** The main screen's conversations tab, opened from the bottom bar; returns its list. */
    private fun conversationsTab(main: FragmentActivity): RecyclerView {
        main.findViewById<View>(R.id.action_conversation)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ConversationsFragment>(main) != null })
        return Drive.resumed<ConversationsFragment>(main)!!.requireView().findViewById(R.id.conversations_recycler_view)!!
    }

    /** The row of the list that shows the text. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { view -> Drive.texts(view).any { text in it } }

    @Test
    fun `a message from another user opens its chat from the conversations tab, where the two write to each other`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        send(bobToken, me.id, "Hi from Bob")
        val list = conversationsTab(main)
        assertTrue(Drive.until { Drive.texts(list).any { bob in it } })
        row(list, bob).performClick()

        val chat = Drive.next()
        // The chat shows once the server has answered with the other user's profile.
        assertTrue(Drive.until { chat.findViewById<View>(R.id.fragment_call_chat_recyclerview) != null })
        val messages = chat.findViewById<RecyclerView>(R.id.fragment_call_chat_recyclerview)!!
        assertTrue(Drive.until { "Hi from Bob" in Drive.texts(messages) })
        chat.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("Hello Bob")
        chat.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        assertTrue("the server keeps the reply", Drive.until { conversation.messages.any { it.getString("text") == "Hello Bob" && it.getString("userId") == me.id } })
        assertTrue(Drive.until { "Hello Bob" in Drive.texts(messages) })
        assertTrue("opening the chat read Bob's message", conversation.unseen.none { id -> conversation.messages.single { it.getString("id") == id }.getString("withId") == me.id })

        send(bobToken, me.id, "How are you?")
        assertTrue("relayed over the socket", Drive.until { "How are you?" in Drive.texts(messages) })
    }
}
