/*
 * Pages through a stream's viewers and motivators via the API, one request per list at a time: a
 * fetching flag drops calls made while a request runs, the page counter advances only on success,
 * and hasMore from the response tells the caller whether to ask again. Each fetched page is
 * written to its LiveData on the main thread for the list to append, and a successful follow posts
 * the user id. onCleared disposes the held requests.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.response.StreamMotivator
import com.evviren.hola.app.data.network.response.StreamViewer
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.gifts.GiftsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The pages of the viewers-and-gifts sheet: viewers and motivators, each fetched page by page;
 * every fetched page is posted on its own so the lists can append it.
 */
class ViewersAndGiftsViewModel @Inject constructor() : ViewModel() {

    /** The app graph builds this view model with no arguments; the API comes injected into a GiftsRepository. */
    private val apiService: ApiService by lazy { GiftsRepository().apiService }

    private val compositeDisposable = CompositeDisposable()

    val lastFetchedViewers = MutableLiveData<List<StreamViewer>>()
    val lastFetchedMotivators = MutableLiveData<List<StreamMotivator>>()
    /** Posted with the viewer's user id once a follow from the list succeeded. */
    val followedUser = MutableLiveData<String>()

    /**
     * Starts true so the first request is made; after that only the server's hasMore changes it.
     */
    var hasMoreViewers = true
        private set
    var hasMoreMotivators = true
        private set

    /**
     * Count of pages fetched so far; the next request asks for this plus one, so the first asks
     * for page 1.
     */
    private var viewersPage = 0
    private var motivatorsPage = 0
    private var fetchingViewers = false
    private var fetchingMotivators = false

    fun getViewers(streamId: String) {
        // A call while a request runs is dropped, not queued, so the same page is never requested
        // twice at once.
        if (fetchingViewers) return
        fetchingViewers = true
        compositeDisposable.add(
            apiService.getStreamViewers(streamId, viewersPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fetchingViewers = false
                    // The page advances only on success, so after a failure the next call asks for
                    // the same page again.
                    viewersPage++
                    hasMoreViewers = it.data.hasMore
                    // Only the new page is posted, not the whole list, so an observer that
                    // subscribes late sees just the last page.
                    lastFetchedViewers.value = it.data.viewers
                }, {
                    fetchingViewers = false
                    Timber.e(it)
                })
        )
    }

    fun getMotivators(streamId: String) {
        if (fetchingMotivators) return
        fetchingMotivators = true
        compositeDisposable.add(
            apiService.getStreamMotivators(streamId, motivatorsPage + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fetchingMotivators = false
                    motivatorsPage++
                    hasMoreMotivators = it.data.hasMore
                    lastFetchedMotivators.value = it.data.motivators
                }, {
                    fetchingMotivators = false
                    Timber.e(it)
                })
        )
    }

    fun followUser(userId: String, streamId: String) {
        compositeDisposable.add(
            apiService.followUser(userId, StreamFollowUserRequestModel(streamId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ followedUser.value = userId }, { Timber.e(it) })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
