/*
 * Backs the app settings screen: loads the user's settings when created and passes each change
 * to the repository. The LiveData carry the loaded settings, the saved gender preference, whether
 * a subscription is required for it, and a logout (also after deleting the account).
 */
package com.evviren.hola.app.mvvm.appsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(private val appSettingsRepository: AppSettingsRepository) :
    BaseViewModel(appSettingsRepository) {

    private val userSettingsLiveData = MutableLiveData<UserSettingsResponseData?>()
    val getUserSettingsLiveData: LiveData<UserSettingsResponseData?> get() = userSettingsLiveData

    private val genderPreferenceLiveData = MutableLiveData<CallGenderPreferenceTypes>()
    val getGenderPreferenceLiveData: LiveData<CallGenderPreferenceTypes> get() = genderPreferenceLiveData

    private val subscriptionRequiredLiveData = MutableLiveData<Boolean>()
    val getSubscriptionRequiredLiveData: LiveData<Boolean> get() = subscriptionRequiredLiveData

    private val logoutUserLiveData = MutableLiveData<Boolean>()
    val getLogoutUserLiveData: LiveData<Boolean> get() = logoutUserLiveData

    init {
        appSettingsRepository.getUserSettings(userSettingsLiveData)
    }

    fun updateGenderPreference(genderPreference: CallGenderPreferenceTypes) {
        appSettingsRepository.updateGenderPreference(genderPreference, genderPreferenceLiveData, subscriptionRequiredLiveData)
    }

    fun updateTimerPreference(isEnabled: Boolean) {
        appSettingsRepository.updateAppSettings(AppSettings(timerPreference = isEnabled))
    }

    fun updateFaceDetectProtectionPreference(isEnabled: Boolean) {
        appSettingsRepository.updateAppSettings(AppSettings(faceDetectProtection = isEnabled))
    }

    fun logoutUser() {
        appSettingsRepository.logoutUser(logoutUserLiveData)
    }

    fun deleteAccount() {
        appSettingsRepository.deleteAccount(logoutUserLiveData)
    }
}
