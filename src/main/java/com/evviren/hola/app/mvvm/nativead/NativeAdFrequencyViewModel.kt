/*
 * Drives how often native ads appear. It fetches the ad frequency from the API and keeps a counter
 * that starts at 1, which callers step up and reset. Both values are exposed only as read-only
 * LiveData. The request subscription is added to the base class's compositeDisposable.
 */
package com.evviren.hola.app.mvvm.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class NativeAdFrequencyViewModel : BaseViewModel() {

    @Inject
    lateinit var apiService: ApiService

    private var _nativeAdFrequencyMutableLiveData = MutableLiveData<Int>()
    val nativeAdFrequencyLiveData : LiveData<Int> get() = _nativeAdFrequencyMutableLiveData

    private var _nativeAdCountMutableLiveData = MutableLiveData<Int>()
    private var nativeAdCount = 1
    val nativeAdCountLiveData : LiveData<Int> get() = _nativeAdCountMutableLiveData

    /**
     * The counter starts at 1, so one incrementCount makes it 2, and resetCount returns it to this
     * same starting value.
     */
    init {
        HolaApp.appComponent.inject(this)
        _nativeAdCountMutableLiveData.postValue(1)
    }

    fun getNativeAdFrequency(provider: PreferenceProvider) {
        compositeDisposable.add(
            Single.just(provider.token ?: "")
                .filter { token -> token.isNotEmpty() }
                .flatMapObservable{
                    apiService.getNativeAdFrequency()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _nativeAdFrequencyMutableLiveData.postValue(response.data.nativeAdFrequency)
                    },
                    { error: Throwable ->
                        Timber.e(error)
                    }
                )
        )
    }

    fun incrementCount() {
        // Adds one to the current count and posts it.
        nativeAdCount += 1
        _nativeAdCountMutableLiveData.postValue(
            nativeAdCount
        )
    }

    fun resetCount() {
        nativeAdCount = 1
        _nativeAdCountMutableLiveData.postValue(1)
    }
}
