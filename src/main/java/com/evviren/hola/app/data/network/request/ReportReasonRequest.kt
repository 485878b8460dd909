/*
 * Adds the reason, an optional free text (empty when none) and the reported user to a report the
 * server already created.
 */
package com.evviren.hola.app.data.network.request

data class ReportReasonRequest(
    val reportId: String,
    val reason: String,
    val message: String,
    val withId: String
)
