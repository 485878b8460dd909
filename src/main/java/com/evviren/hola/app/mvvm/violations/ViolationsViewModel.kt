/*
 * Backs the violations screen: the pages of violations (null after a failed request) and the
 * violation count with whether one can be removed, both loaded through the activity's repository.
 */
package com.evviren.hola.app.mvvm.violations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.ViolationsInfoResponseBody
import com.evviren.hola.app.data.network.response.ViolationsResponseBody
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ViolationsViewModel(private val dependencyProvider: ViolationsDependencyProvider) : BaseViewModel() {

    private val mutableViolationsLiveData = MutableLiveData<ViolationsResponseBody?>()
    val violationsLiveData: LiveData<ViolationsResponseBody?> get() = mutableViolationsLiveData

    private val mutableViolationsInfoLiveData = MutableLiveData<ViolationsInfoResponseBody>()
    val violationsInfoLiveData: LiveData<ViolationsInfoResponseBody> get() = mutableViolationsInfoLiveData

    fun getViolations() {
        dependencyProvider.getViolationsRepository().getViolations(mutableViolationsLiveData)
    }

    fun getViolationsInfo() {
        dependencyProvider.getViolationsRepository().getViolationsInfo(mutableViolationsInfoLiveData)
    }

    override fun onCleared() {
        super.onCleared()
        dependencyProvider.getViolationsRepository().onClear()
    }
}
