/*
 * Holds a single integer count, with no further fields.
 */
package com.evviren.hola.app.data.network.response

data class FollowCount(
    val count: Int
)
