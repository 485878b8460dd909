/*
 * Loads the user's calls a page at a time (All or only Missed), pages of popular users, and
 * deletes a call from the history.
 */
package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.CallsResponse
import com.evviren.hola.app.data.network.response.PopularUsersResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

class RecentsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getCalls(date: String?, missed: Boolean): Single<CallsResponse> = apiService.getCalls(date, missed)

    fun getPopularUsers(page: Int): Single<PopularUsersResponse> = apiService.getPopularUsers(page)

    fun deleteCall(callId: String): Single<BaseResponse> = apiService.deleteCall(callId)
}
