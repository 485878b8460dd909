/*
 * Asks the API for the user's spoken languages off the main thread and exposes whether none are
 * set, or could not be fetched, through a Boolean LiveData.
 */
package com.evviren.hola.app.mvvm.started

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GetStartedRepository @Inject constructor(var apiService: ApiService) : BaseRepository() {

    var isSpeakEmpty: MutableLiveData<Boolean> = MutableLiveData()

    fun getLanguages() {
        val getLanguagesDisposable = apiService.getUserSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // True when speaks is null or has no entries; a failed request posts true as
                    // well, as SetupRepository counts unknown languages as none, so the flow goes on
                    // to setup.
                    isSpeakEmpty.postValue( it.data.speaks.isNullOrEmpty())
                },
                {
                    Timber.e(it)
                    isSpeakEmpty.postValue(true)
                }
            )
        compositeDisposable.add(getLanguagesDisposable)
    }

}
