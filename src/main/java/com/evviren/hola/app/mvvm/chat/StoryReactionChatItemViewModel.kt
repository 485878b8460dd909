/*
 * Builds the binding state for a chat item that reacts to a story, or replies to it with text. The
 * init block picks a layout from whether the reaction carries text: a text reply shows the message
 * and hides the reaction image, and a bare reaction does the reverse. In both cases the header
 * string depends on direction. It also subscribes to the repository's translate subject, so
 * translations that arrive later replace the shown text, and onTranslateClick switches between the
 * original and the translated text. The companion binding adapters load the story preview and the
 * reaction icon.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import com.evviren.hola.app.provider.model.data.Message
import io.reactivex.rxkotlin.plusAssign
import kotlin.jvm.JvmStatic

class StoryReactionChatItemViewModel(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider)
    : ChatItemViewModel(message, chatDependencyProvider) {

    val story = message.story
    /**
     * The message must carry a storyReaction, or construction throws here.
     */
    val reactionType = message.storyReaction!!.type
    /**
     * Read once at construction, so later changes to the conversation's translatability do not
     * reach this item.
     */
    val isTranslatable = ObservableField<Boolean>(chatDependencyProvider.chatRepository.isCurrentConversationTranslatable)

    // Visible when the story exists, is not deleted, and for outgoing items is neither expired nor hidden
    val storyVisibilityObservableField =
            ObservableField<Boolean>(message.story != null
                    && (!message.story!!.deleted
                    && (incoming!!
                    || (!message.story!!.expired && !message.story!!.hidden))))

    /**
     * Unlike the visibility field, this ignores direction: an incoming reaction to an expired,
     * undeleted story is visible and also marked expired.
     */
    val storyExpiredObservableField =
            ObservableField(message.story != null && message.story!!.expired)

    /**
     * These fields have no initializer, so every branch of init must assign each one, and the
     * compiler enforces this.
     */
    val messageText: ObservableField<String>
    val showingTranslatedText: ObservableField<Boolean>

    val messageVisibilityObservableField: ObservableField<Boolean>
    val reactionVisibilityObservableField: ObservableField<Boolean>
    val headerText: ObservableField<String>

    init {
        if(message.storyReaction?.text != null) {
            // A stored translation is shown at first only for incoming messages; an outgoing reply
            // starts with its original text even if translatedText is set.
            if(message.translatedText != null && incoming!!) {
                messageText = ObservableField<String>(message.translatedText!!)
                showingTranslatedText = ObservableField(true)
            } else {
                messageText = ObservableField<String>(message.storyReaction?.text)
                showingTranslatedText = ObservableField(false)
            }

            messageVisibilityObservableField = ObservableField(true)
            reactionVisibilityObservableField = ObservableField(false)

            headerText = if(incoming!!) {
                ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_replies_story))
            } else {
                ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_replied_story))
            }
        } else {
            headerText = if(incoming!!) {
                ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_reacts_story))
            } else {
                ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_reacted_story))
            }


            // The empty string keeps messageText non-null while the text view is hidden for a bare
            // reaction.
            messageText = ObservableField<String>("")
            messageVisibilityObservableField = ObservableField(false)
            showingTranslatedText = ObservableField(false)
            reactionVisibilityObservableField = ObservableField(true)
        }

        // Every emission is stored on the message, even a null one, but the displayed text changes
        // only for non-null values. The subscription is kept in the inherited compositeDisposable.
        compositeDisposable += chatDependencyProvider.chatRepository.translatePublishSubject
            // Only the translation of this row's message, as its text.
            .filter { it.data.message.id == message.id && it.data.message.translatedText != null }
            .map { it.data.message.translatedText!! }.subscribe({
                message.translatedText = it
                if(it != null) {
                    messageText.set(it)
                    showingTranslatedText.set(true)
                }
            }, {

            })
    }

    /**
     * Unlike the question item, this click is not gated by expiry and navigates whenever a story
     * is present and the provider returns a navigation.
     */
    fun onClick() {
        story?.let { story ->
            val storyPlayerNavigation: SiblingFragmentNavigation? =
                    chatDependencyProvider!!.getStoryPlayerNavigation(story.userId, story.id)
            if (storyPlayerNavigation != null) {
                (navigation as MutableLiveData<SiblingFragmentNavigation>).value = storyPlayerNavigation
            }
        }
    }

    fun onTranslateClick() {
        // Nothing happens when the conversation was not translatable at construction time.
        if(isTranslatable.get() == true) {
            // A stored translation is shown at once. Only when translatedText is null does the
            // elvis run translateWithMessageId, because let returns a non-null Unit otherwise. The
            // result of that request comes back through the subject subscribed in init.
            if (showingTranslatedText.get() == false) {
                ( message?.translatedText
                        ?.let {
                            messageText.set(it)
                            showingTranslatedText.set(true)
                        } ?: chatDependencyProvider!!.chatRepository.translateWithMessageId(message!!.id))
            } else {
                // Going back restores the reaction's own text, not message.text.
                messageText.set(message?.storyReaction?.text)
                showingTranslatedText.set(false)
            }
        }
    }

    companion object {
        @BindingAdapter("userImage")
        @JvmStatic
        fun loadImage(view: ImageView, story: Story?) {
            story?.let {
                // DiskCacheStrategy.ALL caches both the source and the transformed image. A null
                // story leaves the view unchanged.
                Glide.with(view.context).load(it.previewURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(view)
            }
        }

        @BindingAdapter("reactionImage")
        @JvmStatic
        fun loadReactionImage(view: ImageView, reactionType: String?) {
            reactionType?.let {
                // The drawable comes from ReactionUtils mapping the type string; a null type
                // leaves the view as it is.
                view.setImageResource(ReactionUtils.getReactionImageSource(reactionType))
            }
        }
    }
}
