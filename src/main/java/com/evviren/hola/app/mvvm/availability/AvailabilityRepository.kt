/*
 * Sends the logout request and reports success through a LiveData that the caller passes in. The
 * service is injected from the application component in init, so it is set before any call can use
 * it.
 */
package com.evviren.hola.app.mvvm.availability

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AvailabilityRepository : BaseRepository() {
    @Inject lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun logoutUser(logoutResultLiveData: MutableLiveData<Boolean>) {
        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where setting value is allowed. On success the LiveData is set to true; on error the
        // stack trace is only printed.
        val disposable =
            apiService
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { logoutResultLiveData.value = true },
                    { it.printStackTrace() }
                )
        compositeDisposable.add(disposable)
    }
}
