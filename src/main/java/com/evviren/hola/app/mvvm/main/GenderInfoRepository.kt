/*
 * Refreshes the signed-in user's gender when the app comes to the front: the server's user check
 * returns the current user, whose gender is copied into the stored user.
 */
package com.evviren.hola.app.mvvm.main

import android.os.Build
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Uses two injection containers: Dagger fills apiService from the init block, and Kodein resolves
 * preferenceProvider from the application's container on first use.
 */
class GenderInfoRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)

    /**
     * Set only by the inject call in init; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    private val preferenceProvider: PreferenceProvider by instance()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getLastGenderInfo() {
        // A null or empty token means no signed-in session, so no request is sent.
        if (preferenceProvider.getToken().isNullOrEmpty()) return
        val request = UserCheckRequest(
            language = Locale.getDefault().language,
            buildNumber = "238",
            version = "4.4.5",
            platform = "android",
            deviceModel = Build.MODEL,
            os = Build.VERSION.RELEASE,
            countryCode = Locale.getDefault().country,
            idfa = null
        )
        // The request matches the one MainRepository.checkUser sends; the result is not moved to
        // the main thread, so the preference write runs on an io thread.
        apiService.userSelfCheck(request)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val gender = response.data?.gender ?: return@subscribe
                preferenceProvider.user?.let { user ->
                    user.gender = gender
                    // Assigning the user back through the provider's setter stores the changed
                    // gender; if no user is stored, nothing happens.
                    preferenceProvider.user = user
                }
            }, { Timber.e(it) })
    }
}
