/*
 * Keeps paging state for three server lists plus the conversation filter and name search, requests
 * pages through ApiService on an io thread, and writes results to its LiveData on the main thread.
 * Conversations and call histories page by a date cursor taken from the last item received, and a
 * hasMore flag stops further calls. Popular users page by number. Every subscription is added to
 * compositeDisposable from BaseRepository. Filter and search changes only post
 * refreshConversationsLiveData, and the cursor is cleared only by resetConversationPagination.
 */
package com.evviren.hola.app.mvvm.conversations

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the lists of the conversations screen from the server page by page: conversations (with
 * the current filter and name search), call histories and popular users. Each page is posted to
 * its LiveData; the next page starts before the date of the last item of the previous one. Also
 * unmatches and reports users.
 */
class ConversationsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Each list LiveData receives one page at a time, not the accumulated list, so an observer
     * that wants the full list has to append pages itself.
     */
    val conversationsLiveData = MutableLiveData<ArrayList<Conversation>>()
    val callHistoriesLiveData = MutableLiveData<ArrayList<CallHistory>>()
    val getPopularUsersLiveData = MutableLiveData<ArrayList<PopularUser>>()
    val deleteConversationLiveData = MutableLiveData<String>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val refreshConversationsLiveData = MutableLiveData<Boolean>()
    /** Posts the id of the user whose report/unmatch sheet is to be shown. */
    val reportDialogLiveData = MutableLiveData<String>()

    /**
     * A null cursor asks for the first page; after each non-empty page it holds the last item's
     * date, formatted with HolaAppUtils.getDateFormat().
     */
    private var conversationsDate: String? = null
    private var conversationsHasMore = true
    private var callHistoriesDate: String? = null
    private var callHistoriesHasMore = true
    private var popularUsersPage = 1

    private var searchName: String? = null
    private var gender: String? = null
    private var local: Boolean? = null
    private var followed: Boolean? = null

    init {
        HolaApp.getAppComponent().inject(this)
    }

    fun retrieveConversations() {
        // Once the server reports no more pages, calls return at once until
        // resetConversationPagination sets hasMore back to true.
        if (!conversationsHasMore) return
        compositeDisposable.add(
            apiService.getConversations(conversationsDate, searchName, gender, local, followed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val conversations = ArrayList(response.data?.conversations.orEmpty())
                    // A response without data counts as the last page; on an error nothing changes
                    // here, so the next call asks for the same page again.
                    conversationsHasMore = response.data?.hasMore ?: false
                    // An empty page leaves the cursor where it was.
                    conversations.lastOrNull()?.let { conversationsDate = HolaAppUtils.getDateFormat().format(it.date) }
                    conversationsLiveData.value = conversations
                }, { Timber.e(it) })
        )
    }

    fun retrieveCallHistories() {
        if (!callHistoriesHasMore) return
        compositeDisposable.add(
            apiService.getCallHistories(callHistoriesDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val calls = ArrayList(response.data?.calls.orEmpty())
                    callHistoriesHasMore = response.data?.hasMore ?: false
                    calls.lastOrNull()?.let { callHistoriesDate = HolaAppUtils.getDateFormat().format(it.startDate) }
                    callHistoriesLiveData.value = calls
                }, { Timber.e(it) })
        )
    }

    /**
     * Has no hasMore check; the page number grows by one after each successful response, even one
     * without data (posted as an empty list), so two loads after a reset leave it at 3.
     */
    fun getPopularUsers() {
        compositeDisposable.add(
            apiService.getPopularUsers(popularUsersPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    popularUsersPage++
                    getPopularUsersLiveData.value = response.data?.users ?: ArrayList()
                }, { Timber.e(it) })
        )
    }

    /**
     * Puts all three lists back at their first page; the filter and search name are kept.
     */
    fun resetPagination() {
        resetConversationPagination()
        callHistoriesDate = null
        callHistoriesHasMore = true
        popularUsersPage = 1
    }

    fun resetConversationPagination() {
        conversationsDate = null
        conversationsHasMore = true
    }

    fun unmatch(withId: String) {
        compositeDisposable.add(
            apiService.deleteConversation(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteConversationLiveData.value = withId }, { Timber.e(it) })
        )
    }

    /**
     * A successful report posts to the same deleteConversationLiveData as unmatch, so observers
     * can't tell the two apart.
     */
    fun reportUser(withId: String, reason: String) {
        compositeDisposable.add(
            apiService.reportUser(withId, ReportRequest(reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteConversationLiveData.value = withId }, { Timber.e(it) })
        )
    }

    fun displayReportDialog(withId: String) {
        reportDialogLiveData.value = withId
    }

    /**
     * The filter goes with every later conversations request, but this only signals a refresh; the
     * old cursor and hasMore stay until resetConversationPagination runs.
     */
    fun applyFilter(gender: String, local: Boolean, followed: Boolean) {
        this.gender = gender
        this.local = local
        this.followed = followed
        refreshConversationsLiveData.value = true
    }

    /**
     * A gender of "both" or unset counts as no gender filter, e.g. applyFilter("both", false,
     * false) makes this false, while applyFilter("both", false, true) makes it true.
     */
    fun isFiltered(): Boolean = (gender != null && gender != "both") || local == true || followed == true

    fun searchWithName(name: String) {
        searchName = name
        refreshConversationsLiveData.value = true
    }

    /**
     * Drops the name so later requests go without it, and signals a refresh in the same way a new
     * search does.
     */
    fun searchCleared() {
        searchName = null
        refreshConversationsLiveData.value = true
    }
}
