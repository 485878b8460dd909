/*
 * State of the browse grid: the filter, the last page of spotlight users and of browse users
 * fetched from the server, their paging, and whether the user may put themselves in the
 * spotlight, and whether a filter found no one. Each LiveData is a signal; BrowseFragment reads the
 * fields when it fires.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * refreshAllData loads page 1 of both lists together with the boost flag, the checkAndGetMore
 * calls fetch one further page at a time, and postSpotlight reloads the spotlight row after a
 * boost. Every result overwrites a lastFetched field and then fires its Unit signal, all on the
 * main thread.
 */
class BrowseViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Created on first use and kept for the life of the view model, so every request goes through
     * one repository.
     */
    private val repository by lazy { DiscoverRepository() }

    /**
     * Handed unchanged, null included, to every browse page request. A change affects only
     * requests made after it, so refreshAllData is what applies a new filter from page 1.
     */
    var filterModel: BrowseFilterModel? = null

    /**
     * Holds only the latest result: just that page's users after a next-page signal, and just page
     * 1 after a refresh or a boost.
     */
    var lastFetchedSpotlightUsers: ArrayList<Users> = arrayListOf()
    var lastFetchedBrowseUsers: ArrayList<BrowseUser> = arrayListOf()
    /**
     * Taken from the server's answer by refreshAllData and by postSpotlight.
     */
    var canBoostProfile = false

    /** The spotlight page last asked for; 1 means the row starts over. */
    var nextSpotlightPage = 1
    /**
     * Once a response says there are no more pages, checkAndGetMoreSpotlight returns at once until
     * refreshAllData or postSpotlight reads hasMore again.
     */
    private var hasMoreSpotlight = true
    /**
     * Stops page requests from overlapping. It is cleared in doFinally, so success, error and
     * dispose all release it.
     */
    private var spotlightLoading = false
    /**
     * Kept so refreshAllData can cancel a page request that is still running, which would
     * otherwise write a later page over the fresh page 1.
     */
    private var moreSpotlightDisposable: Disposable? = null

    /**
     * The last browse page loaded; the next request asks for this plus one, so after page 3 the
     * next call fetches page 4.
     */
    private var nextBrowsePage = 1
    private var hasMoreBrowseUsers = true
    private var browseLoading = false
    private var moreBrowseDisposable: Disposable? = null

    /** Whether the first page found no one, which shows the no-results view with its reset. */
    val noDataVisibility = ObservableField(false)

    private val notifyAllData = MutableLiveData<Unit>()
    val getNotifyAllData: LiveData<Unit> = notifyAllData

    private val notifySpotlightData = MutableLiveData<Unit>()
    val getNotifySpotlightData: LiveData<Unit> = notifySpotlightData

    private val notifyMoreBrowseUser = MutableLiveData<Unit>()
    val getNotifyMoreBrowseUser: LiveData<Unit> = notifyMoreBrowseUser

    private val insufficientCreditLiveData = MutableLiveData<Unit>()
    val getInsufficientCreditLiveData: LiveData<Unit> = insufficientCreditLiveData

    private val boostLogicDataFetched = MutableLiveData<Unit>()
    val getBoostLogicDataFetched: LiveData<Unit> = boostLogicDataFetched

    /** Starts both lists over from their first page with the current filter. */
    fun refreshAllData() {
        // The counters are reset before the zip even runs, so they stay at 1 when the refresh
        // fails.
        nextSpotlightPage = 1
        nextBrowsePage = 1
        // Disposing stops an older next-page result from arriving after the refresh and replacing
        // page 1. The doFinally on those chains clears their loading flags.
        moreBrowseDisposable?.dispose()
        moreSpotlightDisposable?.dispose()
        // The zip waits for all three requests and fails as a whole if any one fails. In that case
        // the error is only logged, and no list, flag or signal changes.
        Single.zip(
            repository.getSpotlightUsers(1),
            repository.getBrowseUsers(1, filterModel),
            repository.canBoostProfile(),
            Function3 { spotlight, browse, canBoost -> Triple(spotlight, browse, canBoost) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (spotlight, browse, canBoost) ->
                lastFetchedSpotlightUsers = spotlight.data.users
                hasMoreSpotlight = spotlight.data.hasMore
                lastFetchedBrowseUsers = browse.data.users
                hasMoreBrowseUsers = browse.data.hasMore
                canBoostProfile = canBoost.data.canBoostProfile
                // Only the browse list decides the no-results view; an empty spotlight row does
                // not show it.
                noDataVisibility.set(browse.data.users.isEmpty())
                // observeOn puts this on the main thread, which setting value on a MutableLiveData
                // requires.
                notifyAllData.value = Unit
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun checkAndGetMoreSpotlight() {
        // Returns with no request when the server reported no more pages or a request is already
        // running, so repeated scroll callbacks start at most one request.
        if (!hasMoreSpotlight || spotlightLoading) return
        spotlightLoading = true
        // The counter moves only on success, so a failed request retries the same page: after page
        // 2, a failure leaves it at 2 and the retry asks for 3 again.
        val page = nextSpotlightPage + 1
        // Each request also joins compositeDisposable, so clearing the view model cancels it; the
        // separate reference lets refreshAllData cancel just this request.
        moreSpotlightDisposable = repository.getSpotlightUsers(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { spotlightLoading = false }
            .subscribe({ response ->
                nextSpotlightPage = page
                hasMoreSpotlight = response.data.hasMore
                lastFetchedSpotlightUsers = response.data.users
                notifySpotlightData.value = Unit
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun checkAndGetMoreBrowseUser() {
        // The same guards as the spotlight row: nothing is sent while a request runs or after the
        // last page was reported.
        if (!hasMoreBrowseUsers || browseLoading) return
        browseLoading = true
        // The filter is read when the request is made, so a filter changed since page 1 applies
        // from this page onward unless refreshAllData runs first.
        val page = nextBrowsePage + 1
        moreBrowseDisposable = repository.getBrowseUsers(page, filterModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { browseLoading = false }
            .subscribe({ response ->
                nextBrowsePage = page
                hasMoreBrowseUsers = response.data.hasMore
                // The previous page is replaced, not kept, so the signal carries only the newly
                // loaded users.
                lastFetchedBrowseUsers = response.data.users
                notifyMoreBrowseUser.value = Unit
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /** Puts the user in the spotlight, then reloads the row and whether it can be done again. */
    fun postSpotlight() {
        // The calls are chained, not zipped: the row is read only after the post succeeds, and the
        // boost flag only after the row, so a failed post skips both reloads.
        repository.postSpotlight()
            .flatMap { repository.getSpotlightUsers(1) }
            .flatMap { spotlight ->
                repository.canBoostProfile().map { canBoost -> Pair(spotlight, canBoost) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (spotlight, canBoost) ->
                nextSpotlightPage = 1
                // The row was read from page 1, which the counter was just reset to, so the next
                // scroll fetches page 2.
                lastFetchedSpotlightUsers = spotlight.data.users
                hasMoreSpotlight = spotlight.data.hasMore
                canBoostProfile = canBoost.data.canBoostProfile
                boostLogicDataFetched.value = Unit
            }, { error ->
                if (error.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    // This case is recognised only by an exception message equal to the
                    // INSUFFICIENT_CREDITS name. Any other error, from the post or from either
                    // reload, is only logged.
                    insufficientCreditLiveData.value = Unit
                } else {
                    Timber.e(error)
                }
            })
            .addTo(compositeDisposable)
    }
}
