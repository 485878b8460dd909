/*
 * Describes one violation with its creation time; each nullable field may be absent from a given
 * violation.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Violation(
    val id: String,
    val type: String,
    val url: String?,
    val thumbnailURL: String?,
    val suspensionDuration: Long?,
    val suspendedUntil: Date?,
    val createdAt: Date
)
