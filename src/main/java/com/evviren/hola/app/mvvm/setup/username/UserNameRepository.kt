/*
 * Sends a username change to the API and publishes the returned user. The request runs on the io
 * scheduler. The user is saved through PreferenceProvider and then posted to loginUserLiveData,
 * which UserNameViewModel exposes read-only.
 */
package com.evviren.hola.app.mvvm.setup.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserNameRequest
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class UserNameRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository(), DIAware {
    override val di: DI by di(HolaApp.appInstance)
    /**
     * Resolved lazily from the app-wide Kodein container, while apiService comes through
     * constructor injection.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    private val mutableLoginUserLiveData = MutableLiveData<LoginUser>()
    val loginUserLiveData: LiveData<LoginUser>
        get() = mutableLoginUserLiveData

    fun updateUserName(userName: String) {
        compositeDisposable.add(
            apiService.updateUserName(UserNameRequest(userName))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferenceProvider.setUser(it.data.user)
                    // postValue is used because this callback runs on an io thread. Saving first
                    // means observers react only after the user is stored.
                    mutableLoginUserLiveData.postValue(it.data.user)

                    Timber.d("username updated")
                }, {
                    // Errors are only logged, and the LiveData keeps its previous value.
                    Timber.e(it)
                })
        )
    }
}
