package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.provider.model.data.Message

/**
 * A reaction of one user to a profile photo of the other; the row shows the photo of
 * message.photo and the reaction of message.photoReaction.
 */
class PhotoReactionChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    /** Opens the reacted photo in the profile of its owner. */
    fun onClickedPhoto() {
        val reaction = message?.photoReaction ?: return
        chatDependencyProvider?.navigateToPhotoReaction(reaction.withId, reaction.photoId)
    }
}
