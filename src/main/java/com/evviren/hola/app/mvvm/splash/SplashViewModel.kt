/*
 * Exposes splash-screen operations to the UI by forwarding each call to SplashRepository and
 * handing out the repository's LiveData objects directly, so observers see whatever the repository
 * posts. It also keeps a retry delay that grows each time it is read and is reset by
 * initializeDelayDuration.
 */
package com.evviren.hola.app.mvvm.splash

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.AuthCheckData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val splashRepository: SplashRepository) :
    BaseViewModel(splashRepository) {

    fun setupSplash() {
        splashRepository.checkUser()
    }

    var isSplashSetup = false
    fun getLanguages() {
        splashRepository.getLanguages()
    }

    fun getUser(): LoginUser? = splashRepository.getUser()

    /* when repeating connection increase delay*/

    private var delayDuration = 1L
    var userExistLiveData: MutableLiveData<Boolean> = splashRepository.userExistLiveData
    var isSpeakEmptyLiveData: MutableLiveData<Boolean> = splashRepository.isSpeakEmptyLiveData

    fun getDelayDuration(): Long {
        val duration = delayDuration
        // Adds 5000 per read while below 60000, so reads return 1, 5001, 10001, up to 55001, then
        // 60001 from then on.
        if (duration < 1000 * 60) delayDuration += 1000 * 5
        return duration
    }

    fun initializeDelayDuration() {
        delayDuration = 1L
    }

    var authCheckStatus: MutableLiveData<AuthCheckData> = splashRepository.authCheckStatus

    fun authCheck(androidId:String){
        splashRepository.authCheck(androidId)
    }
}
