/*
 * Holds the logout result that the activity observes and passes that LiveData to the repository,
 * which sets it to true on success.
 */
package com.evviren.hola.app.mvvm.availability

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class AvailabilityViewModel(private var availabilityRepository: AvailabilityRepository) : BaseViewModel() {
    val logoutResultLiveData = MutableLiveData<Boolean>()

    fun logoutUser() {
        availabilityRepository.logoutUser(logoutResultLiveData)
    }
}
