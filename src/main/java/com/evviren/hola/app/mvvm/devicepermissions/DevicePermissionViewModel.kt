/*
 * Turns the three permission flags into a DevicePermissionsRequest and sends it through the
 * provider's repository as a fire-and-forget call, with no result returned to the caller.
 */
package com.evviren.hola.app.mvvm.devicepermissions

import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DevicePermissionViewModel(
    private val provider: DevicePermissionDependencyProvider
) : BaseViewModel() {

    fun updateDevicePermissions(
        camera: Boolean,
        microphone: Boolean,
        notification: Boolean
    ) {
        provider.repository.run {
            DevicePermissionsRequest(camera, microphone, notification).let {
                // Errors are passed to Timber.e, the work is subscribed on the io scheduler, and
                // the disposable is kept in compositeDisposable from BaseViewModel.
                updateDevicePermissions(it)
                    .doOnError(Timber::e)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
                    .addTo(compositeDisposable)
            }
        }
    }
}
