/*
 * Immutable value wrapping one stream identifier string.
 */
package com.evviren.hola.app.data.network.request

data class StreamFollowUserRequestModel(
    val streamId: String,
)
