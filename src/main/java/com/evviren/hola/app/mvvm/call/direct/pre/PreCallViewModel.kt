/*
 * Bridges the ringing screen and its repositories. Each action method hands one of the public
 * LiveData holders to PreCallRepository, which posts the server reply into it on the main thread.
 * The init block relays two streams into LiveData: the connection repository's state and the
 * socket repository's insufficient-credits events. As a result, a credit refusal from the accept
 * request and one pushed over the socket both land in insufficientCreditsLiveData.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.CreditResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.webrtc.EglBase
import org.webrtc.VideoTrack

/**
 * State of the ringing screen: the remote user, the user's credits, the local camera preview and
 * the call's outcome (accepted by this side, accepted by the other side, declined, ended).
 */
class PreCallViewModel(private val preCallDependencyProvider: PreCallDependencyProvider) : BaseViewModel() {

    private val preCallRepository = preCallDependencyProvider.preCallRepository
    private val connectionRepository = preCallDependencyProvider.connectionRepository

    /**
     * The same EglBase instance the connection repository holds. The screen needs it to initialise
     * the renderer that draws localVideoTrackLiveData.
     */
    val rooEglBase: EglBase = connectionRepository.eglBase
    val localVideoTrackLiveData: LiveData<VideoTrack> = connectionRepository.localVideoTrackLiveData

    val remoteUserLiveData = MutableLiveData<ProfileData>()
    val creditDataLiveData = MutableLiveData<CreditResponse>()
    /** The accepted call, after this side accepted it. */
    val callDataGetter = MutableLiveData<CallResponseData>()
    val callDeclineLiveData = MutableLiveData<Boolean>()
    val insufficientCreditsLiveData = MutableLiveData<String>()
    val connectionState = MutableLiveData<ConnectionState>()

    init {
        // observeOn the main thread is required because assigning LiveData.value off the main
        // thread throws.
        compositeDisposable.add(
            connectionRepository.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { connectionState.value = it }
        )
        compositeDisposable.add(
            preCallDependencyProvider.callSocketRepository.insufficientCreditsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { insufficientCreditsLiveData.value = it }
        )
    }

    fun acceptCall(callId: String) {
        preCallRepository.callAccept(callId, callDataGetter, insufficientCreditsLiveData)
    }

    /**
     * isIncoming picks the request: decline for the callee, or end with the exit reason for the
     * caller. Either way callDeclineLiveData becomes true, after success or failure.
     */
    fun declineCall(isIncoming: Boolean, callId: String) {
        preCallRepository.callDecline(isIncoming, callId, callDeclineLiveData)
    }

    fun getRemoteUser(remoteUserId: String) {
        preCallRepository.getRemoteUser(remoteUserId, remoteUserLiveData)
    }

    fun getCreditData() {
        preCallRepository.getCredits(creditDataLiveData)
    }

    /**
     * Base clean-up runs first, then each of the three repositories is told to clear what it
     * holds.
     */
    override fun onCleared() {
        super.onCleared()
        preCallRepository.onClear()
        preCallDependencyProvider.callSocketRepository.onClear()
        connectionRepository.onClear()
    }
}
