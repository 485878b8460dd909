/*
 * Forwards native ad requests unchanged to an ApiService that the app component injects when the
 * repository is constructed.
 */
package com.evviren.hola.app.mvvm.nativead

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import javax.inject.Inject

class NativeAdRepository : BaseRepository()  {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Returns the service's Observable as it is, leaving threading to the subscriber.
     */
    fun getNativeAd(request: NativeAdsRequestModel): Observable<NativeAdResponse> {
        return apiService.getNativeAd(request)
    }
}
