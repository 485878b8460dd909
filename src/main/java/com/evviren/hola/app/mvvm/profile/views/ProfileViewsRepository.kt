/*
 * Pages through the users who viewed the signed-in user's profile, sorted by "recent" or "most".
 * Each page is appended to the list already loaded; a new sort starts again after
 * resetPageAndHasMore. A call while a page is loading or when no more pages exist does nothing.
 */
package com.evviren.hola.app.mvvm.profile.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ProfileViewsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    private val profileViewsLiveData = MutableLiveData<ArrayList<ProfileViews>>()
    private val profileViewCountLiveData = MutableLiveData<Int>()
    private val revealLiveData = MutableLiveData<String>()
    private val creditBottomSheetLiveData = MutableLiveData<Boolean>()

    private var page = 1
    private var hasMore = true
    private var loading = false
    private var pageRequest: Disposable? = null

    fun getProfileViewsLiveData(): LiveData<ArrayList<ProfileViews>> = profileViewsLiveData
    fun getProfileViewCountLiveData(): LiveData<Int> = profileViewCountLiveData
    fun getRevealLiveData(): LiveData<String> = revealLiveData
    fun getCreditBottomSheetLiveData(): LiveData<Boolean> = creditBottomSheetLiveData
    fun getHasMore(): Boolean = hasMore

    fun resetPageAndHasMore() {
        pageRequest?.dispose()
        loading = false
        page = 1
        hasMore = true
        profileViewsLiveData.value = arrayListOf()
    }

    fun retrieveProfileViews(sortType: String): Disposable? {
        if (loading || !hasMore) return null
        loading = true
        return apiService.getProfileViews(sortType, page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loading = false
                page++
                hasMore = response.data.hasMore
                profileViewCountLiveData.value = response.count
                profileViewsLiveData.value =
                    ArrayList(profileViewsLiveData.value.orEmpty() + response.data.views)
            }, {
                loading = false
                Timber.e(it)
            }).also { pageRequest = it }
    }

    /**
     * Revealing a viewer costs credits; without enough (HTTP 402) the store is offered instead.
     */
    fun revealProfileView(viewId: String): Disposable =
        apiService.revealProfileView(viewId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // The answer names the viewer, whom his row then shows.
                profileViewsLiveData.value = ArrayList(profileViewsLiveData.value.orEmpty().map { if (it.id == viewId) response.data else it })
                revealLiveData.value = viewId
            }, {
                if (it is retrofit2.HttpException && it.code() == 402) creditBottomSheetLiveData.value = true
                else Timber.e(it)
            })

    companion object {
        private const val PAGE_SIZE = 20
    }
}
