/*
 * Fetches a photo's reactions in pages of twenty and publishes each result, paired with the type
 * filter it was requested for, through one LiveData that getReactionListLiveData exposes.
 * apiService is injected in init from the app component, so it is set before any request method
 * can run. Both network calls subscribe on the io scheduler and observe on the main thread.
 * followUser sends a "follow" event first and does not return its subscription.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReactionsRepository {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Keeping the type next to the response lets an observer tell which filter a page belongs to,
     * e.g. Pair(null, response) for an unfiltered request.
     */
    private val reactionResponse = MutableLiveData<Pair<String?, ReactionListResponse>>()

    fun getReactions(
        photoId: String,
        page: Int,
        type: String? = null
    ): Disposable {
        return apiService.getReactionList(
            photoId,
            20,
            page,
            type
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    reactionResponse.postValue(Pair(type, it))
                },
                { })
    }

    fun followUser(withId: String) {
        EventManager.sendEvent("follow")

        apiService.followUser(
            withId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndForget()
    }

    fun getReactionListLiveData(): LiveData<Pair<String?, ReactionListResponse>> {
        return reactionResponse
    }

}
