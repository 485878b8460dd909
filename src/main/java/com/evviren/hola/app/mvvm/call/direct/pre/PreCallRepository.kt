package com.evviren.hola.app.mvvm.call.direct.pre

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.CreditResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Server calls of the ringing screen: accept, decline or cancel the call, and load the remote
 * user's profile and the user's credits.
 */
class PreCallRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * The accepted call (with its TURN servers) goes to callDataLiveData; a refusal for lack of
     * credits posts the call id to insufficientCreditsLiveData.
     */
    fun callAccept(
        callId: String,
        callDataLiveData: MutableLiveData<CallResponseData>,
        insufficientCreditsLiveData: MutableLiveData<String>
    ) {
        compositeDisposable.add(
            apiService.callAccept(callId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callDataLiveData.value = it.data },
                    {
                        Timber.e(it)
                        if (CallRequestRepository.errorMessage(it) == CallArgs.INSUFFICIENT_CREDITS)
                            insufficientCreditsLiveData.value = callId
                    }
                )
        )
    }

    /**
     * The callee declines; the caller cancels the call it started, which ends it. Either way
     * doneLiveData gets true once the server has answered, so the screen can close.
     */
    fun callDecline(isIncoming: Boolean, callId: String, doneLiveData: MutableLiveData<Boolean>) {
        val request = if (isIncoming) apiService.callDecline(callId)
        else apiService.callEnd(CallEndRequest(callId, CallArgs.CALL_END_REASON_EXIT))
        compositeDisposable.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { doneLiveData.value = true },
                    {
                        Timber.e(it)
                        doneLiveData.value = true
                    }
                )
        )
    }

    fun getRemoteUser(remoteUserId: String, remoteUserLiveData: MutableLiveData<ProfileData>) {
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> response.data?.let { remoteUserLiveData.value = it } }, { Timber.e(it) })
        )
    }

    fun getCredits(creditDataLiveData: MutableLiveData<CreditResponse>) {
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ creditDataLiveData.value = it }, { Timber.e(it) })
        )
    }
}
