/*
 * Loads instant-call users one page at a time from the repository and publishes each page through
 * users. Every request asks for ten users, starting at the current page index and filtered by
 * currentLanguage. The flag paired with each page tells observers whether it came from a refresh.
 * Paging stops once the server reports hasMore as false, until a refresh resets it. The available
 * call languages are loaded separately as a LiveData.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.evviren.hola.app.data.network.request.InstantCallUsersRequest
import com.evviren.hola.app.data.network.response.InstantCallAvailableLanguagesResponse
import com.evviren.hola.app.data.network.response.InstantCallUser
import com.evviren.hola.app.mvvm.core.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class InstantViewModel : BaseViewModel() {

    private val repository = InstantRepository()
    /**
     * The Boolean is the isRefresh argument of the call that loaded the page, so observers can
     * replace the list when it is true and append when it is false.
     */
    private val _users = MutableLiveData<Pair<List<InstantCallUser>, Boolean>>()
    val users: LiveData<Pair<List<InstantCallUser>, Boolean>> = _users

    private val PAGE_SIZE = 10

    private var pageCount = 0
    private var hasMoreUsers = true
    private var pageJob: Job? = null

    var currentLanguage: String? = null

    private val _switchToStore = MutableLiveData<Unit>()
    val switchToStore: LiveData<Unit> = _switchToStore

    /**
     * A refresh starts again from page 0 and re-enables paging. Otherwise the call returns at once
     * when the last response had hasMore false. For example, after two successful pages the next
     * request asks for page index 2.
     */
    fun getNextPageOfInstantCallUsers(isRefresh: Boolean = false) {
        if (isRefresh) {
            pageJob?.cancel()
            hasMoreUsers = true
            pageCount = 0
        } else if (!hasMoreUsers || pageJob?.isActive == true) {
            return
        }
        pageJob = flow {
            val request = InstantCallUsersRequest(
                pageCount,
                PAGE_SIZE,
                currentLanguage
            )
            emit(repository.getNextPageOfInstantCallUsers(request))
        }.onEach { response ->
            hasMoreUsers = response.data.hasMore
            // The index moves on only after a response arrives, so a failed request leaves it
            // unchanged and the next call asks for the same page again.
            pageCount++
            _users.postValue(Pair(response.data.users, isRefresh))
        }.catch { error ->
            Timber.e(error)
        }.launchIn(viewModelScope)
    }

    /**
     * Each call builds a new LiveData that fetches once while it is observed and runs on the IO
     * dispatcher. On error nothing is emitted.
     */
    fun getAvailableLanguages(): LiveData<InstantCallAvailableLanguagesResponse> {
        return flow {
            emit(repository.getAvailableLanguages())
        }.catch { error ->
            Timber.e(error)
        }.asLiveData(Dispatchers.IO)
    }

}
