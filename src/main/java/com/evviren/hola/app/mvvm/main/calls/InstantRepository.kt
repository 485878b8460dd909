/*
 * Passes requests for instant-call user pages and available languages straight to ApiService.
 * ApiService is field-injected from the app component when the object is constructed, so it is set
 * before either suspend call runs. The class also exposes a Kodein container taken from the app
 * instance.
 */
package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.InstantCallUsersRequest
import com.evviren.hola.app.data.network.response.InstantCallAvailableLanguagesResponse
import com.evviren.hola.app.data.network.response.InstantCallUsersResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class InstantRepository : BaseRepository(), DIAware {

    @Inject
    lateinit var apiService: ApiService

    override val di: DI by di(HolaApp.appInstance)

    init {
        // Injection must run here, because apiService is lateinit and would throw if it were read
        // before this point.
        HolaApp.appComponent.inject(this)
    }

    suspend fun getNextPageOfInstantCallUsers(
        request: InstantCallUsersRequest,
    ): InstantCallUsersResponse {
        return apiService.getInstantCallUsers(request)
    }

    suspend fun getAvailableLanguages(): InstantCallAvailableLanguagesResponse {
        return apiService.getAvailableInstantCallLanguages()
    }
}
