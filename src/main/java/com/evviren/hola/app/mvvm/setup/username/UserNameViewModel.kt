/*
 * Forwards username updates to UserNameRepository and passes its LiveData through read-only, so
 * the fragment observes exactly what the repository posts.
 */
package com.evviren.hola.app.mvvm.setup.username

import androidx.lifecycle.LiveData

import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class UserNameViewModel @Inject constructor(var userNameRepository: UserNameRepository) :
    BaseViewModel(userNameRepository) {
    val loginUserLiveData: LiveData<LoginUser> = userNameRepository.loginUserLiveData

    fun updateUserName(username: String) {
        userNameRepository.updateUserName(username)
    }
}
