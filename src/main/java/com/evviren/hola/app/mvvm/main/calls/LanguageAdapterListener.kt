/*
 * Callback through which a language row reports the code it was tapped for.
 */
package com.evviren.hola.app.mvvm.main.calls

interface LanguageAdapterListener {
    fun onLanguageSelectedResult(language: String)
}
