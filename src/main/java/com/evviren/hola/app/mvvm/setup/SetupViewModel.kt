/*
 * Exposes the repository's LiveData and maps a user's filled-in fields to a setup page index.
 * Building the view model starts one language fetch, and the fragment starts another.
 */
package com.evviren.hola.app.mvvm.setup

import androidx.lifecycle.LiveData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class SetupViewModel @Inject constructor(
        var setupRepository: SetupRepository
) : BaseViewModel(setupRepository) {

    var userLiveData: LiveData<LoginUser>

    var isSpeakEmpty: LiveData<Boolean>

    init {
        userLiveData = setupRepository.userLiveData
        isSpeakEmpty = setupRepository.speakEmptyLiveData
        getLanguages()

    }

    fun getLanguages() = setupRepository.getLanguages()

    fun getCurrentPosition(loginUser: LoginUser): Int {
        var newPage = 0
        with(loginUser) {
            // Checks run in order: a blank username gives 0, a blank gender gives 1, no spoken
            // languages gives 2, and anything else gives 3. For example, a user with both set and
            // isSpeakEmpty true goes to page 2.
            if(username.isNullOrBlank()) newPage = 0
            else if(gender.isNullOrBlank()) newPage = 1
            else if(isSpeakEmpty.value!!) newPage = 2
            else newPage = 3
        }
        return newPage
    }

}
