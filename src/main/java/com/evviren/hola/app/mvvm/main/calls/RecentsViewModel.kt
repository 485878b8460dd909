/*
 * Holds the recent calls of the selected tab (0: All, 1: Missed) as list rows, a page at a time,
 * and the popular users shown after the last call or in the empty state. Each change of the rows
 * is signalled through getNotifyDataChanged; a long-pressed call is passed on through
 * getClickedCall and can then be deleted.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RecentsViewModel : BaseViewModel() {

    private val repository = RecentsRepository()

    private val notifyDataChanged = MutableLiveData<Unit>()
    val getNotifyDataChanged: LiveData<Unit> = notifyDataChanged

    private val clickedCall = MutableLiveData<CallsItem>()
    val getClickedCall: LiveData<CallsItem> = clickedCall

    val recentItemList = ArrayList<RecentListItem>()
    val firstPopularUserList = ArrayList<PopularUser>()

    private var currentTabPosition = 0
    private var callsDate: String? = null
    private var hasMoreCalls = true
    private var isLoadingCalls = false
    private var popularUsersPage = 1
    private var isLoadingPopularUsers = false

    fun setCurrentTabPosition(position: Int) {
        if (position == currentTabPosition) return
        currentTabPosition = position
        clearDataForReFetch()
        getCalls()
    }

    fun clearDataForReFetch() {
        compositeDisposable.clear()
        isLoadingCalls = false
        isLoadingPopularUsers = false
        recentItemList.clear()
        callsDate = null
        hasMoreCalls = true
    }

    /** Loads the next page of calls of the current tab; the popular users follow the last page. */
    fun getCalls() {
        if (!hasMoreCalls || isLoadingCalls) return
        isLoadingCalls = true
        compositeDisposable.add(
            repository.getCalls(callsDate, currentTabPosition == 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isLoadingCalls = false
                    val calls = response.data.calls
                    hasMoreCalls = response.data.hasMore
                    calls.lastOrNull()?.let { callsDate = HolaAppUtils.getDateFormat().format(it.startDate) }
                    recentItemList.addAll(calls.map { RecentListItem.CallItem(it) })
                    if (!hasMoreCalls && recentItemList.isNotEmpty()) {
                        recentItemList.add(RecentListItem.PopularUsersItem(firstPopularUserList))
                    }
                    if (firstPopularUserList.isEmpty()) getMorePopularUser(0)
                    notifyDataChanged.value = Unit
                }, {
                    isLoadingCalls = false
                    Timber.e(it)
                })
        )
    }

    fun checkHasMoreAndFetch() {
        if (hasMoreCalls) getCalls()
    }

    /**
     * Loads the next page of popular users into firstPopularUserList, which the empty-state strip
     * (position 0) and the strip after the calls both show.
     */
    fun getMorePopularUser(position: Int) {
        if (isLoadingPopularUsers) return
        isLoadingPopularUsers = true
        compositeDisposable.add(
            repository.getPopularUsers(popularUsersPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isLoadingPopularUsers = false
                    val users = response.data?.users.orEmpty()
                    if (users.isNotEmpty()) {
                        popularUsersPage++
                        firstPopularUserList.addAll(users)
                        notifyDataChanged.value = Unit
                    }
                }, {
                    isLoadingPopularUsers = false
                    Timber.e(it)
                })
        )
    }

    fun onItemClicked(call: CallsItem) {
        clickedCall.value = call
    }

    /** Deletes the last long-pressed call and removes its row. */
    fun deleteClickedCall() {
        val call = clickedCall.value ?: return
        compositeDisposable.add(
            repository.deleteCall(call.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    recentItemList.removeAll { it is RecentListItem.CallItem && it.data.id == call.id }
                    if (recentItemList.none { it is RecentListItem.CallItem }) recentItemList.clear()
                    notifyDataChanged.value = Unit
                }, { Timber.e(it) })
        )
    }
}
