/*
 * Holds the connected LiveData that the dialog observes. It forwards codes to the repository and
 * calls the repository's onClear when the view model is cleared.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class InstagramPopupViewModel(
    private val instagramPopupRepository: InstagramPopupRepository
) : BaseViewModel() {

    val isConnectedToInstagramLiveData = MutableLiveData<Boolean>()

    fun sendInstagramCode(code: String) {
        instagramPopupRepository.sendInstagramCode(code, isConnectedToInstagramLiveData)
    }

    override fun onCleared() {
        instagramPopupRepository.onClear()
        super.onCleared()
    }

}
