/*
 * Exposes a chat message that asks about a story to data binding. It holds the story, the owner
 * and viewer question texts and both profile picture URLs, all read once at construction.
 * isStoryExpired is worked out once from the story's flags and the message direction, and it gates
 * onClick. onClick asks the dependency provider for a story-player navigation and posts it to the
 * inherited navigation LiveData.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.provider.model.data.Message

class StoryQuestionChatItemViewModel(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider)
    : ChatItemViewModel(message, chatDependencyProvider) {

    val story: Story? = message.story
    /**
     * Both question texts come through safe calls, so a message without storyQuestion gives fields
     * holding null.
     */
    val questionOwnerText = ObservableField<String>(message.storyQuestion?.ownerText)
    val questionViewerText = ObservableField<String>(message.storyQuestion?.viewerText)
    val remoteProfileImageUrl = chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl
    val selfProfileImageUrl = chatDependencyProvider.chatRepository.getSelfUserProfilePictureUrl()
    // A missing or deleted story is always expired; for outgoing items an expired or hidden story counts too
    var isStoryExpired = message.story == null
            || message.story!!.deleted
            || (!incoming!! && (message.story!!.expired || message.story!!.hidden) )


    fun onClick() {
        // Example: an outgoing message whose story is hidden has isStoryExpired true, so a click
        // does nothing, while an incoming message with the same hidden story still opens the
        // player.
        if(!isStoryExpired) {
            story?.let { story ->
                val storyPlayerNavigation: SiblingFragmentNavigation? =
                        chatDependencyProvider!!.getStoryPlayerNavigation(story.userId, story.id)
                // If the provider returns null, the current navigation value stays as it is.
                if (storyPlayerNavigation != null) {
                    (navigation as MutableLiveData<SiblingFragmentNavigation>).value = storyPlayerNavigation
                }
            }
        }
    }
}
