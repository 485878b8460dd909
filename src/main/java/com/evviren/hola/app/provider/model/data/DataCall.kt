/*
 * The call a chat message records, as parsed by Gson. type is "audio" or "video", status one of
 * CallArgs.VOIP_CALL_STATUS's strings, and reason explains a failed call, e.g.
 * "INSUFFICIENT_CREDITS". The dates are set only for a call that was answered and ended.
 */
package com.evviren.hola.app.provider.model.data

import java.util.Date

data class DataCall(
    val callerId: String,
    val type: String,
    val status: String,
    val reason: String?,
    val startDate: Date?,
    val endDate: Date?
)
