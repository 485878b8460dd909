/*
 * Socket "unread_notification_count" event. The event itself is the signal; nothing in its
 * payload is read.
 */
package com.evviren.hola.app.data.network.socket.response

class UnreadNotificationResponse
