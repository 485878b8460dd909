/*
 * Identifies a message stream by its string id alone.
 */
package com.evviren.hola.app.data.network.response

data class MessageStreamInfo(
    val id: String
)
