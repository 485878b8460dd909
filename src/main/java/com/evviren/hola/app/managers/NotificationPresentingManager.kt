/*
 * Decides whether an incoming push may be shown. Screens register while they are in front (block)
 * and leave (unblock); a push is refused when a registered screen already shows what it announces:
 * - ConversationDetail(userId): new messages from that user;
 * - ChatGame(rivalId): new messages, game moves and game requests from that rival;
 * - VideoChat: every push, incoming calls included (the caller then gets a busy signal).
 * The sender is the withId of the push payload. Screens register from the main thread while pushes
 * are checked on the messaging thread, hence the concurrent set.
 */
package com.evviren.hola.app.managers

import com.evviren.hola.app.extensions.getCategory
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

object NotificationPresentingManager {

    private val blockedScreens = CopyOnWriteArraySet<NotificationBlockedScreen>()

    fun block(screen: NotificationBlockedScreen) {
        blockedScreens.add(screen)
    }

    fun unblock(screen: NotificationBlockedScreen) {
        blockedScreens.remove(screen)
    }

    fun displayNotificationForRemoteMessage(message: RemoteMessage): Boolean {
        if (blockedScreens.isEmpty()) return true
        val category = message.getCategory()
        val senderId = getSenderId(message.data["payload"])
        return blockedScreens.none { it.blocks(category, senderId) }
    }

    private fun NotificationBlockedScreen.blocks(
        category: PushNotificationChannelCategory,
        senderId: String?
    ): Boolean = when (this) {
        is NotificationBlockedScreen.VideoChat -> true
        is NotificationBlockedScreen.ConversationDetail ->
            category == PushNotificationChannelCategory.NEW_MESSAGE && senderId == userId
        is NotificationBlockedScreen.ChatGame ->
            category in CHAT_GAME_CATEGORIES && senderId == rivalId
    }

    private val CHAT_GAME_CATEGORIES = setOf(
        PushNotificationChannelCategory.NEW_MESSAGE,
        PushNotificationChannelCategory.GAME_MOVE,
        PushNotificationChannelCategory.NEW_GAME_REQUEST
    )

    private fun getSenderId(payload: String?): String? {
        if (payload.isNullOrEmpty()) return null
        return try {
            JSONObject(payload).optString("withId").takeIf { it.isNotEmpty() }
        } catch (e: JSONException) {
            null
        }
    }
}
