/*
 * Holds the languages available for instant calls as plain strings.
 */
package com.evviren.hola.app.data.network.response

data class InstantCallAvailableLanguagesData(
    val languages: List<String>
)
