/*
 * A thin view model that forwards conversation loading and receipt purchase to ChatRepository,
 * exposes the repository's paid-receipt and read-receipt-cost LiveData, and holds a user name.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class MessageViewModel(private val dependencyProvider: ChatDependencyProvider) : BaseViewModel() {
    private val chatRepository: ChatRepository by lazy { dependencyProvider.chatRepository }
    /**
     * Reading the lazy repository here resolves it during construction, not on first later use.
     */
    val isPaidReceiptLiveData: LiveData<Boolean> = chatRepository.getIsPaidReceiptLiveData()
    val readReceiptCostLiveData: LiveData<Int> = chatRepository.getReadReceiptCostLiveData()
    val userNameLiveData = MutableLiveData<String>()

    fun getConversations(withId: String) {
        chatRepository.getConversations(withId)
    }


    fun purchaseReceipt(id: String) {
        chatRepository.purchaseReceipt(id)
    }

    fun setUserName(userName: String) {
        // postValue works from any thread. The value reaches observers on the main thread, and
        // rapid calls may deliver only the latest one.
        userNameLiveData.postValue(userName)
    }

}
