/*
 * Socket "unread_notification_count" event: how many in-app notifications the user hasn't seen.
 */
package com.evviren.hola.app.data.network.socket.response

data class UnreadNotificationResponse(
    val count: Int
)
