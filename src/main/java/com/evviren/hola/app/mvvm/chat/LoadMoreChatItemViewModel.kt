/*
 * Backs the load-more row, which asks the repository for messages older than this row's creation
 * date and shows a progress bar while they load.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.mvvm.util.HolaAppUtils

import java.util.Date

class LoadMoreChatItemViewModel(
    createdAt: Date,
    chatDependencyProvider: ChatDependencyProvider
) :
    ChatItemViewModel(
        createdAt,
        chatDependencyProvider,
    ) {
    var progressBarVisibility = ObservableField(false)


    fun onLoadMoreMessages() {
        progressBarVisibility.set(true)
        // The creation date, formatted with the shared date format, is passed to getMessages as
        // the messageId argument. Nothing in this class sets the progress bar back to false.
        val messageId = HolaAppUtils.getDateFormat().format(createdAt)
        // Throws if the provider or the remote user's id is null.
        chatDependencyProvider!!.chatRepository.getMessages(
            chatDependencyProvider!!.remoteUser.remoteUserId!!, messageId
        )
    }
}
