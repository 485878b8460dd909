/*
 * Holds an optional width and height, each defaulting to null when not given.
 */
package com.evviren.hola.app.data.network.response

data class SizeBlocked(
    val width: Int? = null,
    val height: Int? = null
)
