/*
 * Carries a call id, current and expiry dates, and a nullable popular flag, and is
 * Java-serializable.
 */
package com.evviren.hola.app.data.network.socket.response

import java.io.Serializable
import java.util.Date

data class ShowContinueConversationPopoverResponse(
    val callId: String,
    val currentDate: Date,
    val expiresAt: Date,
    val popular: Boolean?
) : Serializable
