/*
 * Holds a mutable ArrayList of Users together with a hasMore boolean flag.
 */
package com.evviren.hola.app.data.network.response

data class SpotlightData(
    val hasMore: Boolean,
    val users: ArrayList<Users>
)
