/*
 * A chat list item for a day separator; its text is formatted by resourceManager from createdAt.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import java.util.Date

class DateChatItemViewModel(
        createdAt: Date,
        chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(createdAt, chatDependencyProvider) {

    var dateText = ObservableField<String>(
            chatDependencyProvider.resourceManager.getDateChatText(createdAt))

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Two date items are equal when resourceManager puts their createdAt on the same day, whatever
     * the time; any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DateChatItemViewModel) {
            return chatDependencyProvider!!.resourceManager.isInSameDay(createdAt!!, other.createdAt!!)
        }
        return false
    }

}
