/*
 * A live stream: who broadcasts it, in which language, which app it comes from, whether it is
 * popular, and until when it is boosted (null when it never was).
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Stream(
    val id: String,
    val userId: String,
    val language: String,
    val source: String?,
    val popular: Boolean,
    val boostExpiresAt: Date?
)
