/*
 * Holds a non-null list of strings in speaks, which may still be empty.
 */
package com.evviren.hola.app.data.network.response

data class SpeakData(
    val speaks: List<String>
)
