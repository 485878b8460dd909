/*
 * Records one past call with its participants, caller and callee ids, dates and duration.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Because participants is an Array, the generated equals and hashCode compare it by reference, not
 * by contents.
 */
data class CallHistory(
    val participants: Array<String>,
    val startDate: Date,
    val endDate: Date,
    val calleeId: String,
    val callerId: String,
    val duration: Number,
    val id: String,
    val with: With
    )
