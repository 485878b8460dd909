/*
 * What the broadcaster screen needs to run a stream it just started: the stream id, its language
 * and the broadcaster's user id. Serializable so it can travel in an Intent.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable

data class BroadcasterStreamBundleData(
    val streamId: String,
    val language: String,
    val fromId: String
) : Serializable
