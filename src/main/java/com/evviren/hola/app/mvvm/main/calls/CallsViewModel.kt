/*
 * Holds the calls screen's popup flags as LiveData for observers, while a repository records
 * whether each popup was cancelled. onNotificationsDisabled asks the notification popup to show,
 * but only while it has not been cancelled.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class CallsViewModel : BaseViewModel() {

    var showUploadAvatarPopupLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var showEnableNotificationPopupLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val startCallFragmentRepository: StartCallFragmentRepository = StartCallFragmentRepository()
    fun cancelUploadAvatarPopup() = startCallFragmentRepository.cancelUploadAvatarPopup()
    fun cancelEnableNotificationPopup() =
        startCallFragmentRepository.cancelEnableNotificationPopup()

    fun onNotificationsDisabled() {
        // Once cancelEnableNotificationPopup has run, later calls post nothing.
        if (startCallFragmentRepository.isEnableNotificationPopupCancelled())
            return
        // postValue allows this to be called off the main thread.
        showEnableNotificationPopupLiveData.postValue(true)
    }
}
