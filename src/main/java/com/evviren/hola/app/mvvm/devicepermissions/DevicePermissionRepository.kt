/*
 * Wraps the network call that reports device permission flags to the server, taking its ApiService
 * from HolaApp.appComponent.
 */
package com.evviren.hola.app.mvvm.devicepermissions

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import javax.inject.Inject

class DevicePermissionRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Runs during construction, so apiService is assigned before updateDevicePermissions can be
     * called on the new instance.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    fun updateDevicePermissions(request: DevicePermissionsRequest): Observable<BaseResponse> =
        apiService.updateDevicePermissions(request)
}
