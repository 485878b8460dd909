/*
 * The trending tab's server calls: one page of users, photos, stories or streams at a time
 * (limit and offset), and following a trending user.
 */
package com.evviren.hola.app.mvvm.trending

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.TrendingPhotoResponse
import com.evviren.hola.app.data.network.response.TrendingStoryResponse
import com.evviren.hola.app.data.network.response.TrendingStreamResponse
import com.evviren.hola.app.data.network.response.TrendingUserResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Passes calls straight through to ApiService. Each method returns the service's Single as it is,
 * adding no threading, caching or error handling, so the caller subscribes and chooses the
 * schedulers.
 */
class TrendingRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Injection runs in the constructor, so apiService is set before any method can be called;
     * reading the lateinit field before inject would throw UninitializedPropertyAccessException.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * limit and offset reach the server unchecked, so zero or negative values are not caught here.
     */
    fun getUsers(limit: Int, offset: Int): Single<TrendingUserResponse> =
        apiService.getTrendingUsers(limit, offset)

    fun getPhotos(limit: Int, offset: Int): Single<TrendingPhotoResponse> =
        apiService.getTrendingPhotos(limit, offset)

    fun getStories(limit: Int, offset: Int): Single<TrendingStoryResponse> =
        apiService.getTrendingStories(limit, offset)

    fun getStreams(limit: Int, offset: Int): Single<TrendingStreamResponse> =
        apiService.getTrendingStreams(limit, offset)

    /**
     * Returns the server's plain BaseResponse; nothing here changes the trending lists, so showing
     * the new follow is left to the caller.
     */
    fun followUser(userId: String): Single<BaseResponse> = apiService.followUser(userId)
}
