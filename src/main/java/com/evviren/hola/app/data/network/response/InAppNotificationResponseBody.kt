/*
 * One page of in-app notifications, newest first, and whether older ones remain.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationResponseBody(
    val notifications: List<InAppNotifications>,
    val hasMore: Boolean
)
