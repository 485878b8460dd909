/*
 * Loads follower and following lists from ApiService one page at a time and sends follow requests.
 * Each network call runs on the io scheduler, and its result is handled on the main thread.
 * getFollower and getFollowing share one page counter and one hasMore flag, so every successful
 * load advances the same paging state, whichever list it fetched. List pages go to the
 * MutableLiveData the caller passes in, and follow results go to
 * changeFollowStateWithPositionLiveData; every subscription is added to compositeDisposable.
 */
package com.evviren.hola.app.mvvm.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FollowListRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Zero-based page index sent with each request; it advances only inside the success handler.
     */
    private var page: Int = 0
    private val limit = 20

    /**
     * Once false, both list loaders return without making a request. With limit 20, a response of
     * 20 items keeps it true and moves page from 0 to 1, while a response of 7 items sets it
     * false.
     */
    private var hasMore = true

    private var isLoading = false

    init {
        // Fills apiService through the app component, so it is set before any public method can
        // use it.
        HolaApp.appComponent.inject(this)
    }

    fun getFollower(followListLiveData: MutableLiveData<ArrayList<Follow>>) {
        if (!hasMore || isLoading)
            return

        isLoading = true
        val disposable: Disposable =
            apiService.getFollowers(page, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    isLoading = false
                    val follows = response.data
                    // A full page means there may be more to load
                    hasMore = follows.size == limit
                    page++
                    followListLiveData.postValue(follows)
                }, { error ->
                    isLoading = false
                    error.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }

    fun getFollowing(followListLiveData: MutableLiveData<ArrayList<Follow>>) {
        if (!hasMore || isLoading)
            return

        isLoading = true
        val disposable: Disposable =
            apiService.getFollowings(page, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    isLoading = false
                    val follows = response.data
                    // A full page means there may be more to load
                    hasMore = follows.size == limit
                    page++
                    followListLiveData.postValue(follows)
                }, { error ->
                    isLoading = false
                    error.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }

    private val _changeFollowStateWithPositionLiveData = MutableLiveData<Int>()
    val changeFollowStateWithPositionLiveData: LiveData<Int>
        get() = _changeFollowStateWithPositionLiveData

    /**
     * Unlike the list loaders, this does not check hasMore or change page.
     */
    fun followUser(withId: String, position: Int) {
        val disposable: Disposable =
            apiService.followUser(withId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response: BaseResponse ->
                    if (response.status.success)
                        _changeFollowStateWithPositionLiveData.postValue(position)

                    EventManager.sendEvent("follow")
                }, { error -> error.printStackTrace() })
        compositeDisposable.add(disposable)
    }


}
