/*
 * One visit to the user's profile: the visitor (null until revealed), when it happened and whether
 * the user paid to reveal who it was.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class ProfileViews(
    val id: String,
    val with: With?,
    val date: Date,
    val isRevealed: Boolean
)
