package com.evviren.hola.app.mvvm.conversations

/** What the rows of the conversations list ask their screen to do. */
interface ConversationAdapterDependencyProvider {
    fun startProfileActivity(withId: String)
    fun startChatActivity(withId: String)
    fun openConversationFilter()
    fun searchUserName(name: String)
    fun searchCleared()
}
