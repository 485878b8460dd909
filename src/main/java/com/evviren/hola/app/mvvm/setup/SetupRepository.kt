/*
 * Supplies the setup screen with the stored user and a flag for whether that user has any spoken
 * languages. The user LiveData is seeded at construction from the PreferenceProvider resolved
 * through Kodein. getLanguages calls ApiService on the io scheduler, delivers on the main thread
 * and posts whether the returned list is null or empty. Each subscription goes into the inherited
 * compositeDisposable.
 */
package com.evviren.hola.app.mvvm.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.LoginUser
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

class SetupRepository @Inject constructor(var apiService: ApiService) : BaseRepository(), DIAware {
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider by instance<PreferenceProvider>()

    private val mutableUserLiveData: MutableLiveData<LoginUser>

    /**
     * Starts as true, so until a response arrives the user counts as having no spoken languages.
     */
    private val mutableIsSpeakEmpty = MutableLiveData(true)

    val userLiveData: LiveData<LoginUser>
        get() = mutableUserLiveData

    val speakEmptyLiveData: LiveData<Boolean>
        get() = mutableIsSpeakEmpty

    init {
        // postValue delivers later on the main thread, so the LiveData holds no value right after
        // construction.
        mutableUserLiveData =
                MutableLiveData<LoginUser>().apply { postValue(preferenceProvider.getUser()) }
    }

    fun getLanguages() {
        val getLanguagesObservable = apiService.getUserSpokenLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The empty error handler leaves the flag at its previous value when the request fails.
        compositeDisposable.add(getLanguagesObservable.subscribe({ speaksResponse ->
            mutableIsSpeakEmpty.postValue(
                    speaksResponse.data.speaks.isNullOrEmpty()
            )
        }, { })
        )
    }
}
