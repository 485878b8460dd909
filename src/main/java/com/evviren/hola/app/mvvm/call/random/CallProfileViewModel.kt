package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * State of the matched user's profile shown during a random call: the call's connection state,
 * so the profile can switch from "connecting" to "connected".
 */
class CallProfileViewModel(callDependencyProvider: CallDependencyProvider) : BaseViewModel() {

    val connectionState = MutableLiveData<ConnectionState>()

    init {
        compositeDisposable.add(
            callDependencyProvider.connectionRepository.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { connectionState.value = it }
        )
    }
}
