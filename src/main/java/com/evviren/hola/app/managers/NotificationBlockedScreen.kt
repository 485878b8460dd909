/*
 * The screens during which some push notifications must not be shown, because the user already
 * sees what they would announce: the conversation with one user, a chat game against one rival,
 * or a random video chat. Equal values stand for the same screen, so a screen built again in
 * onPause unblocks what onResume blocked.
 */
package com.evviren.hola.app.managers

sealed class NotificationBlockedScreen {

    data class ConversationDetail(val userId: String) : NotificationBlockedScreen()

    data class ChatGame(val rivalId: String) : NotificationBlockedScreen()

    class VideoChat : NotificationBlockedScreen() {
        override fun equals(other: Any?): Boolean = other is VideoChat

        override fun hashCode(): Int = VideoChat::class.java.hashCode()
    }
}
