/*
 * Loads the blocked-user list page by page, loads the blocked-user count and removes a block. Each
 * request runs on the IO scheduler and delivers its result on the main thread into LiveData passed
 * in by the caller. The page and hasMore fields carry paging state from one retrieveBlockedUsers
 * call to the next. Every subscription goes into the base class's composite disposable, and a
 * failed request leaves both the LiveData and the paging state unchanged; a failed removal calls
 * the caller's onError.
 */
package com.evviren.hola.app.mvvm.privacy

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.Ban
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BlockedUsersRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService
    var page = 0
    var hasMore = true
    private val limit = 10

    /**
     * Fills apiService, so it must run before any request; reading the lateinit field earlier
     * throws.
     */
    init {
        HolaApp.getAppComponent().inject(this)
    }

    fun deleteBlockedUser(withId: String, onError: () -> Unit) {
        getCompositeDisposable().add(
            apiService.deleteBlockedUser(withId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ },
                    { onError() })
        )
    }

    fun retrieveBlockedUsersCount(blockedUserCountMutableLiveData: MutableLiveData<BlockedUsersCount>) {

        val disposable = apiService.getBlockedUsersCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { blockedUserCountMutableLiveData.value = it },
                { })
        getCompositeDisposable().add(disposable)
    }

    fun retrieveBlockedUsers(blockedUsersMutableLiveData: MutableLiveData<ArrayList<Ban>>) {
        // Once a short page has arrived, later calls do nothing. With 23 blocked users and a limit
        // of 10, pages 0 and 1 are full and page 2 returns 3, which ends paging.
        if (hasMore) {
            val disposable = apiService.getBlockedUsers(page, limit).map { it.data }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The LiveData receives only the current page, not the pages loaded before
                        // it.
                        blockedUsersMutableLiveData.value = it
                        // Move to the next page; a short page means there is nothing more to load
                        page++
                        hasMore = it.size >= limit
                    },
                    { })
            getCompositeDisposable().add(disposable)
        }
    }

}
