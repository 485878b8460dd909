/*
 * Pairs a Call with its With record, plus an optional self-screenshot flag and an optional wait in
 * milliseconds; both may be null.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Call

data class CallResponseData(
    val call: Call,
    val selfScreenshotRequest: Boolean?,
    val waitToGetScreenshotInMS: Long?,
    val with: With
)
