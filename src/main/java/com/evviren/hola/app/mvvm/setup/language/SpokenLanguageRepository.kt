/*
 * Keeps the spoken-language state for setup. It fetches all offered languages and the user's
 * current ones from ApiService, tracks the user's picks in a set, and sends the final choice back.
 * Results and picks are published through LiveData. Network calls run on the io scheduler and
 * deliver on the main thread. getSpokenLanguages should finish first so that updateLanguages has a
 * saved list to restore when no language is chosen.
 */
package com.evviren.hola.app.mvvm.setup.language

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class SpokenLanguageRepository @Inject constructor(
    var apiService: ApiService
) :
    BaseRepository() {
    var languagesLiveData = MutableLiveData<List<String>>()
    var langsChosenLiveData = MutableLiveData<HashSet<String>>()

    val langsChosen = hashSetOf<String>()
    var languagesSpoken = ArrayList<String>()

    var isLanguagesReadyLiveData = MutableLiveData<Boolean>()
    val isSpeakSent = MutableLiveData<Boolean>()

    fun addLanguage(lang: String) {
        langsChosen.add(lang)
        // Posts the same mutable set each time, so observers receive the live set rather than a
        // snapshot.
        langsChosenLiveData.postValue(langsChosen)
    }
    fun removeLanguage(lang: String) {
        langsChosen.remove(lang)
        langsChosenLiveData.postValue(langsChosen)

    }

    fun getLanguages() {
        val disposable = apiService.getSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                val languages = response.data.languages
                val ln = Locale.getDefault().language
                // The device language is always offered: a fetched list of en and fr on a device
                // set to de becomes en, fr, de.
                if (!languages.contains(ln)) {
                    languages.add(ln)
                }
                languagesLiveData.postValue(languages)
                isLanguagesReadyLiveData.postValue(true)
            }, { error -> Timber.e(error) })
        getCompositeDisposable().add(disposable)
    }

    fun getSpokenLanguages() {
        val disposable = apiService.getUserSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val speaks = response.data.speaks as MutableList<String>
                // A user with no saved languages starts with the device language chosen. The lines
                // below read response.data.speaks, which is the same list, so they include that
                // language.
                if (speaks.isEmpty()){
                    val ln = Locale.getDefault().language
                    speaks.add(ln)
                }
                langsChosen.addAll(response.data.speaks)
                // The set itself, as addLanguage posts it: a copy of the answer would drop the
                // picks made before it arrived (the languages screen asks twice).
                langsChosenLiveData.postValue(langsChosen)
                // Saved so that updateLanguages can restore this selection when every choice has
                // been cleared.
                languagesSpoken.clear()
                languagesSpoken.addAll(response.data.speaks)
            }, { error -> Timber.e(error) })
        getCompositeDisposable().add(disposable)
    }

    fun updateLanguages() {
        //if nothing is chosen, restore the languages the user already speaks
        if (langsChosenLiveData.value?.size == 0){
            langsChosenLiveData.postValue(HashSet(languagesSpoken))
        } else {
            // Reads value directly, so a post that has not yet been delivered is not seen. An
            // unset or empty value sends no request.
            val chosen = langsChosenLiveData.value?.distinct()
            if (!chosen.isNullOrEmpty()) {
                val disposable = apiService.updateSpokenLanguages(chosen.toMutableList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Observers learn the outcome through isSpeakSent: true on success, false
                        // on error.
                        isSpeakSent.postValue(true)
                    },{error ->
                        Timber.d("languages update error: ${error.message}")
                        isSpeakSent.postValue(false)
                    })
                getCompositeDisposable().add(disposable)
            }
        }
    }

}
