/*
 * Tells the server that a call ended and why, on an IO thread. Failures are only logged, and
 * nothing is reported back to the caller.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Server calls of a running direct call: ending it with a reason.
 */
class CallHeadServiceRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Fills apiService before callEnd can run. Reading the lateinit field before injection
        // would throw UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
    }

    fun callEnd(callId: String, endReason: String) {
        compositeDisposable.add(
            apiService.callEnd(CallEndRequest(callId, endReason))
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
        )
    }
}
