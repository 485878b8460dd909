/*
 * Sends a logout request to the API on an IO thread, then sets the caller's LiveData to true on
 * the main thread. Errors are only printed, so on failure the LiveData is left unchanged.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AgeVerificationFailedRepository: BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    init {
        // Fills apiService from the app component. This must run before logoutUser, or reading the
        // lateinit field throws.
        HolaApp.appComponent.inject(this)
    }

    fun logoutUser(logoutResultLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(apiService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logoutResultLiveData.value = true },
                { throwable -> throwable.printStackTrace() }
            )
        )
    }
}
