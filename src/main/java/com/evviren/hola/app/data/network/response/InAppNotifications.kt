package com.evviren.hola.app.data.network.response

import java.util.Date

// Response model for notifications
data class InAppNotifications(
    val userId: String,
    val navTo: InAppNotificationNavTo,
    val payload: InAppNotificationPayload,
    var seen: Boolean,
    val reason: InAppNotificationReason,
    val createdAt: Date,
    val updatedAt: Date,
    val id: String,
    val with: InAppNotificationWith,
    val message: String,
    val photoURL: String?
)
