/*
 * Connects the spoken-language setup screen to SpokenLanguageRepository. It reuses the
 * repository's own LiveData objects, so whatever the repository posts reaches observers unchanged.
 * Construction at once requests the full language list and the user's spoken languages. The other
 * methods forward to the repository, except getLanguageCode, which looks codes up locally.
 */
package com.evviren.hola.app.mvvm.setup.language

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class SpokenLanguagesViewModel @Inject constructor(var languageRepository: SpokenLanguageRepository) :
        BaseViewModel(languageRepository) {
    var langsChosenLiveData: MutableLiveData<HashSet<String>>
    var languagesLiveData: MutableLiveData<List<String>>
    var isLanguagesReadyLiveData: MutableLiveData<Boolean>
    var languageNames: MutableMap<String, String>
    lateinit var languageCodes: List<String>
    val isSpeakSent: MutableLiveData<Boolean>

    init {
        langsChosenLiveData = languageRepository.langsChosenLiveData
        languagesLiveData = languageRepository.languagesLiveData
        isLanguagesReadyLiveData = languageRepository.isLanguagesReadyLiveData
        isSpeakSent = languageRepository.isSpeakSent
        // Insertion-ordered map from code to display name. It starts empty, so getLanguageCode
        // returns "N.A." until entries are added.
        languageNames = linkedMapOf()
        getLanguages()
        getSpokenLanguages()
    }

    fun addLanguage(lang: String) {
        languageRepository.addLanguage(lang)
    }

    fun removeLanguage(lang: String) {
        languageRepository.removeLanguage(lang)
    }

    fun getLanguages() {
        languageRepository.getLanguages()
    }

    fun updateLanguages() {
        languageRepository.updateLanguages()
    }

    fun getSpokenLanguages() {
        languageRepository.getSpokenLanguages()
    }

    // Reverse lookup of a language code by its display name
    fun getLanguageCode(langName: String): String {
        // Linear scan over the values. With duplicate names the earliest inserted code wins:
        // {"en"->"English", "eng"->"English"} gives "en" for "English".
        for (key: String in languageNames.keys) {
            if (languageNames.get(key) == langName) {
                return key
            }
        }
        return "N.A."
    }
}
