/*
 * Holds a single violation count, which ViolationsCountResponse carries as its payload.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsCount(
    val count: Int
)
