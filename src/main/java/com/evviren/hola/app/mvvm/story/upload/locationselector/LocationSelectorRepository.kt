/*
 * Fetches nearby places for a latitude and longitude from the injected ApiService and writes them
 * into the caller's LiveData. The request runs on the io scheduler and is observed on the main
 * thread, so assigning value is allowed. Errors are only logged and leave the LiveData unchanged.
 * Each subscription is added to the inherited compositeDisposable.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.NearbyPlacesData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LocationSelectorRepository : BaseRepository() {

    init {
        // Injection runs at construction, before any getNearbyPlaces call reads apiService.
        HolaApp.getAppComponent().inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    fun getNearbyPlaces(
        latitude: Float,
        longitude: Float,
        nearbyPlacesLiveData: MutableLiveData<NearbyPlacesData>,
    ) {
        with(
            apiService.getNearbyPlaces(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ) {
            val disposable: Disposable = subscribe(
                { nearbyPlacesLiveData.value = it },
                { Timber.e(it) }
            )
            compositeDisposable.add(disposable)
        }
    }
}
