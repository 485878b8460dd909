/*
 * Move result payload whose game may be null, so callers must check it.
 */
package com.evviren.hola.app.data.network.response

data class JelliesMoveData(
    val game: JelliesMoveGame?
)
