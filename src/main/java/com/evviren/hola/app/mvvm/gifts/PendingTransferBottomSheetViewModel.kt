/*
 * Holds the canContact flag for the pending transfer sheet and exposes it read-only. Each call to
 * getCanContact passes the mutable LiveData to a repository taken from the provider, which fills
 * it asynchronously.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class PendingTransferBottomSheetViewModel(
    private val pendingTransferBottomSheetDependencyProvider: PendingTransferBottomSheetDependencyProvider
) : BaseViewModel() {

    //can contact live data
    private val _canContact = MutableLiveData<Boolean>()
    val canContact: LiveData<Boolean> get() = _canContact

    fun getCanContact() {
        pendingTransferBottomSheetDependencyProvider.getPendingTransferBottomSheetRepository().getCanContact(_canContact)
    }


}
