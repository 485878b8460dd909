/*
 * The state of a just-requested game, for example "preRequested".
 */
package com.evviren.hola.app.data.network.response

data class RequestedGameData(
    val state: String
)
