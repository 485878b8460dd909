package com.evviren.hola.app.mvvm.conversations

import com.evviren.hola.app.managers.ResourceManager

/** Implemented by the conversations screen: hands its view model and adapter the repository. */
interface ConversationsDependencyProvider {
    val conversationsRepository: ConversationsRepository
    val resourceManager: ResourceManager
}
