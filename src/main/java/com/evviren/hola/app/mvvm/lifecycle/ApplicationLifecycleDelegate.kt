/*
 * Holds the application foreground state in a LiveData, so lifecycle owners can react to it and
 * stop receiving it once they are destroyed. postValue lets updates come from any thread, and they
 * are delivered on the main thread.
 */
package com.evviren.hola.app.mvvm.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

object ApplicationLifecycleDelegate {

    private val onApplicationStateChange = MutableLiveData<Boolean>()

    fun startObserving(owner: LifecycleOwner) {
        // Owners that do not implement ApplicationLifecycleOwner are silently ignored.
        if (owner !is ApplicationLifecycleOwner) return
        onApplicationStateChange.observe(owner, {
            owner.onApplicationStateChange(it)
        })
    }

    fun observe(owner: LifecycleOwner, callback: (isApplicationForeground: Boolean) -> Unit) {
        onApplicationStateChange.observe(owner, {
            callback(it)
        })
    }

    internal fun updateApplicationState(isAppForeground: Boolean) {
        onApplicationStateChange.postValue(isAppForeground)
    }

}
