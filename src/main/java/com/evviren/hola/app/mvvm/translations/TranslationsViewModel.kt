/*
 * Connects the fragment to the repository supplied by the dependency provider, exposes the fetched
 * translation map as LiveData and turns it into display rows.
 */
package com.evviren.hola.app.mvvm.translations

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import java.util.Locale

class TranslationsViewModel(private val translationsDependencyProvider: TranslationsDependencyProvider) :
  BaseViewModel() {

  /**
   * Resolved on first use rather than during construction.
   */
  private val translationsRepository by lazy { translationsDependencyProvider.getTranslationsRepository() }

  val translationListLiveData = MutableLiveData<Map<String, String>>()

  fun getTranslationsList() {
    translationsRepository.getTranslationsList(translationListLiveData)
  }

  fun updateTranslationsList(translationList: Map<String, String>) {
    translationsRepository.updateTranslationsList(translationList)
  }

  /**
   * Each key becomes a Locale, so "es" yields displayLanguage "Spanish" under an English default
   * locale; rows are sorted by that name, so their order follows the device language, not the
   * keys.
   */
  fun getTranslationOptionList(translationList: Map<String, String>): List<TranslationOptionHolder> {
    val translationOptionList = mutableListOf<TranslationOptionHolder>()
    translationList.forEach {
      translationOptionList.add(
        TranslationOptionHolder(it.key, Locale(it.key).displayLanguage, it.value),
      )
    }
    return translationOptionList.sortedWith(compareBy { it.languageDisplayName })
  }
}
