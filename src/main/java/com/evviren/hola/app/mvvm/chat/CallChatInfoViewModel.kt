package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.R
import java.util.Date

/**
 * The info row shown first in the chat of a call: how long the call is free and how many credits
 * continuing it costs.
 */
class CallChatInfoViewModel(
    chatDependencyProvider: ChatDependencyProvider,
    val secondsUntilCreditCheck: Int,
    val continueCallCredits: Int,
    createdAt: Date
) : ChatItemViewModel(createdAt, chatDependencyProvider) {

    fun getContentText(): String =
        chatDependencyProvider!!.resourceManager.context.getString(
            R.string.chat_call_info_content, secondsUntilCreditCheck, continueCallCredits
        )
}
