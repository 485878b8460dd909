// Stand-in backend, chat part (see StandInServer): one conversation per pair of users, which the
// first message between them starts. A message is stored, relayed to its receiver over the socket
// ("message"), with the receiver's new unread count ("unread_message"); reading a conversation
// marks the messages sent to the reader as seen and tells the sender ("message_read"). Typing is
// relayed as "typing". The conversations list, the chat's pages of older messages, the popular
// users and deleting a conversation ("delete_conversation" to the other user) are served here, and
// what the chat sells for credits (read receipts, gifts) and the storage token its photos upload with,
// and the translation of a message into the reader's language
// (by a small word table standing in for the translation service the backend calls); voice and video
// messages name the files the app uploaded. A request to call the other user (see StandInCalls)
// is a message too, which shows the request's new state once the other user lets the caller in or not.
// A private photo stays blurred for its receiver until he taps to view it; its sender sees it plain.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.before
import com.evviren.hola.standin.StandInServer.followers
import com.evviren.hola.standin.StandInServer.iso
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.listed
import com.evviren.hola.standin.StandInServer.signedIn
import com.evviren.hola.standin.StandInServer.users
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInChat {

    /** A conversation between two users; its messages in the order they were sent. */
    class Conversation(val id: String, val users: Set<String>) {
        val messages = CopyOnWriteArrayList<JSONObject>()
        /** Ids of the messages their receiver has not read yet. */
        val unseen: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    val conversations = ConcurrentHashMap<String, Conversation>()
    private val lastTime = java.util.concurrent.atomic.AtomicLong()
    /** What read receipts for one conversation cost, in credits. */
    const val READ_RECEIPT_PRICE = 30
    /** "userId:withId" of the users who bought read receipts for their conversation with withId. */
    val readReceipts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun between(a: String, b: String) = conversations.values.firstOrNull { it.users == setOf(a, b) }

    /** How many messages sent to the user are unread, over all conversations. */
    fun unreadCount(userId: String) = conversations.values.sumOf { c -> c.messages.count { it.getString("withId") == userId && it.getString("id") in c.unseen } }

    private fun unreadChanged(userId: String) =
        StandInSocketIo.emitToUser(userId, "unread_message", JSONObject().put("count", unreadCount(userId)))

    /** The gifts a user can send in a chat: type, price in credits, and the diamonds the receiver gets. */
    val gifts = listOf(Triple("rose", 10, 5), Triple("heart", 25, 12), Triple("ring", 100, 50), Triple("car", 500, 250), Triple("mansion", 1000, 500))

    internal fun giftList() = JSONArray(gifts.mapIndexed { index, (type, credits, diamonds) ->
        JSONObject().put("type", type).put("credits", credits.toString()).put("diamonds", diamonds.toString()).put("index", index)
    })

    /** The translation service's stand-in: words it knows, from each language into English. */
    private val words = mapOf(
        "es" to mapOf("hola" to "hello", "amigo" to "friend", "gracias" to "thank you", "buenos" to "good", "días" to "morning", "cómo" to "how", "estás" to "are you"),
        "fr" to mapOf("bonjour" to "hello", "ami" to "friend", "merci" to "thank you", "comment" to "how", "vas-tu" to "are you"),
        "de" to mapOf("hallo" to "hello", "freund" to "friend", "danke" to "thank you", "wie" to "how", "geht's" to "are you"))

    /**
     * The text translated word by word from one language into the other (a reader who speaks
     * English reads it in English, the only language the table knows); words it doesn't know stay.
     */
    private fun translate(text: String, from: String, to: String): String =
        if (to != "en") text else text.split(' ').joinToString(" ") { word ->
            val bare = word.trimEnd('!', '?', '.', ',')
            (words[from]?.get(bare.lowercase()) ?: bare) + word.substring(bare.length)
        }

    private fun language(user: StandInServer.User) = user.speaks.firstOrNull() ?: "en"

    /** Messages from the other user are offered translated when he speaks another language, unless the user never wants his translated. */
    private fun translatable(me: StandInServer.User, other: StandInServer.User) =
        language(other) != language(me) && me.translations.optString(language(other)) != "NEVER"

    /** The conversation between the two users, started if there is none. */
    private fun conversation(a: String, b: String) =
        between(a, b) ?: Conversation(UUID.randomUUID().toString(), setOf(a, b)).also { conversations[it.id] = it }

    /** A message as the app reads it: a game and a gift part always, empty unless the message is one. */
    private fun message(conversation: Conversation, from: String, to: String, request: JSONObject): JSONObject {
        // Each message a later time than the last, so that a page's date cursor parts them.
        val now = iso(Date(maxOf(System.currentTimeMillis(), lastTime.get() + 1).also { lastTime.set(it) }))
        return JSONObject().put("id", UUID.randomUUID().toString()).put("conversationId", conversation.id)
            .put("userId", from).put("withId", to).put("type", request.optString("messageType", "text"))
            .put("text", request.optString("messageBody")).put("translatedText", JSONObject.NULL)
            .put("createdAt", now).put("updatedAt", now)
            .put("game", JSONObject().put("type", "").put("state", ""))
            .put("gift", JSONObject().put("id", "").put("type", "").put("expired", false).put("diamonds", 0))
            .put("gif", request.optJSONObject("gif") ?: JSONObject.NULL)
            // A reaction or an answer to a story, with the story it answers.
            .put("story", request.optString("storyId").takeIf { it.isNotEmpty() && it != "null" }?.let { StandInStories.json(it, from) } ?: JSONObject.NULL)
            .put("storyReaction", request.optJSONObject("storyReaction") ?: JSONObject.NULL)
            .put("storyQuestion", request.optJSONObject("storyQuestion") ?: JSONObject.NULL)
            .put("photoReaction", request.optJSONObject("photoReaction") ?: JSONObject.NULL)
            // A request to call the receiver, with the permission it asks for and its state.
            .put("callPermission", request.optJSONObject("callPermission") ?: JSONObject.NULL)
            // A photo uploaded to the message photo bucket, shown from the bucket's address, blurred
            // as its receiver sees it.
            .put("privatePhoto", request.optJSONObject("photo")?.let { photo ->
                val url = "https://hola-message-photo.s3.amazonaws.com/" + photo.getString("uri")
                JSONObject().put("url", url).put("displayUrl", url).put("size", photo.getJSONObject("size")).put("isBlurred", true)
            } ?: JSONObject.NULL)
            // A voice recording or a video (and its thumbnail, named after it) uploaded to its bucket.
            .put("audio", request.optJSONObject("audio")?.let { audio ->
                JSONObject(audio.toString()).put("audioURL", "https://hola-message-audio.s3.amazonaws.com/" + audio.getString("filename"))
            } ?: JSONObject.NULL)
            .put("video", request.optJSONObject("video")?.let { video ->
                val url = "https://hola-message-video.s3.amazonaws.com/" + video.getString("uri")
                JSONObject().put("mimeType", video.optString("mimeType")).put("size", video.getJSONObject("size")).put("isBlurred", false)
                    .put("videoURL", url).put("thumbnailURL", url.removeSuffix(".mp4") + "-thumbnail.jpeg")
            } ?: JSONObject.NULL)
            .put("repliedTo", request.optString("replyId").takeIf { it.isNotEmpty() && it != "null" }
                ?.let { id -> conversation.messages.firstOrNull { it.getString("id") == id } }
                // The quoted message names its gift and its own quoted message by id.
                ?.let { JSONObject(it.toString()).put("gift", JSONObject.NULL).put("repliedTo", it.optJSONObject("repliedTo")?.getString("id") ?: JSONObject.NULL) }
                ?: JSONObject.NULL)
    }

    /** A message as the user sees it: the sender sees his private photo plain. */
    private fun seenBy(message: JSONObject, me: String) =
        if (message.getString("userId") != me || message.optJSONObject("privatePhoto") == null) message
        else JSONObject(message.toString()).apply { getJSONObject("privatePhoto").put("isBlurred", false) }

    /** The conversation as the list shows it to a user: the other user and the last message, with its game when it is one. */
    private fun listed(conversation: Conversation, me: String): JSONObject {
        val last = conversation.messages.last()
        val other = users.getValue(conversation.users.first { it != me })
        return JSONObject().put("id", conversation.id).put("userId", last.getString("userId"))
            .put("with", listed(other)).put("type", last.getString("type")).put("message", last.getString("text"))
            .put("date", last.getString("createdAt")).putOpt("game", last.getJSONObject("game").takeIf { last.getString("type") == "game" })
            .put("read", last.getString("withId") != me || last.getString("id") !in conversation.unseen)
    }

    /** A message from one user to another, kept in their conversation and sent to the receiver over the socket. */
    internal fun post(from: String, to: String, request: JSONObject): JSONObject {
        val conversation = conversation(from, to)
        val message = message(conversation, from, to, request)
        conversation.messages.add(message)
        conversation.unseen.add(message.getString("id"))
        StandInSocketIo.emitToUser(to, "message", JSONObject().put("message", message))
        unreadChanged(to)
        return message
    }

    /** The call permission's request in the chat takes its new state, which both users' apps are sent. */
    internal fun callPermissionChanged(id: String, state: String) {
        conversations.values.forEach { conversation ->
            conversation.messages.filter { it.optJSONObject("callPermission")?.getString("id") == id }.forEach { message ->
                message.getJSONObject("callPermission").put("state", state)
                conversation.users.forEach { StandInSocketIo.emitToUser(it, "message", JSONObject().put("message", message)) }
            }
        }
    }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "POST" && path == "messages" -> {
                val me = signedIn(token)
                val request = json(body)
                val to = users[request.optString("receiverId")] ?: throw Failure("USER_NOT_FOUND")
                JSONObject().put("message", seenBy(post(me.id, to.id, request), me.id))
            }
            // The receiver taps to view a private photo of his conversation: it shows plain from then on.
            method == "POST" && path == "messages/blur" -> {
                val me = signedIn(token)
                val id = json(body).optString("messageId")
                val message = conversations.values.filter { me.id in it.users }.flatMap { it.messages }
                    .firstOrNull { it.getString("id") == id && it.getString("withId") == me.id && it.optJSONObject("privatePhoto") != null }
                    ?: throw Failure("MESSAGE_NOT_FOUND")
                message.getJSONObject("privatePhoto").put("isBlurred", false)
                null
            }
            method == "GET" && parts.size == 3 && path.startsWith("gifts/available/") -> {
                signedIn(token)
                JSONObject().put("items", giftList())
            }
            method == "POST" && path == "gifts/send" -> {
                // A gift costs the sender its price and arrives in the chat as a message, which
                // both users' apps are sent.
                val me = signedIn(token)
                val request = json(body)
                val to = users[request.optString("withId")] ?: throw Failure("USER_NOT_FOUND")
                val (type, credits, diamonds) = gifts.firstOrNull { it.first == request.optString("type") } ?: throw Failure("GIFT_NOT_FOUND")
                if (me.credits < credits) throw Failure("INSUFFICIENT_CREDITS")
                StandInStore.change(me, "giftSent", -credits, to.username)
                val conversation = conversation(me.id, to.id)
                val message = message(conversation, me.id, to.id, JSONObject().put("messageType", "gift"))
                    .put("gift", JSONObject().put("id", UUID.randomUUID().toString()).put("type", type).put("state", "sent")
                        .put("expired", false).put("diamonds", diamonds))
                conversation.messages.add(message)
                conversation.unseen.add(message.getString("id"))
                StandInStore.giftReceived(to, me, message.getJSONObject("gift"))
                listOf(to.id, me.id).forEach { StandInSocketIo.emitToUser(it, "message", JSONObject().put("message", message)) }
                unreadChanged(to.id)
                null
            }
            method == "POST" && path == "messages/translate" -> {
                val me = signedIn(token)
                val id = json(body).optString("messageId")
                val message = conversations.values.filter { me.id in it.users }.flatMap { it.messages }.firstOrNull { it.getString("id") == id }
                    ?: throw Failure("MESSAGE_NOT_FOUND")
                val from = users.getValue(message.getString("userId"))
                message.put("translatedText", translate(message.getString("text"), language(from), if ("en" in me.speaks) "en" else language(me)))
                JSONObject().put("message", message)
            }
            method == "POST" && path == "messages/typing" -> {
                val request = json(body)
                StandInSocketIo.emitToUser(request.getString("withId"), "typing",
                    JSONObject().put("from", signedIn(token).id).put("typing", request.optBoolean("isTyping")))
                null
            }
            method == "POST" && path == "conversations/read" -> {
                val me = signedIn(token)
                val conversation = conversations[json(body).optString("conversationId")] ?: throw Failure("CONVERSATION_NOT_FOUND")
                val read = conversation.messages.filter { it.getString("withId") == me.id && conversation.unseen.remove(it.getString("id")) }
                if (read.isNotEmpty()) {
                    StandInSocketIo.emitToUser(conversation.users.first { it != me.id }, "message_read", JSONObject().put("conversationId", conversation.id))
                    unreadChanged(me.id)
                }
                null
            }
            method == "GET" && path == "conversations" -> {
                val me = signedIn(token)
                // The newest first, older than the cursor, filtered by the other user's gender,
                // country and whether the user follows them, and searched by name.
                val name = query["name"]?.let { java.net.URLDecoder.decode(it, "UTF-8") }
                val gender = when (query["gender"]) { "girls" -> "female"; "guys" -> "male"; else -> null }
                val mine = conversations.values.filter { me.id in it.users && it.messages.isNotEmpty() }.filter { c ->
                    val other = users[c.users.first { it != me.id }] ?: return@filter false
                    (name == null || other.username.orEmpty().contains(name, ignoreCase = true)) &&
                        (gender == null || other.gender == gender) &&
                        (query["local"] != "true" || other.countryCode == me.countryCode) &&
                        (query["followed"] != "true" || other.id in me.followings)
                }.map { listed(it, me.id) }.filter { before(query) > it.getString("date") }.sortedByDescending { it.getString("date") }
                JSONObject().put("conversations", JSONArray(mine.take(20))).put("hasMore", mine.size > 20)
            }
            method == "GET" && path == "users/popular" -> {
                val me = signedIn(token)
                // Twenty a page (from 1), the most followed first.
                val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                val popular = users.values.filter { it !== me && it.username != null && followers(it) > 0 }
                    .sortedByDescending { followers(it) }.drop((page - 1) * 20).take(20)
                JSONObject().put("users", JSONArray(popular.map { listed(it) }))
            }
            // The stand-in asks no subscription for any kind of media.
            method == "GET" && parts.size == 3 && parts[0] == "conversations" && parts[2] == "subscription-check" -> { signedIn(token); null }
            method == "POST" && path == "conversations/read-receipt" -> {
                // Read receipts are bought with credits, once per conversation.
                val me = signedIn(token)
                val withId = json(body).optString("withId")
                if (users[withId] == null) throw Failure("USER_NOT_FOUND")
                if ("${me.id}:$withId" !in readReceipts) {
                    if (me.credits < READ_RECEIPT_PRICE) throw Failure("INSUFFICIENT_CREDITS")
                    StandInStore.change(me, "readReceipt", -READ_RECEIPT_PRICE, users[withId]?.username)
                    readReceipts.add("${me.id}:$withId")
                }
                null
            }
            parts.size == 2 && parts[0] == "conversations" -> {
                val me = signedIn(token)
                val other = users[parts[1]] ?: throw Failure("USER_NOT_FOUND")
                val conversation = between(me.id, other.id)
                when (method) {
                    "GET" -> {
                        // Twenty messages before the cursor, oldest first.
                        val older = conversation?.messages?.filter { before(query) > it.getString("createdAt") }.orEmpty()
                        val last = conversation?.messages?.lastOrNull()
                        JSONObject().put("messages", JSONArray(older.takeLast(20).map { seenBy(it, me.id) })).put("hasMore", older.size > 20)
                            .put("translatable", translatable(me, other)).put("displayGiftsIfEmpty", conversation?.messages.isNullOrEmpty())
                            .put("readReceiptActive", "${me.id}:${other.id}" in readReceipts)
                            .put("readReceiptPrice", READ_RECEIPT_PRICE)
                            .put("unawareUser", if (last != null && last.getString("userId") == me.id && last.getString("id") in conversation.unseen) other.id else JSONObject.NULL)
                    }
                    "DELETE" -> {
                        conversation?.let { conversations.remove(it.id) }
                        StandInSocketIo.emitToUser(other.id, "delete_conversation", JSONObject().put("withId", me.id))
                        unreadChanged(me.id)
                        null
                    }
                    else -> Unhandled
                }
            }
            method == "GET" && parts.size == 3 && parts[0] == "conversations" && parts[2] == "read-receipt" -> {
                val me = signedIn(token)
                JSONObject().put("readReceiptActive", "${me.id}:${parts[1]}" in readReceipts).put("readReceiptPrice", READ_RECEIPT_PRICE)
            }
            else -> Unhandled
        }
    }
}
