/*
 * Holds one call record: counterpart, type, start and end Dates, status, and an outgoing flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class CallsItem (
    val with: With,
    val type: String,
    val startDate: Date,
    val endDate: Date,
    val id: String,
    val status: String,
    val outgoing: Boolean
)
