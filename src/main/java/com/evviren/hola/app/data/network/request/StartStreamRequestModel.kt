/*
 * Immutable value wrapping a single language string and nothing else.
 */
package com.evviren.hola.app.data.network.request

data class StartStreamRequestModel(
    val language: String,
)
