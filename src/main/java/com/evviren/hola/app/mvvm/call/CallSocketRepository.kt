package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.base.BaseRepository

/**
 * Socket events every call screen shows: gift requests and rejections, credits, insufficient
 * credits and the continue-conversation popover, handed to the UI through LiveData. Subclasses add
 * their own events in listenSocketEvents and call super. postValue lets events arrive on any
 * thread.
 */
abstract class CallSocketRepository : BaseRepository() {

    val giftRequest = MutableLiveData<GiftRequestResponse>()
    val rejectGiftRequestLiveData = MutableLiveData<GiftRejectResponse>()
    val creditsLiveData = MutableLiveData<Int>()
    val insufficientCreditsLiveData = MutableLiveData<String>()
    val showContinueConversationLiveData = MutableLiveData<ShowContinueConversationPopoverResponse>()

    /** Name of the remote user whose call ended, for the notification shown to the user. */
    val notificationLiveData = MutableLiveData<String>()

    val harasserApprovedResponseLiveData = MutableLiveData<HarasserApprovedResponse>()
    val harasserApprovedLiveData: MutableLiveData<HarasserApprovedResponse>
        get() = harasserApprovedResponseLiveData

    open fun listenSocketEvents() {
        socketCompositeDisposable.add(
            SocketSubjects.giftRequestPublishSubject.subscribe { giftRequest.postValue(it) }
        )
        socketCompositeDisposable.add(
            SocketSubjects.giftRejectPublishSubject.subscribe { rejectGiftRequestLiveData.postValue(it) }
        )
        socketCompositeDisposable.add(
            SocketSubjects.creditsLiveData.subscribe { creditsLiveData.postValue(it) }
        )
        socketCompositeDisposable.add(
            SocketSubjects.insufficientCreditsPublishSubject.subscribe { insufficientCreditsLiveData.postValue(it) }
        )
        socketCompositeDisposable.add(
            SocketSubjects.showContinueConversationPopoverPublishSubject.subscribe {
                showContinueConversationLiveData.postValue(it)
            }
        )
    }

    fun onSocketClear() {
        socketCompositeDisposable.clear()
    }
}
