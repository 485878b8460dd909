/*
 * Owns the LiveData that the fragment observes and forwards a device Location to the repository,
 * which writes results back into that same LiveData.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.NearbyPlacesData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class LocationSelectorViewModel(
    private val locationSelectorRepository: LocationSelectorRepository
) : BaseViewModel() {

    val nearbyPlacesLiveData: MutableLiveData<NearbyPlacesData> = MutableLiveData()

    fun getNearbyPlaces(currentLocation: Location) {
        with(locationSelectorRepository) {
            // The Double coordinates are narrowed to Float, which keeps roughly seven significant
            // digits.
            getNearbyPlaces(
                currentLocation.latitude.toFloat(),
                currentLocation.longitude.toFloat(),
                nearbyPlacesLiveData
            )
        }
    }
}
