/*
 * Wraps the stream view identifier needed to leave a stream.
 */
package com.evviren.hola.app.data.network.request

data class LeaveStreamRequestModel(val streamViewId: String)
