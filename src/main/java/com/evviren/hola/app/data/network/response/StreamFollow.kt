/*
 * The user a follow message in a stream chat is about.
 */
package com.evviren.hola.app.data.network.response

data class StreamFollow(
    val username: String
)
