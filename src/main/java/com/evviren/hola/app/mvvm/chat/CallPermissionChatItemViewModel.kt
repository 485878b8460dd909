/*
 * Wraps a call-permission message in read-only values taken once at construction, including a
 * prompt that names the remote user. The accept and deny handlers send the stored id to the chat
 * repository.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message

class CallPermissionChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) :
    ChatItemViewModel(message, chatDependencyProvider) {
    val state: String
    val id: String
    val profileImageUrl: String?
    val incomingQuestionText: String

    /**
     * remoteUserName must be set when this row is built.
     */
    init {
        state = message.callPermission!!.state
        id = message.callPermission!!.id
        profileImageUrl = chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl
        incomingQuestionText = chatDependencyProvider.resourceManager.getString(
                R.string.call_permission_incoming_request_text,
                chatDependencyProvider.remoteUser.remoteUserName!!
        )
    }

    fun onActivateCallPermission() {
        chatDependencyProvider?.chatRepository?.acceptCallPermission(callPermissionId = id)
    }

    /**
     * Both handlers do nothing when the provider or repository is null.
     */
    fun onDenyCallPermission() {
        chatDependencyProvider?.chatRepository?.rejectCallPermission(callPermissionId = id)
    }
}
