/*
 * Sends the chosen gender to the server and publishes the returned user. The request runs on an IO
 * thread. On success, the user is saved to preferences and posted to loginUserLiveData, which
 * GenderViewModel exposes to the fragment.
 */
package com.evviren.hola.app.mvvm.setup.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GenderRequest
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

class GenderRepository @Inject constructor(var apiService: ApiService) : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    /**
     * Resolved through Kodein from the application instance, while apiService comes from
     * constructor injection.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    private val mutableLoginUserLiveData = MutableLiveData<LoginUser>()
    val loginUserLiveData: LiveData<LoginUser> get() = mutableLoginUserLiveData

    fun updateGender(gender: String) {
        compositeDisposable.add(
            apiService.updateUserGender(GenderRequest(gender))
                .subscribeOn(Schedulers.io())
                .map {
                    preferenceProvider.setUser(it.data.user)
                    // Uses postValue because this runs on the IO thread; a failed request posts
                    // nothing.
                    mutableLoginUserLiveData.postValue(it.data.user)
                }
                .subscribe({
                },
                    {

                    })
        )

    }
}
