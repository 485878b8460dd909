/*
 * ViewModel for the story player that forwards call actions to a call request repository taken
 * from the dependency provider. Nothing is returned from these calls; results come back through
 * LiveData fields that the repository is given, which the view observes.
 */
package com.evviren.hola.app.mvvm.story

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.SingleLiveEvent

class StoryPlayerViewModel(storyPlayerDependencyProvider: StoryPlayerDependencyProvider) : BaseViewModel() {

    private val callRequestRepository: CallRequestRepository = storyPlayerDependencyProvider.callRequestRepository

    var callRequestSuccessLiveData = MutableLiveData<CallResponseData>()
    var callRequestFailedLiveData = MutableLiveData<String>()
    var calleeNotAcceptCallLiveData = MutableLiveData<String>()
    /**
     * Created lazily, on first access.
     */
    val elementsVisibilityEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     *  Calling CallRequestRepository to request a call
     */
    fun requestCall(withId : String ,callType : String ){
        // The repository gets both the success and failure LiveData to report into, so the view
        // must observe both.
        callRequestRepository.callRequest(callRequestSuccessLiveData, callRequestFailedLiveData ,withId ,callType)
    }

    /**
     * Sending a call permission request to the given user.
     */
    fun sendCallPermission(withId: String){
        // No LiveData is passed here, so this ViewModel reports no result for the permission
        // request.
        callRequestRepository.sendCallPermissionRequest(withId = withId)
    }

    fun getRemoteUserNameForWarning(withId: String){
        // The fetched name arrives through calleeNotAcceptCallLiveData, not as a return value.
        callRequestRepository.getRemoteUserName(calleeNotAcceptCallLiveData,withId)
    }
}
