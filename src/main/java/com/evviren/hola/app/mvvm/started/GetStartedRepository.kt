/*
 * Asks the API for the user's spoken languages off the main thread and exposes whether none are
 * set through a Boolean LiveData.
 */
package com.evviren.hola.app.mvvm.started

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetStartedRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    var isSpeakEmpty: MutableLiveData<Boolean> = MutableLiveData()

    fun getLanguages() {
        val getLanguagesDisposable = apiService.getUserSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // True when speaks is null or has no entries; the error handler posts nothing,
                    // so observers keep the previous value.
                    isSpeakEmpty.postValue( it.data.speaks.isNullOrEmpty())
                },
                {

                }
            )
        compositeDisposable.add(getLanguagesDisposable)
    }

}
