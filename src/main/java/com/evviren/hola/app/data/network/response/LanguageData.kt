/*
 * Holds a mutable list of language strings that can be changed in place.
 */
package com.evviren.hola.app.data.network.response

data class LanguageData(val languages: MutableList<String>)
