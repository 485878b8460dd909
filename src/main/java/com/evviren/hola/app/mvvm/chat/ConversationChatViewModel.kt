/*
 * Mostly forwards a user id to ChatRepository, whose own streams carry results back, such as
 * reportUserLiveData. The only state kept here is the remote user id LiveData.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.mvvm.core.BaseViewModel

open class ConversationChatViewModel(var chatRepository: ChatRepository) : BaseViewModel() {

    val remoteUserIdLiveData: MutableLiveData<String> = MutableLiveData()

    fun getReadReceiptActive(withId: String) {
        chatRepository.getReadReceiptActive(withId)
    }

    fun setRemoteUserId(id: String) {
        // postValue is asynchronous, so getRemoteUserId called right after this may still return
        // the old value or null.
        remoteUserIdLiveData.postValue(id)
    }

    fun getRemoteUserId(): String? {
        return remoteUserIdLiveData.value
    }

    fun getSelfUserId() {
        // The repository's selfUser disposable is added so it is disposed together with this view
        // model.
        compositeDisposable.add(chatRepository.getSelfUser())
    }

    fun setWithId(withId: String) {
        chatRepository.setWithId(withId)
    }

    fun getRemoteUser(withId: String) {
        chatRepository.getRemoteUser(withId)
    }

    fun getFollowInfo(withId: String) {
        chatRepository.getFollowInfo(withId)
    }

    /**
     * If no reason is given, the NO_REASON type's allowedValue is sent.
     */
    fun report(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        chatRepository.reportUser(withId, reason = reason)
    }

    fun getReportUserLiveData(): LiveData<Boolean> {
        return chatRepository.reportUserLiveData
    }

}
