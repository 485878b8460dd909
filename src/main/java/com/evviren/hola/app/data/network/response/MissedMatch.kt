/*
 * Bundles a story, a user, two dates and a nullable flag, all read-only.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class MissedMatch(
    val story: Story,
    val with: User,
    val expiresAt: Date,
    val date: Date,
    val dailyFemaleMatchLimitExceeded: Boolean?,
)
