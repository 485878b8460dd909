package com.evviren.hola.app.mvvm.translations

/** Implemented by the translations screen: hands its view model the repository. */
interface TranslationsDependencyProvider {
    fun getTranslationsRepository(): TranslationsRepository
}
