/*
 * Fetches a native ad for the device's current language and publishes it to observers through
 * LiveData. getNativeAd builds the request, runs the repository call on the IO scheduler and
 * delivers the result on the main thread. The subscription is held in the base class's
 * compositeDisposable. On failure, the error is logged and finish() is called, and nothing is
 * posted.
 */
package com.evviren.hola.app.mvvm.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NativeAdViewModel @Inject constructor(
        private val nativeAdRepository: NativeAdRepository
):
        BaseViewModel() {

    private var _nativeAdResponseMutableLiveData : MutableLiveData<NativeAdResponse> =
        MutableLiveData<NativeAdResponse>()

    /**
     * This read-only view means only this class can push new values.
     */
    val nativeAdResponseLiveData : LiveData<NativeAdResponse>
        get() = _nativeAdResponseMutableLiveData

    fun getNativeAd(){
        compositeDisposable.add(
            nativeAdRepository.getNativeAd(
                NativeAdsRequestModel(
                    Locale.getDefault().language
                )
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { nativeAdResponse ->_nativeAdResponseMutableLiveData.postValue(nativeAdResponse) },
                {
                    error->
                    Timber.e(error)
                    finish()
                }
            )
        )
    }
}
