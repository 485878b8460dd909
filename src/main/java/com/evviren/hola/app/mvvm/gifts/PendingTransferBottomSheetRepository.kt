/*
 * Loads the current user's profile to find out whether they may contact support, and writes the
 * canContact flag into LiveData the caller supplies. The API service is injected through the app
 * component in init, while the preference provider comes lazily from Kodein through the
 * application instance. The request runs on an io thread and delivers on the main thread. Its
 * subscription joins the base repository's compositeDisposable.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class PendingTransferBottomSheetRepository: BaseRepository(), DIAware {

    init {
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider : PreferenceProvider by instance()

    fun getCanContact(canContactLiveData: MutableLiveData<Boolean>) {
        // A stored user is required. On failure the error is only printed, and the LiveData keeps
        // whatever value it had.
        val userId = preferenceProvider.getUser()!!.id
        compositeDisposable.add(
            apiService.getUserProfile(userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    canContactLiveData.value = response.canContact
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

}
