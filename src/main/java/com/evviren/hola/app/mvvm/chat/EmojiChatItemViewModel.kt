package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.provider.model.data.Message

/**
 * A text message made only of emoji, shown large without a bubble; the row reads the text from
 * message and the reply state from the base class.
 */
class EmojiChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider)
