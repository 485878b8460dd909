/*
 * Exposes camera and microphone permission requests and device permission updates to the UI by
 * handing every call to the injected PermissionRepository. The two LiveData fields are the
 * repository's own instances, so anything the repository posts reaches observers of this view
 * model directly.
 */
package com.evviren.hola.app.mvvm.permission

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class PermissionViewModel@Inject constructor(
    var permissionRepository: PermissionRepository
): BaseViewModel(permissionRepository){
    var camRequestLiveData: MutableLiveData<Boolean> = permissionRepository.camRequestLiveData
    var micRequestLiveData: MutableLiveData<Boolean> = permissionRepository.micRequestLiveData

    fun requestCam() {
        permissionRepository.requestCam()
    }

    fun requestMic() {
        permissionRepository.requestMic()
    }

    /**
     * The three flags are packed into one request, with notification going into the request's
     * notifications field.
     */
    fun updateDevicePermissions(camera:Boolean, microphone:Boolean, notification: Boolean){
        val permissions = DevicePermissionsRequest(camera = camera, microphone = microphone, notifications = notification)
        permissionRepository.updateDevicePermissions(permissions)
    }
}
