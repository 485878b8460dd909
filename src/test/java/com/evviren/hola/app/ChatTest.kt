/*
 * Exercises conversations and one-to-one chat through the app's screens under Robolectric, with
 * the other users acting only through Drive.api calls made with their tokens. Each test creates
 * its own uniquely named users, acts in the UI, and then polls with Drive.until until the
 * StandInChat store and the visible lists agree. The top-level helpers at the end are shared with
 * ChatMoreTest. send posts a text as another user, and conversationsTab and openChat walk from the
 * main screen into a chat. shows and row search a RecyclerView: shows scrolls the list so that row
 * can then find the matching child among the attached views.
 */
package com.evviren.hola.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evviren.hola.app.mvvm.chat.ChatGiftsFragment
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.chat.ReadReceiptDialogFragment
import com.evviren.hola.app.mvvm.conversations.ConversationsFragment
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.standin.StandInChat
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.evviren.hola.standin.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Conversations and one-to-one chat, with another user played through the stand-in server's API. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Test
    fun `a message from another user opens its chat from the conversations tab, where the two write to each other`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // The message is sent before the chat is opened, so the conversation already exists on the
        // server and in the conversations tab when openChat looks for the name.
        send(bobToken, me.id, "Hi from Bob")
        // The chat shows once the server has answered with the other user's profile.
        val messages = openChat(main, bob)
        // rootView reaches the chat screen's whole view tree, where the input field and the send
        // button sit outside the list.
        val chat = messages.rootView
        assertTrue(Drive.until { "Hi from Bob" in Drive.texts(messages) })
        chat.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("Hello Bob")
        chat.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        // single requires the user to be in exactly one conversation, which holds because only
        // this new user has written.
        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        assertTrue("the server keeps the reply", Drive.until { conversation.messages.any { it.getString("text") == "Hello Bob" && it.getString("userId") == me.id } })
        assertTrue(Drive.until { "Hello Bob" in Drive.texts(messages) })
        // unseen holds the ids of unread messages. None of them may belong to a message whose
        // withId is the user, because opening the chat should have marked the first message read.
        assertTrue("opening the chat read Bob's message", conversation.unseen.none { id -> conversation.messages.single { it.getString("id") == id }.getString("withId") == me.id })

        // The typing flag is posted as the other user; the list should show the chat_typing string
        // until the next message arrives.
        Drive.api("POST", "messages/typing", JSONObject().put("withId", me.id).put("isTyping", true), bobToken)
        val typing = main.getString(R.string.chat_typing)
        assertTrue("Bob is seen typing", Drive.until { typing in Drive.texts(messages) })
        send(bobToken, me.id, "How are you?")
        // Requiring both conditions shows that the new message came in and that the typing row
        // went away with it.
        assertTrue("relayed over the socket", Drive.until { "How are you?" in Drive.texts(messages) && typing !in Drive.texts(messages) })
    }

    @Test
    fun `a long press on a message copies it, or quotes it in the reply`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        send(Drive.otherUser(bob, "male"), me.id, "Hi from Bob")
        val messages = openChat(main, bob)
        assertTrue(Drive.until { messages.shows("Hi from Bob") })

        row(messages, "Hi from Bob").performLongClick()
        // The copy option places the message's text as the clipboard's first item, which is read
        // back below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_copy)!!.performClick()
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("Hi from Bob", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // shows is called again so the list is scrolled back to the row before row looks for it
        // among the attached children.
        assertTrue(Drive.until { messages.shows("Hi from Bob") })
        row(messages, "Hi from Bob").performLongClick()
        // Reply attaches the message as a quote to whatever is sent next.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_reply)!!.performClick()
        val chat = messages.context as android.app.Activity
        chat.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("Fine, thanks")
        chat.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        // The server stores the quoted message under repliedTo, and that object must carry the
        // quoted text.
        assertTrue("the reply names the quoted message", Drive.until {
            conversation.messages.any { it.getString("text") == "Fine, thanks" && it.optJSONObject("repliedTo")?.getString("text") == "Hi from Bob" }
        })
        // The reply's own row must show the quoted text alongside its own.
        assertTrue("the reply shows its quote", Drive.until { messages.shows("Fine, thanks") && row(messages, "Fine, thanks").let { "Hi from Bob" in Drive.texts(it) } })
    }

    @Test
    fun `a GIF picked from the chat's multimedia sheet is sent and shown`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        send(Drive.otherUser(bob, "male"), me.id, "Hi from Bob")
        val messages = openChat(main, bob)
        val chat = messages.context as FragmentActivity
        chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        Drive.until(500) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gif_category_layout)!!.performClick()
        // The GIF category opens GiphyDialogFragment in the chat activity; select is then called
        // on it with a Media of id hola-gif-1, 400 by 200, in place of the user's pick.
        assertTrue(Drive.until { Drive.resumed<GiphyDialogFragment>(chat) != null })
        // The user picks a GIF in the picker.
        Drive.resumed<GiphyDialogFragment>(chat)!!.select(Media("hola-gif-1", 400, 200))

        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        // The server keeps the picked Media's id as the gif's url.
        assertTrue(Drive.until { conversation.messages.any { it.getString("type") == "gif" && it.getJSONObject("gif").getString("url") == "hola-gif-1" } })
        // Walks the view tree depth first and collects every GifView, wherever it is nested under
        // the list.
        fun gifs(view: View): List<GifView> = when (view) {
            is GifView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { gifs(view.getChildAt(it)) }
            else -> emptyList()
        }
        // mediaId ties a shown view to the Media that was picked.
        assertTrue(Drive.until { gifs(messages).any { it.mediaId == "hola-gif-1" } })
    }

    @Test
    fun `a photo picked from the library is uploaded and sent as a private photo`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        send(Drive.otherUser(bob, "male"), me.id, "Hi from Bob")
        val messages = openChat(main, bob)
        val chat = messages.context as FragmentActivity
        shadowOf(chat.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        chat.findViewById<View>(R.id.fragment_call_chat_multimedia_image_view)!!.performClick()
        Drive.until(500) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.library_category_layout)!!.performClick()
        Drive.until(500) { false }
        // The add-photo option starts the system picker. The file is written only afterwards,
        // before the result is delivered.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_add_photo)!!.performClick()

        // The user picks a photo in the system's picker.
        val photo = java.io.File(chat.cacheDir, "beach.jpg")
        // Writes a 40 by 30 JPEG at quality 90 to the cache dir; the server's stored size must
        // report its width of 40.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = shadowOf(chat).nextStartedActivityForResult
        // The photo picker uses ACTION_GET_CONTENT, whereas the video test expects ACTION_PICK.
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(chat).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))

        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        // A photo picked from the library is sent with the type privatePhoto.
        assertTrue(Drive.until { conversation.messages.any { it.getString("type") == "privatePhoto" && it.getJSONObject("privatePhoto").getJSONObject("size").getInt("width") == 40 } })
        // The last segment of the url is the key under which the file is stored in
        // hola-message-photo.
        val key = conversation.messages.last().getJSONObject("privatePhoto").getString("url").substringAfterLast('/')
        assertTrue("uploaded to the bucket", java.io.File(com.evviren.hola.standin.StandInPhotos.storage, "hola-message-photo/$key").exists())
        assertTrue(Drive.until { messages.findViewById<View>(R.id.photo_field) != null })
    }

    @Test
    fun `a private photo from another user shows blurred until the user taps to view it, and plain from then on`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        // The other user posts a privatePhoto straight through the API, with a uri and a size and
        // no upload.
        val photo = JSONObject().put("uri", "beach.jpg").put("size", JSONObject().put("width", 40).put("height", 30))
        val sent = Drive.api("POST", "messages", JSONObject().put("receiverId", me.id).put("messageType", "privatePhoto").put("photo", photo),
            Drive.otherUser(bob, "male"))!!.getJSONObject("message")
        // The server's answer is the sender's own copy, in which isBlurred is false.
        assertFalse("its sender sees it plain", sent.getJSONObject("privatePhoto").getBoolean("isBlurred"))
        // The tap-to-view box over the photo.
        fun tapToView(messages: RecyclerView) = (messages.findViewById<View>(R.id.photo_field) as ViewGroup?)?.getChildAt(1)
        val messages = openChat(main, bob)
        assertTrue(Drive.until { tapToView(messages)?.isShown == true })
        tapToView(messages)!!.performClick()
        // last is the photo, because it is the only message in this conversation.
        val stored = StandInChat.conversations.values.single { me.id in it.users }.messages.last()
        // Both conditions are needed: the overlay must hide, and the tap must also reach the
        // server and clear the stored flag.
        assertTrue(Drive.until { !tapToView(messages)!!.isShown && !stored.getJSONObject("privatePhoto").getBoolean("isBlurred") })
        // Opening the chat again loads the message afresh, so the photo must now show plain
        // without another tap.
        val again = openChat(main, bob)
        assertTrue(Drive.until { again.findViewById<View>(R.id.photo)?.isShown == true })
        assertFalse(tapToView(again)!!.isShown)
    }

    @Test
    fun `a gift picked in the chat costs its credits and shows as a gift message`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        me.credits = 100
        val bob = "Bob${System.nanoTime()}"
        send(Drive.otherUser(bob, "male"), me.id, "Hi from Bob")
        val messages = openChat(main, bob)
        val chat = messages.context as FragmentActivity
        // The gift icon opens ChatGiftsFragment inside the chat activity.
        chat.findViewById<View>(R.id.gift_icon_view)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ChatGiftsFragment>(chat) != null })
        val gifts = Drive.resumed<ChatGiftsFragment>(chat)!!.requireView().findViewById<RecyclerView>(R.id.rv_chat_gifts)!!
        // Each gift shows its price; the rose costs 10 credits.
        assertTrue(Drive.until { gifts.childCount > 0 })
        (0 until gifts.childCount).map { gifts.getChildAt(it) }.first { "10" in Drive.texts(it) }.performClick()

        // Starting from 100 credits, a 10-credit rose leaves 90.
        assertTrue("paid", Drive.until { me.credits == 90 })
        assertTrue(Drive.until { messages.findViewById<View>(R.id.cl_gift_item) != null })
    }

    @Test
    fun `a gift received in the chat turns into diamonds with a tap, and then shows as converted`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val bob = "Bob${System.nanoTime()}"
        val token = Drive.otherUser(bob, "male")
        // The sender gets credits on the server's record so that the gift can be paid for.
        StandInServer.users.values.single { it.username == bob }.credits = 100
        // The gift is named by its type, rose, and sent to the user.
        Drive.api("POST", "gifts/send", JSONObject().put("withId", Drive.me.id).put("type", "rose"), token)
        val messages = openChat(main, bob)
        assertTrue(Drive.until { messages.findViewById<View>(R.id.cl_gift_item) != null })
        // A tap on the received gift converts it into diamonds; the list should then show the
        // gift_converted string.
        messages.findViewById<View>(R.id.cl_gift_item)!!.performClick()
        val converted = messages.context.getString(R.string.gift_converted)
        assertTrue(Drive.until { converted in Drive.texts(messages) })
    }

    @Test
    fun `read receipts bought with credits show when the other user has read the last message`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        me.credits = 100
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        send(bobToken, me.id, "Hi from Bob")
        val messages = openChat(main, bob)
        val chat = messages.context as FragmentActivity
        chat.findViewById<EditText>(R.id.fragment_call_chat_message_input_edit_text)!!.setText("Hello Bob")
        chat.findViewById<View>(R.id.fragment_call_chat_send_image_view)!!.performClick()
        // Delivered shows under the user's last sent message before any read receipt is bought.
        assertTrue(Drive.until { messages.shows("Delivered") })

        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.conversation_detail_toolbar)!!
        // The read-receipt menu item appears only once the chat has built its toolbar menu.
        assertTrue(Drive.until { toolbar.menu.findItem(ConversationChatActivity.menuItemReadReceipt) != null })
        toolbar.menu.performIdentifierAction(ConversationChatActivity.menuItemReadReceipt, 0)
        assertTrue(Drive.until { Drive.resumed<ReadReceiptDialogFragment>(chat) != null })
        val buy = Drive.resumed<ReadReceiptDialogFragment>(chat)!!.requireView().findViewById<View>(R.id.buy_button_background)!!
        // The offer takes purchases once the server has said the receipts are not bought yet.
        assertTrue(Drive.until { buy.hasOnClickListeners() })
        // The purchase costs StandInChat.READ_RECEIPT_PRICE, and the check below expects the
        // user's credits to fall from 100 by exactly that amount.
        buy.performClick()
        // Bob reads once the chat has taken the purchase (its toolbar shows the receipts active): a read
        // told while the purchase's answer waits would mark the last row that the purchase then draws anew.
        assertTrue("bought", Drive.until { me.credits == 100 - StandInChat.READ_RECEIPT_PRICE &&
            shadowOf(toolbar.menu.findItem(ConversationChatActivity.menuItemReadReceipt)!!.icon).createdFromResId == R.drawable.ic_read_icon_big })

        val conversation = StandInChat.conversations.values.single { me.id in it.users }
        // The other user marks the conversation read by its id, which comes from the server's own
        // record.
        Drive.api("POST", "conversations/read", JSONObject().put("conversationId", conversation.id), bobToken)
        // Seen should replace Delivered once the read is relayed to the chat.
        assertTrue("seen", Drive.until { messages.shows("Seen") })
    }

    @Test
    fun `the translation settings list the server's languages and send the choice made for one back`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // The settings are two steps away: the main screen's settings tab, then the app-settings
        // row, which starts a separate activity.
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.app_settings_layout)?.isShown == true })
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next() as FragmentActivity
        settings.findViewById<View>(R.id.translation)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<TranslationsFragment>(settings) != null })
        val list = Drive.resumed<TranslationsFragment>(settings)!!.requireView().findViewById<RecyclerView>(R.id.rv_translations)!!
        // The list is filled from the server's languages, and Spanish has to be among them.
        assertTrue(Drive.until { list.shows("Spanish") })
        // Position 0 of the spinner is the choice the server should store as ALWAYS under the code
        // es.
        row(list, "Spanish").findViewById<android.widget.Spinner>(R.id.spinner_option)!!.setSelection(0)
        // Waits up to the limit of 500 so the selection's callback runs before the screen is left.
        Drive.until(500) { false }
        // The choice is checked only after leaving the screen, on the server's record of the
        // user's translations.
        settings.onBackPressedDispatcher.onBackPressed()
        assertTrue(Drive.until { me.translations.optString("es") == "ALWAYS" })
    }

    @Test
    fun `pulling down the chat loads the page of older messages`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // Two-digit numbers keep the substring match in shows exact. Unpadded, "Old message 1"
        // would also match rows 10 to 19, but "Old message 01" matches only one row.
        for (n in 1..21) send(bobToken, me.id, "Old message %02d".format(n))
        val messages = openChat(main, bob)
        assertTrue(Drive.until { "Old message 21" in Drive.texts(messages) })
        // A page holds twenty messages: of the 21, messages 02 to 21 load first, leaving 01 for
        // the next page.
        assertTrue("the first page holds the last twenty", messages.shows("Old message 02") && !messages.shows("Old message 01"))

        // The user pulls the list down, which the swipe layout reports to its listener.
        val swipe = messages.rootView.findViewById<SwipeRefreshLayout>(R.id.swipe_to_load_more)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // mListener is private in SwipeRefreshLayout, so it is read by reflection and called the
        // way a pull gesture would call it; 01 should then appear.
        assertTrue(Drive.until { messages.shows("Old message 01") })
    }

    @Test
    fun `the conversations tab shows popular users and conversations, searches and filters them, and deletes one`() {
        val popular = "Pop${System.nanoTime()}"
        val popularId = Drive.otherUser(popular, "female").let { StandInServer.users.values.single { it.username == popular }.id }
        // most is the highest number of followers any user has.
        val most = StandInServer.users.values.maxOf { user -> StandInServer.users.values.count { user.id in it.followings } }
        // The loop adds most + 1 followers, so with most = 3 it adds 4 and the new user outranks
        // every other user.
        for (fan in 0..most) Drive.api("POST", "user/$popularId/follow", JSONObject(), Drive.otherUser("Fan$fan-${System.nanoTime()}", "male"))
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        // also sends the first message while keeping the name for later lookups.
        val bob = "Bob${System.nanoTime()}".also { send(Drive.otherUser(it, "male"), me.id, "Hi from Bob") }
        val carol = "Carol${System.nanoTime()}".also { send(Drive.otherUser(it, "female"), me.id, "Hi from Carol") }
        val list = conversationsTab(main)
        assertTrue(Drive.until { list.shows(popular) && list.shows(bob) && list.shows(carol) })

        // The search field sits in the list's header, so the list is first scrolled to the top and
        // given 100 to lay it out.
        fun search(text: String) {
            list.scrollToPosition(0)
            Drive.until(100) { false }
            list.findViewById<EditText>(R.id.et_search)!!.setText(text)
        }
        // take(8) gives "Bob" plus five digits, which cannot occur in a name that starts with
        // Carol.
        search(bob.take(8))
        assertTrue("search", Drive.until { list.shows(bob) && !list.shows(carol) })
        // An empty search brings back the full list.
        search("")
        assertTrue(Drive.until { list.shows(bob) && list.shows(carol) })

        // The filter icon is also in the header, so the same scroll and wait come first.
        list.scrollToPosition(0)
        Drive.until(100) { false }
        list.findViewById<View>(R.id.iv_filter)!!.performClick()
        Drive.until(500) { false }
        val filter = ShadowDialog.getLatestDialog()
        // Filtering for girls keeps the female user and drops the male one.
        filter.findViewById<View>(R.id.filter_gender_girls)!!.performClick()
        filter.findViewById<View>(R.id.filter_apply_button)!!.performClick()
        assertTrue("filter", Drive.until { !list.shows(bob) && list.shows(carol) })

        row(list, carol).performLongClick()
        Drive.until(500) { false }
        // Unmatch, reached from the row's long press, deletes the conversation both from the list
        // and from the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_unmatch)!!.performClick()
        assertTrue("deleted", Drive.until { !list.shows(carol) })
        // The server must no longer hold any conversation between the user and the deleted
        // contact.
        assertTrue(StandInChat.conversations.values.none { me.id in it.users && StandInServer.users.values.single { it.username == carol }.id in it.users })
    }

    @Test
    fun `messages from another user raise the unread badge of the conversations tab, and reading them clears it`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val me = Drive.me
        val bob = "Bob${System.nanoTime()}"
        val bobToken = Drive.otherUser(bob, "male")
        // Three unread messages should make the badge read 3.
        for (n in 1..3) send(bobToken, me.id, "Message $n")
        val tab = main.findViewById<View>(R.id.action_conversation)!!
        assertTrue(Drive.until { tab.findViewById<TextView>(R.id.badge_textView)?.text?.toString() == "3" })

        openChat(main, bob)
        // When nothing is unread the badge view is removed rather than emptied, so findViewById
        // returns null.
        assertTrue("read, they no longer count", Drive.until { tab.findViewById<View>(R.id.badge_textView) == null })
    }
}

/** Sends a text message as the user of the token, as that user's app would. */
internal fun send(token: String, to: String, text: String) {
    // The token selects the sender, and receiverId names the recipient.
    Drive.api("POST", "messages", JSONObject().put("receiverId", to).put("messageType", "text").put("messageBody", text), token)
}

/** Whether a row of the list shows the text; the list is left scrolled to that row. */
internal fun RecyclerView.shows(text: String) = (0 until (adapter?.itemCount ?: 0)).any { position ->
    scrollToPosition(position)
    // Each position is scrolled to, and the main looper idles for 20 ms so its row is bound before
    // its texts are read. any stops at the first match, which leaves the list showing that row.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Drive.texts(this).any { text in it }
}

/** The row of the list on screen that shows the text. */
internal fun row(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { view -> Drive.texts(view).any { text in it } }

/** The main screen's conversations tab, opened from the bottom bar; returns its list. */
internal fun conversationsTab(main: FragmentActivity): RecyclerView {
    main.findViewById<View>(R.id.action_conversation)!!.performClick()
    assertTrue(Drive.until { Drive.resumed<ConversationsFragment>(main) != null })
    // requireView is safe to call only after the wait above has seen the fragment resumed.
    return Drive.resumed<ConversationsFragment>(main)!!.requireView().findViewById(R.id.conversations_recycler_view)!!
}

/** From the main screen, through the conversations tab, into the chat with the user; returns the chat's message list. */
internal fun openChat(main: FragmentActivity, name: String): RecyclerView {
    val list = conversationsTab(main)
    // shows leaves the list scrolled to the matching row, so row can find it among the attached
    // children.
    assertTrue(Drive.until { list.shows(name) })
    row(list, name).performClick()
    // Clicking the row starts the chat as a new activity.
    val chat = Drive.next()
    assertTrue(Drive.until { chat.findViewById<View>(R.id.fragment_call_chat_recyclerview) != null })
    return chat.findViewById(R.id.fragment_call_chat_recyclerview)!!
}
