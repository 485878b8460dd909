/*
 * Exposes the blocked-user page and the blocked-user count as LiveData, and forwards load,
 * load-more and delete requests to the repository, which it fetches from the provider on each
 * call. Paging therefore follows that repository's page and hasMore fields.
 */
package com.evviren.hola.app.mvvm.privacy

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.Ban
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.mvvm.core.BaseViewModel

class BlockedUsersViewModel(
    private val blockedUsersDependencyProvider: BlockedUsersDependencyProvider
) : BaseViewModel() {
    private var blockedUsersMutableLiveData: MutableLiveData<java.util.ArrayList<Ban>> = MutableLiveData();
    private var blockedUsersCountMutableLiveData: MutableLiveData<BlockedUsersCount> = MutableLiveData()

    val blockedUsersLiveData get() = blockedUsersMutableLiveData

    /**
     * The getter reads the field on every access, so after setBlockedUsers it returns the new
     * instance.
     */
    val blockedUsersCountLiveData get() = blockedUsersCountMutableLiveData


    /**
     * Starts false; nothing in this class changes it.
     */
    val placeHolderVisibilityObservableField: ObservableField<Boolean> = ObservableField(false)

    fun getBlockedUsers() {
        blockedUsersDependencyProvider.getBlockedUsersRepository()
            .retrieveBlockedUsers(blockedUsersMutableLiveData)
    }

    fun getBlockedUsersCount() {
        blockedUsersDependencyProvider.getBlockedUsersRepository()
            .retrieveBlockedUsersCount(blockedUsersCountMutableLiveData)
    }

    /**
     * Swaps in a fresh count LiveData; observers attached to the previous instance receive no
     * further values.
     */
    fun setBlockedUsers() {
        blockedUsersCountMutableLiveData = MutableLiveData<BlockedUsersCount>()
    }

    /**
     * Deleting neither resets nor reloads the paged list.
     */
    fun deleteUser(id: String, onError: () -> Unit) {
        blockedUsersDependencyProvider.getBlockedUsersRepository().deleteBlockedUser(id, onError)
    }

    fun loadMore() {
        getBlockedUsers()
    }

}
