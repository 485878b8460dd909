package com.evviren.hola.app.mvvm.chat

import java.util.Date

/** The row that shows that the remote user is typing. */
class TypingChatItemViewModel(createdAt: Date) : ChatItemViewModel(createdAt)
