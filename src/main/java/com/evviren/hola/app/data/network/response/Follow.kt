/*
 * Represents one follow entry; isFollowing is a var, so it can change after construction.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Follow(
    val id: String?,
    val with: With?,
    val date: Date?,
    var isFollowing: Boolean
)
