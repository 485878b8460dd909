/*
 * Handles the answer buttons of an incoming call notification. Declining runs in the background,
 * and its failures are only logged. Accepting reports back on the main thread, either with the
 * call's TURN servers or with error text taken from the HTTP error body.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Answers an incoming direct call from its notification buttons.
 */
class CallNotificationRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun callDecline(callId: String) {
        compositeDisposable.add(
            apiService.callDecline(callId)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
        )
    }

    /**
     * onSuccess gets the call's TURN servers; onFailure the server's error message, such as
     * "INSUFFICIENT_CREDITS".
     */
    fun callAccept(callId: String, onSuccess: (List<Turn>) -> Unit, onFailure: (String?) -> Unit) {
        compositeDisposable.add(
            apiService.callAccept(callId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it.data.call.turns ?: emptyList()) },
                    {
                        Timber.e(it)
                        // Passes null when neither the error body nor the throwable carries a
                        // message.
                        onFailure(CallRequestRepository.errorMessage(it))
                    }
                )
        )
    }
}
