/*
 * Wraps an already formatted birth-date string in a BirthDateRequest and posts it to the API on an
 * IO thread. On success it sets the given LiveData to true on the main thread.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BirthDateRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AgeVerificationRepository: BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun postBirthDate(birthDateWithFormat: String, verificationResultLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(apiService.postBirthDate(BirthDateRequest(birthDateWithFormat))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { verificationResultLiveData.value = true },
                { throwable -> throwable.printStackTrace() }
            )
        )
    }
}
