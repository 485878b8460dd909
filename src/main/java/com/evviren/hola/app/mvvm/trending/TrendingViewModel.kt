/*
 * Loads four trending feeds (users, photos, stories, streams) from the repository in pages of
 * PAGE_SIZE, each feed with its own offset and its own flag for whether more pages exist. Each
 * request runs on the io scheduler and handles its result on the main thread. There the page is
 * appended to the feed's cumulative all* list, and only that new page is posted to LiveData, so
 * observers are expected to append it. followUser indexes into allUsers and, on success, posts
 * that index through hasFollowed. resetPagination empties every list and rewinds every offset and
 * flag so the feeds can be loaded from the start again.
 */
package com.evviren.hola.app.mvvm.trending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.TrendingPhoto
import com.evviren.hola.app.data.network.response.TrendingStory
import com.evviren.hola.app.data.network.response.TrendingStream
import com.evviren.hola.app.data.network.response.TrendingUser
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrendingViewModel @Inject constructor(private val repository: TrendingRepository = TrendingRepository()) :
    BaseViewModel() {

    /**
     * Carries only the most recently loaded page, not the whole list; allUsers holds everything.
     */
    private val _users = MutableLiveData<List<TrendingUser>>()

    val users: LiveData<List<TrendingUser>> = _users

    /**
     * Holds the allUsers index of the user just followed, which matches the adapter row position
     * because both lists are filled in the same order.
     */
    private val _hasFollowed = MutableLiveData<Int>()

    val hasFollowed: LiveData<Int> = _hasFollowed

    /**
     * The list followUser resolves positions against, so it must grow in the same order as the
     * list the view shows.
     */
    val allUsers: MutableList<TrendingUser> = mutableListOf()

    var hasMoreUsers = true

    private var isLoadingUsers = false

    private val _photos = MutableLiveData<List<TrendingPhoto>>()

    val photos: LiveData<List<TrendingPhoto>> = _photos

    val allPhotos: MutableList<TrendingPhoto> = mutableListOf()

    private var hasMorePhotos = true

    private val _stories = MutableLiveData<List<TrendingStory>>()

    val stories: LiveData<List<TrendingStory>> = _stories

    val allStories: MutableList<TrendingStory> = mutableListOf()

    private var hasMoreStories = true

    private val _streams = MutableLiveData<List<TrendingStream>>()

    val streams: LiveData<List<TrendingStream>> = _streams

    val allStreams: MutableList<TrendingStream> = mutableListOf()

    private var hasMoreStreams = true

    /**
     * Offsets grow by PAGE_SIZE per successful response, not by the number of items returned, so
     * requests use offsets 0, 5, 10, and so on.
     */
    private var userCountForPagination = 0
    private var photoCountForPagination = 0
    private var storyCountForPagination = 0
    private var streamCountForPagination = 0

    private var paginationGeneration = 0

    companion object {
        const val PAGE_SIZE = 5
    }

    fun getUsers() {
        // Once the server reports no more users, calls do nothing until resetPagination sets the
        // flag back.
        if (!hasMoreUsers) return
        if (isLoadingUsers) return
        isLoadingUsers = true
        val generation = paginationGeneration
        compositeDisposable.add(
            repository.getUsers(PAGE_SIZE, userCountForPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (generation != paginationGeneration) return@subscribe
                    isLoadingUsers = false
                    userCountForPagination += PAGE_SIZE
                    // The server decides whether another page exists; the item count of the
                    // response is not checked.
                    hasMoreUsers = response.data.hasMore
                    response.data.trendingUsers.let {
                        allUsers.addAll(it)
                        // The error branch below leaves the offset and hasMoreUsers
                        // unchanged, so the next call asks for the same page again.
                        _users.value = it
                    }
                }, { throwable ->
                    if (generation == paginationGeneration) isLoadingUsers = false
                    throwable.printStackTrace()
                })
        )
    }

    fun getPhotos() {
        // Same paging scheme as getUsers, applied to the photos feed with its own offset and flag.
        if (!hasMorePhotos) return
        val generation = paginationGeneration
        compositeDisposable.add(
            repository.getPhotos(PAGE_SIZE, photoCountForPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (generation != paginationGeneration) return@subscribe
                    photoCountForPagination += PAGE_SIZE
                    hasMorePhotos = response.data.hasMore
                    response.data.trendingPhotos.let {
                        allPhotos.addAll(it)
                        _photos.postValue(it)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    fun getStories() {
        // Same paging scheme as getUsers, applied to the stories feed.
        if (!hasMoreStories) return
        val generation = paginationGeneration
        compositeDisposable.add(
            repository.getStories(PAGE_SIZE, storyCountForPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (generation != paginationGeneration) return@subscribe
                    storyCountForPagination += PAGE_SIZE
                    hasMoreStories = response.data.hasMore
                    response.data.trendingStories.let {
                        allStories.addAll(it)
                        _stories.postValue(it)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    fun getStreams() {
        // Same paging scheme as getUsers, applied to the streams feed.
        if (!hasMoreStreams) return
        val generation = paginationGeneration
        compositeDisposable.add(
            repository.getStreams(PAGE_SIZE, streamCountForPagination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (generation != paginationGeneration) return@subscribe
                    streamCountForPagination += PAGE_SIZE
                    hasMoreStreams = response.data.hasMore
                    response.data.trendingStreams.let {
                        allStreams.addAll(it)
                        _streams.postValue(it)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    fun followUser(position: Int) {
        // Positions past the loaded users are ignored and no request is sent.
        if (position < allUsers.size) {
            compositeDisposable.add(
                repository.followUser(allUsers[position].userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An app-wide "follow" event is sent before the position is posted for the
                        // list to update.
                        EventManager.sendEvent("follow")
                        _hasFollowed.postValue(position)
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
            )

        }
    }

    /**
     * Only rewinds state and does not load anything; a getter must be called afterwards to fetch
     * the first page again. The LiveData fields keep their last values.
     */
    fun resetPagination() {
        paginationGeneration++
        isLoadingUsers = false
        allUsers.clear()
        allPhotos.clear()
        allStories.clear()
        allStreams.clear()

        userCountForPagination = 0
        photoCountForPagination = 0
        storyCountForPagination = 0
        streamCountForPagination = 0

        hasMoreUsers = true
        hasMorePhotos = true
        hasMoreStories = true
        hasMoreStreams = true
    }
}
