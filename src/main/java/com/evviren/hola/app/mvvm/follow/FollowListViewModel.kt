/*
 * Turns a list-type string into a repository call that loads the next page of followers or
 * followings into followsMutableLiveData. It also exposes the repository's follow-state LiveData.
 */
package com.evviren.hola.app.mvvm.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.mvvm.core.BaseViewModel

class FollowListViewModel(private val followListDependencyProvider: FollowListDependencyProvider) :
    BaseViewModel() {

    val followsMutableLiveData = MutableLiveData<ArrayList<Follow>>()

    val changeFollowStateWithPosition: LiveData<Int> =
        followListDependencyProvider.followListRepository.changeFollowStateWithPositionLiveData


    private lateinit var followListType: String

    fun getFollowList(listType: String) {
        followListType = listType

        // Only these two strings trigger a load; any other value is stored but fetches nothing.
        if (listType == "TYPE_FOLLOWING") {
            followListDependencyProvider.followListRepository
                .getFollowing(followsMutableLiveData)
        } else if (listType == "TYPE_FOLLOWER") {
            followListDependencyProvider.followListRepository
                .getFollower(followsMutableLiveData)
        }
    }

    /**
     * Needs an earlier getFollowList call, because followListType is lateinit and reading it
     * before then throws.
     */
    fun loadMore() {
        getFollowList(followListType)
    }

}
