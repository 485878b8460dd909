/*
 * The discover tab's server calls: the browse grid (paged, filtered), the spotlight row (paged),
 * putting oneself in the spotlight and whether that is possible now, and the discover feed.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BrowseUsersResponse
import com.evviren.hola.app.data.network.response.CanBoostProfileResponse
import com.evviren.hola.app.data.network.response.DiscoverResponse
import com.evviren.hola.app.data.network.response.SpotlightResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import io.reactivex.Single
import javax.inject.Inject

class DiscoverRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getBrowseUsers(page: Int, filter: BrowseFilterModel?): Single<BrowseUsersResponse> =
        apiService.getBrowseUsers(
            page,
            filter?.genderIndex ?: 0,
            filter?.onlyPopular ?: false,
            filter?.onlyVip ?: false
        )

    fun getSpotlightUsers(page: Int): Single<SpotlightResponse> = apiService.getSpotlightUsers(page)

    fun postSpotlight(): Single<BaseResponse> = apiService.postSpotlight()

    fun canBoostProfile(): Single<CanBoostProfileResponse> = apiService.canBoostProfile()

    fun getDiscoverItems(page: Int): Single<DiscoverResponse> = apiService.getDiscoverItems(page)

    fun reportPhoto(photoId: String): Single<BaseResponse> = apiService.reportPhoto(photoId)

    /** A photo of the feed to show, keyed "photoId" and "userId" as the discover screen reads it. */
    val displayPhotoLiveData = MutableLiveData<Map<String, Any>>()

    fun displayPhoto(photoId: String, userId: String) {
        displayPhotoLiveData.value = mapOf("photoId" to photoId, "userId" to userId)
    }
}
