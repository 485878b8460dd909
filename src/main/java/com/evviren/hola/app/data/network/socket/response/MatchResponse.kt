/*
 * Socket "match" payload for a random call: the call and both participants, the users flagged as
 * harassers, the pass and screenshot delays in milliseconds, the call's credit cost, whether a
 * screenshot of the user is requested, how signalling runs and the TURN servers to use. The
 * popular flags are optional and may be left out.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

data class MatchResponse(
    val callId: String,
    val callerId: String,
    val calleeId: String,
    val date: Date,
    val sexualHarassers: List<String>?,
    val waitToPassInMS: Long,
    val waitToGetScreenshotInMS: Long,
    val callCost: Int,
    val selfScreenshotRequest: Boolean,
    val viaSocket: Boolean,
    val unifiedPlan: Boolean,
    var turns: List<Turn>?,
    val showPopularUI: Boolean? = null,
    val selfPopular: Boolean? = null
)
