/*
 * Holds the notification LiveData and passes load requests to the repository supplied by the
 * dependency provider. When the view model is cleared, it tells that repository to dispose its
 * pending requests.
 */
package com.evviren.hola.app.mvvm.inappnotification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.InAppNotificationResponseBody
import com.evviren.hola.app.mvvm.core.BaseViewModel

class InAppNotificationViewModel(private val ianDependencyProvider: InAppNotificationDependencyProvider): BaseViewModel() {

    var notificationsLiveData = MutableLiveData<InAppNotificationResponseBody>()


    fun getNotifications(){
        ianDependencyProvider.getIANRepository().getNotifications(notificationsLiveData)
    }

    override fun onCleared() {
        // Clears the repository's subscriptions so no response posts to the LiveData after the
        // view model is gone.
        ianDependencyProvider.getIANRepository().onClear()
        super.onCleared()
    }
}
