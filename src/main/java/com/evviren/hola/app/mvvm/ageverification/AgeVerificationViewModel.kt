/*
 * Turns a Date into month-day-year text and hands it, with the shared result LiveData, to the
 * provider's repository.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgeVerificationViewModel(private val ageVerificationDependencyProvider: AgeVerificationDependencyProvider): BaseViewModel() {
    val verificationResultLiveData = MutableLiveData<Boolean>()

    fun postBirthDate(birthDate: Date) {
        // Locale.US keeps ASCII digits whatever the device locale; for example, 5 March 1990
        // becomes 03-05-1990. The day is taken in the default time zone.
        val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        ageVerificationDependencyProvider.ageVerificationRepository.postBirthDate(sdf.format(birthDate), verificationResultLiveData)
    }
}
