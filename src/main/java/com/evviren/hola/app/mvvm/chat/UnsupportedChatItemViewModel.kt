package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.provider.model.data.Message

/** A message of a type this version of the app can't show. */
class UnsupportedChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider)
