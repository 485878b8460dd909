/*
 * Pairs a WithCallPermissions record with a state string and an id.
 */
package com.evviren.hola.app.data.network.response

data class CallPermissions(
    val with: WithCallPermissions,
    val state: String,
    val id: String
)
