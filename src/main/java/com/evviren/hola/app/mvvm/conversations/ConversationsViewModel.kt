/*
 * Coordinates the conversations screen: it forwards load, search, filter, report and unmatch
 * requests to a repository reached through the dependency provider, exposes that repository's
 * LiveData streams, and derives four visibility flags. retrieveAllLists starts a load cycle. It
 * first clears both loaded/empty flag pairs, then resets paging, then requests either popular
 * users or call histories, and then conversations. Callers report the results through
 * onCallsLoaded, onPopularUsersLoaded and onLoaded. Visibilities are recomputed only once both the
 * conversation side and the users-or-calls side have reported. The call and filter actions only
 * post true to their own LiveData for observers to act on.
 */
package com.evviren.hola.app.mvvm.conversations

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.core.BaseViewModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ConversationsViewModel(
    private val conversationsDependencyProvider: ConversationsDependencyProvider
) :
    BaseViewModel(), DIAware {

    private var usersOrCallsLoaded = false // will wait for these event if empty list is returned
    /**
     * Starts true, so the empty state shows before the first load. updateViewVisibilities
     * overwrites it on every recompute.
     */
    val listEmptyObservableField = ObservableField(true)
    val noResultObservableField = ObservableField(false)
    val listVisibilityObservableField = ObservableField(false)
    val progressVisibility = ObservableField(false)

    override val di: DI by closestDI(HolaApp.appInstance)
    private var conversationsLoaded = false
    private var conversationListEmpty = true
    private val preferenceProvider: PreferenceProvider by instance()

    private var searchName: String = ""
    private var usersOrCallsEmpty = true

    /**
     * Posted true by startCall; this class never resets it.
     */
    val callLiveData = MutableLiveData(false)
    val filterLiveData = MutableLiveData(false)


    fun retrieveAllLists() {
        // onLoad must run first. Otherwise flags left from an earlier cycle could make isLoaded
        // true after only one side of this cycle has reported.
        onLoad()
        resetPagination()
        // Only one of popular users or call histories is requested per cycle, and both report into
        // the same usersOrCalls flags.
        if (preferenceProvider.showPopularUsers) {
            getMorePopularUsers()
        } else {
            // prevent to load call history with popular users
            retrieveCallHistories()
        }
        retrieveConversations()

    }

    fun retrieveConversations() {
        conversationsDependencyProvider.conversationsRepository.retrieveConversations()
    }

    private fun retrieveCallHistories() {
        conversationsDependencyProvider.conversationsRepository.retrieveCallHistories()
    }

    fun getCallHistoriesLiveData(): LiveData<ArrayList<CallHistory>> {
        return conversationsDependencyProvider.conversationsRepository.callHistoriesLiveData
    }

    fun getDeleteConversationLiveData(): LiveData<String> {
        return conversationsDependencyProvider.conversationsRepository.deleteConversationLiveData
    }

    fun getConversationsLiveData(): LiveData<ArrayList<Conversation>> {
        return conversationsDependencyProvider.conversationsRepository.conversationsLiveData
    }

    fun getRefreshLiveData(): LiveData<Boolean> {
        return conversationsDependencyProvider.conversationsRepository.refreshLiveData
    }

    fun getRefreshConversationsLiveData(): LiveData<Boolean> {
        return conversationsDependencyProvider.conversationsRepository.refreshConversationsLiveData
    }

    fun getReportDialogLiveData(): LiveData<String> {
        return conversationsDependencyProvider.conversationsRepository.reportDialogLiveData
    }

    fun getMorePopularUsers() {
        conversationsDependencyProvider.conversationsRepository.getPopularUsers()
    }

    fun getPopularUsersLiveData(): LiveData<ArrayList<PopularUser>> {
        return conversationsDependencyProvider.conversationsRepository.getPopularUsersLiveData
    }

    private fun resetPagination() {
        conversationsDependencyProvider.conversationsRepository.resetPagination()
    }

    fun resetConversationPagination() {
        conversationsDependencyProvider.conversationsRepository.resetConversationPagination()
    }

    fun startCall() {
        callLiveData.postValue(true)
    }

    fun displayFilterDialog() {
        filterLiveData.postValue(true)
    }

    fun unmatch(withId: String) {
        conversationsDependencyProvider.conversationsRepository.unmatch(withId = withId)
    }

    /**
     * When no reason is given, the allowedValue of ReportReasonType.NO_REASON is sent.
     */
    fun report(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        conversationsDependencyProvider.conversationsRepository.reportUser(withId, reason)
    }

    fun applyFilter(gender: String, local: Boolean, followed: Boolean) {
        conversationsDependencyProvider.conversationsRepository.applyFilter(gender, local, followed)
    }

    fun searchName(name: String) {
        // Kept so hasSearch can keep the list visible even when the search returns nothing.
        searchName = name
        conversationsDependencyProvider.conversationsRepository.searchWithName(name)
    }

    fun searchCleared() {
        searchName = ""
        conversationsDependencyProvider.conversationsRepository.searchCleared()
    }

    /**
     * Example: not filtered, both sides loaded, both empty, no search gives listEmpty true,
     * noResult false, list hidden, progress hidden. With search "an" and empty results, both empty
     * states are false and the list stays visible.
     */
    private fun updateViewVisibilities() {
        val filtered = conversationsDependencyProvider.conversationsRepository.isFiltered()
        listEmptyObservableField.set(
            !filtered &&
                isLoaded() &&
                isEmpty() &&
                !hasSearch()
        )
        // This is the filtered counterpart of listEmptyObservableField. The two conditions differ
        // only in filtered, so at most one of them is true.
        noResultObservableField.set(filtered && isLoaded() && isEmpty() && !hasSearch())
        listVisibilityObservableField.set(isLoaded() && (!isEmpty() || hasSearch()))
        // Progress shows until both sides have loaded.
        progressVisibility.set(!isLoaded())
    }

    /* on load start, hide everything before receiving new data */
    private fun onLoad() {
        usersOrCallsLoaded = false
        usersOrCallsEmpty = true

        conversationsLoaded = false
        conversationListEmpty = true
        // Because isLoaded is now false, this hides the list and both empty states and shows
        // progress.
        updateViewVisibilities()
    }


    /* on call histories loaded */
    fun onCallsLoaded(callListEmpty: Boolean) {
        usersOrCallsEmpty = callListEmpty
        usersOrCallsLoaded = true

        // While the conversation side is still pending, the visibilities stay as onLoad left them:
        // progress only.
        if (isLoaded()) {
            updateViewVisibilities()
        }
    }

    /* on conversations loaded; null leaves the conversation state unchanged */
    fun onLoaded(conversationListEmpty: Boolean? = null) {
        conversationListEmpty?.let {
            // A non-null argument marks the conversation side loaded. Null only triggers the
            // recompute below if both sides already loaded.
            this.conversationListEmpty = conversationListEmpty
            conversationsLoaded = true
        }

        if (isLoaded()) {
            updateViewVisibilities()
        }
    }

    fun onPopularUsersLoaded() {
        usersOrCallsLoaded = true
        // Popular users always count as non-empty, so in a popular-users cycle the empty and
        // no-result states never appear.
        usersOrCallsEmpty = false

        if (isLoaded()) {
            updateViewVisibilities()
        }
    }


    private fun hasSearch(): Boolean = searchName.isNotEmpty()

    /**
     * all conversations should be empty
     */
    private fun isEmpty(): Boolean = conversationListEmpty && usersOrCallsEmpty

    /**
     * all conversations should be loaded
     */
    private fun isLoaded(): Boolean = conversationsLoaded && usersOrCallsLoaded


    fun onClear() {
        // Forwards clearing to the repository. No local flags are reset here.
        conversationsDependencyProvider.conversationsRepository.onClear()
    }


}
