/*
 * Holds the fetched stream messages plus a hasMore flag for further results.
 */
package com.evviren.hola.app.data.network.response

data class StreamMessagesData(
    val messages: List<StreamMessage>,
    val hasMore: Boolean
)
