/*
 * Turns the repository's available-gift stream into item view models for the placeholder list.
 * getAvailableGifts starts the repository request, then subscribes to its publish subject and maps
 * each emitted list. The subscription is held in compositeDisposable.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatPlaceholderViewModel(
        private val chatDependencyProvider: ChatDependencyProvider
) : BaseViewModel() {

    private val chatRepository = chatDependencyProvider.chatRepository

    val giftList: MutableLiveData<List<GiftSelectionItemViewModel>> = MutableLiveData()

    private var giftsSubscribed = false

    fun getAvailableGifts(withId: String) {
        chatRepository.getAvailableGifts(withId)
        if (giftsSubscribed) return
        giftsSubscribed = true
        compositeDisposable.add(chatRepository.availableGiftsPublishSubject
                .map { giftInfoList ->
                    giftInfoList.map {
                        // Each item gets the repository's sendGift as a function reference, so it
                        // can send its gift without knowing the repository.
                        GiftSelectionItemViewModel(
                                it,
                                chatDependencyProvider.resourceManager,
                                chatDependencyProvider.chatRepository::onGiftSelectionItemClicked
                        )
                    }
                }
                .subscribe(giftList::postValue, { it.printStackTrace() }))
    }

}
