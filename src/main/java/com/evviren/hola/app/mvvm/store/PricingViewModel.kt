/*
 * Loads tariff data once at construction. init injects apiService first, because getTariff
 * dereferences it. It then starts the request on the IO scheduler, and the response's data is
 * posted to the live data the activity observes.
 */
package com.evviren.hola.app.mvvm.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.TariffData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PricingViewModel(var pricingDependencyProvider: PricingDependencyProvider): BaseViewModel() {
    @Inject
    lateinit var apiService: ApiService

    private val mutableTariffLiveData = MutableLiveData<TariffData>()
    private val disposables = CompositeDisposable()
    val tariffLiveData : LiveData<TariffData>
        get() = mutableTariffLiveData

    init {
        HolaApp.appComponent.inject(this)
        getTariff()
    }

    fun getTariff() {
        disposables.add(apiService.getTariff()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                 {
                     mutableTariffLiveData.postValue(it.data)
                 },
                 {
                     // Failures are only printed, so the live data keeps no value and the list
                     // stays empty.
                     it.printStackTrace()
                 }
            ))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
