/*
 * Wraps the ApiService calls for translations. The fetch runs on the io scheduler and delivers the
 * map on the main thread into the caller's LiveData, with its subscription held in
 * compositeDisposable. The update runs without any result being handled.
 */
package com.evviren.hola.app.mvvm.translations

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TranslationsRepository : BaseRepository() {

  @Inject lateinit var apiService: ApiService

  init {
    // Injection runs at construction, so apiService is set before either method can be called.
    HolaApp.getAppComponent().inject(this)
  }

  fun getTranslationsList(translationListLiveData: MutableLiveData<Map<String, String>>) {
    compositeDisposable.add(
      apiService.getTranslationList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            translationListLiveData.value = it.data?.preferences.orEmpty()
          }, {
            // A failed fetch is only logged; the LiveData is not set, so observers receive no
            // emission.
            Log.e("TranslationsRepository", "getTranslationsList: ${it.message}")
          },
        ),
    )
  }

  fun updateTranslationsList(translationList: Map<String, String>) {
    apiService.updateTranslationList(translationList)
      .subscribeOn(Schedulers.io())
      .subscribeAndForget()
  }
}
