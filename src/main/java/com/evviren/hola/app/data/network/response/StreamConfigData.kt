/*
 * Live-stream settings fetched from the server before streaming: the longest a broadcast may run,
 * in minutes, and how often, in seconds, the viewer count is refreshed.
 */
package com.evviren.hola.app.data.network.response

data class StreamConfigData(
    val maxStreamDuration: Int,
    val viewCountInterval: Int
)
