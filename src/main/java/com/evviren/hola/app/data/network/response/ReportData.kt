/*
 * Carries a single non-null string id for a report.
 */
package com.evviren.hola.app.data.network.response

data class ReportData(
    val id: String
)
