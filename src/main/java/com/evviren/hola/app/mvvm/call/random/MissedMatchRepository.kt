/*
 * Fetches the user's credit balance from ApiService and publishes it through creditDataLiveData.
 * The app component field-injects the service in init, so it is set before any call. The class
 * also exposes a Kodein DI bound to the app instance.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class MissedMatchRepository() : BaseRepository(), DIAware {
    @Inject lateinit var apiService: ApiService
    override val di: DI by di(HolaApp.appInstance)

    init {
        HolaApp.appComponent.inject(this)
    }

    val creditDataLiveData = MutableLiveData<CreditData>()

    fun getUserCreditsAmount() {
        // The request runs on the io scheduler; on failure the LiveData keeps its previous value,
        // or stays empty.
        apiService
            .getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    creditDataLiveData.postValue(response.data)
                },
                { },
            )
    }
}
