/*
 * Sends the Instagram authorization code to the API and reports success through the LiveData it is
 * given. The subscription is tracked in compositeDisposable.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InstagramPopupRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // apiService is injected here, so the app component must already exist when this
        // repository is constructed.
        HolaApp.getAppComponent().inject(this)
    }

    fun sendInstagramCode(
        code: String,
        isConnectedInstagramLiveData: MutableLiveData<Boolean>
    ) {
        // The request runs on the IO scheduler, and the result is observed on the main thread,
        // where setting LiveData.value is allowed. On error the stack trace is printed and no
        // value is posted.
        val disposable = apiService.sendInstagramCode(request = InstagramAuthRequest(code = code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isConnectedInstagramLiveData.value = true },
                { error -> error.printStackTrace() }
            )

        compositeDisposable.add(disposable)
    }

}
