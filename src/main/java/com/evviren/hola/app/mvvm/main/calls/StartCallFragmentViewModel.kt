/*
 * Exposes the start-call screen's LiveData and forwards requests to the repository, which posts
 * results straight into these fields. The repository is fetched lazily from the dependency
 * provider. onCleared tells the provider's repository to drop its pending subscriptions.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes

class StartCallFragmentViewModel(
    private val startCallDependencyProvider: StartCallDependencyProvider
) : BaseViewModel() {

    var showUploadAvatarPopupLiveData = MutableLiveData<Boolean>()
    var showEnableNotificationPopupLiveData = MutableLiveData<Boolean>()
    var genderSelectionLiveData = MutableLiveData<String>()
    var subscriptionRequiredLiveData = MutableLiveData<Boolean>()

    private val startCallFragmentRepository: StartCallFragmentRepository by lazy {
        startCallDependencyProvider.startCallRepository
    }

    fun checkUserSettings() {
        startCallFragmentRepository.checkUserSettings(genderSelectionLiveData, showUploadAvatarPopupLiveData)
    }

    fun updateUserSettings(genderPreference: CallGenderPreferenceTypes) {
        startCallFragmentRepository.updateUserSettings(genderPreference, genderSelectionLiveData, subscriptionRequiredLiveData)
    }

    /**
     * Clears the subscription flag, so observers see false until another update fails with that
     * reason.
     */
    fun resetSubsRequiredLiveData() {
        subscriptionRequiredLiveData.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        startCallDependencyProvider.startCallRepository.onClear()
    }
}
