/*
 * Holds the LiveData for the logout result and passes that same instance to the provider's
 * repository, which sets it to true on success.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class AgeVerificationFailedViewModel(private val ageVerificationFailedDependencyProvider: AgeVerificationFailedDependencyProvider): BaseViewModel() {
    val logoutResultLiveData = MutableLiveData<Boolean>()

    fun logoutUser() {
        ageVerificationFailedDependencyProvider.ageVerificationFailedRepository.logoutUser(logoutResultLiveData)
    }
}
