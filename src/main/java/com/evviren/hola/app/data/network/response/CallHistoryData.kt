/*
 * Pairs a page of CallHistory entries with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class CallHistoryData(
    val calls: List<CallHistory>,
    val hasMore: Boolean
)
