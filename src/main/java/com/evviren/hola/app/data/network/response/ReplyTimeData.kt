/*
 * Holds a support reply time as an integer and an optional email, which may be null.
 */
package com.evviren.hola.app.data.network.response

data class ReplyTimeData(
    val supportReplyTime: Int,
    val email: String?
)
