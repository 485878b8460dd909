/*
 * Jellies payload: the game may be null, while moveTimeout is always present.
 */
package com.evviren.hola.app.data.network.response

data class JelliesData(
    val game: JelliesGame?,
    val moveTimeout: Int
)
