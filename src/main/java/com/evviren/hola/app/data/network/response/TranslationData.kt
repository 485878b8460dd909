/*
 * Holds translation preferences as a map from string keys to values.
 */
package com.evviren.hola.app.data.network.response

data class TranslationData(
    val preferences: Map<String, String>
)
