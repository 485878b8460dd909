/*
 * Tracks paging state for one reaction type and asks the repository for pages. The observing
 * fragment advances the state through updatePaginationAtributes after each matching response.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel

/**
 * ReactionsListingViewModel : This will be providing support for Api and its pagination
 */
class ReactionsListingViewModel(val reactionsDependencyProvider: ReactionsDependencyProvider, val reactionType: String?) : BaseViewModel() {

    /**
     * Zero-based page index, sent with each request. It rises by one per applied response.
     */
    private var page: Int = 0
    private var hasMore = true
    val progressBarVisibilityObservableField = ObservableField(false)

    val reactionListingLiveData: LiveData<Pair<String?, ReactionListResponse>> = reactionsDependencyProvider.reactionsRepository.getReactionListLiveData()

    fun retrieveReactions(photoId: String) {
        if (!hasMore) return

        // getReactions may return null. The progress bar is shown and the request tracked only
        // when a disposable comes back.
        reactionsDependencyProvider.reactionsRepository.getReactions(photoId, page, reactionType)?.let {
            progressBarVisibilityObservableField.set(true)
            compositeDisposable.add(it)
        }
    }

    /**
     * Called once per applied page. Page 0 becomes 1 after the first response, and hasMore false
     * blocks later requests.
     */
    fun updatePaginationAtributes(_hasMore: Boolean) {
        hasMore = _hasMore
        ++page
    }

}
