/*
 * Has the same fields as Violation but is a separate type; each nullable field may be absent from
 * a given entry.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Violations(
    val id: String,
    val type: String,
    val url: String?,
    val thumbnailURL: String?,
    val suspensionDuration: Long?,
    val suspendedUntil: Date?,
    val createdAt: Date
)
