/*
 * Exposes the call-permission list to the UI and passes paging and VoIP-setting requests to the
 * repository supplied by the dependency provider.
 */
package com.evviren.hola.app.mvvm.callpermissions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.mvvm.core.BaseViewModel

class CallPermissionsViewModel(private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider) :
    BaseViewModel() {

    private val callPermissionsRepository = callPermissionsDependencyProvider.callPermissionsRepository

    /**
     * The repository posts each newly fetched page here, one page per successful
     * getCallPermissions call.
     */
    val callPermissionsListMutableLiveData: MutableLiveData<ArrayList<CallPermissions>> =
        MutableLiveData()

    fun getCallPermissions() {
        callPermissionsRepository.getCallPermissions(callPermissionsListMutableLiveData)
    }

    fun updateAcceptVoip(isChecked: Boolean) {
        callPermissionsRepository.updateAcceptVoip(isChecked)
    }
}
