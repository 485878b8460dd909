/*
 * The terms-and-conditions screen's link to the server. DaggerAppComponent injects the API service
 * into it; nothing else in the app creates one.
 */
package com.evviren.hola.app.mvvm.conditions

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import javax.inject.Inject

class TermsAndConditionsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }
}
