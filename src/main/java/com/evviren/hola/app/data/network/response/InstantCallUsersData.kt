/*
 * Pairs a list of instant-call users with a separate hasMore boolean.
 */
package com.evviren.hola.app.data.network.response

data class InstantCallUsersData(
    val users: List<InstantCallUser>,
    val hasMore: Boolean
)
