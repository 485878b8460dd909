/*
 * Holds the permission-request signals and forwards device permission state to the API. requestCam
 * and requestMic each wait 500 ms off the main thread, then set true on their LiveData on the main
 * thread. An observer can use that value to start the matching prompt. All subscriptions are added
 * to the inherited compositeDisposable.
 */
package com.evviren.hola.app.mvvm.permission

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class PermissionRepository : BaseRepository() {

    init {
        // Fills apiService at construction, before any call to updateDevicePermissions.
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    var camRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var micRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun requestCam() {
        // LiveData notifies observers on every assignment, so each call delivers true again even
        // though nothing resets the value to false.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                camRequestLiveData.value = true
            }.addTo(compositeDisposable)
    }

    fun requestMic() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                micRequestLiveData.value = true
            }.addTo(compositeDisposable)
    }

    /**
     * Fire-and-forget: nothing is returned to the caller, and errors are only logged.
     */
    fun updateDevicePermissions(request: DevicePermissionsRequest) {
        apiService.updateDevicePermissions(request)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

}
