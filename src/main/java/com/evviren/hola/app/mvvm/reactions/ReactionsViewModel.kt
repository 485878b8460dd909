/*
 * Gives the reactions screen two streams: per-photo reaction counts owned by the slider
 * repository, and the reaction list owned by the reactions repository. Both are reached through
 * the dependency provider and exposed as the repositories' own LiveData objects.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ReactionsViewModel(
    val reactionsDependencyProvider: ReactionsDependencyProvider
) : BaseViewModel() {

    val reactionCountsLiveData: MutableLiveData<Pair<String, ReactionCountData>> =
        reactionsDependencyProvider.sliderRepository.photoReactionCountResult

    val reactionResponse: LiveData<Pair<String?, ReactionListResponse>> =
        reactionsDependencyProvider.reactionsRepository.getReactionListLiveData()

    /**
     * A null result from the repository means there is nothing to track. Otherwise the
     * subscription joins the view model's compositeDisposable.
     */
    fun getReactionCounts(photoId: String) {
        reactionsDependencyProvider.sliderRepository.getPhotoReactionCounts(photoId)
            ?.let {
                compositeDisposable.add(
                    it
                )
            }
    }
}
