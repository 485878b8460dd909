/*
 * Holds the binding state for a plain text chat message, and the class is open so it can be
 * subclassed. The first text is the stored translation for incoming messages and the original
 * otherwise. A subscription to the repository's translate subject swaps in translations as they
 * arrive. onTranslateClick switches between the two texts or requests a translation. The companion
 * adapter hands the TextView to the provider for linkifying.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.evviren.hola.app.provider.model.data.Message
import io.reactivex.rxkotlin.plusAssign
import kotlin.jvm.JvmStatic

open class TextChatItemViewModel(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider)
    : ChatItemViewModel(message, chatDependencyProvider) {

    /**
     * Nullable so that onTranslateClick can set message?.text, which is nullable because of the
     * safe call.
     */
    val messageText: ObservableField<String?>
    val showingTranslatedText: ObservableField<Boolean>
    val isTranslatable = ObservableField<Boolean>(chatDependencyProvider.chatRepository.isCurrentConversationTranslatable)

    init {
        // Example: an incoming message with a stored translation opens with it and the flag set to
        // true; an outgoing one shows message.text.
        if(message.translatedText != null && incoming!!) {
            messageText = ObservableField(message.translatedText!!)
            showingTranslatedText = ObservableField(true)
        } else {
            messageText = ObservableField(message.text)
            showingTranslatedText = ObservableField(false)
        }

        // Each emission overwrites translatedText, null included, while the view updates only for
        // non-null values.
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

    fun onTranslateClick() {
        if(isTranslatable.get() == true) {
            // The check is against false, so a null flag falls to the else branch and restores the
            // original text.
            if (showingTranslatedText.get() == false) {
                (message?.translatedText
                        ?.let {
                            messageText.set(it)
                            showingTranslatedText.set(true)
                        } ?: chatDependencyProvider!!.chatRepository.translateWithMessageId(message!!.id))
            } else {
                messageText.set(message?.text)
                showingTranslatedText.set(false)
            }
        }
    }

    companion object {
        @BindingAdapter("dependencyProvider")
        @JvmStatic
        fun linkifyText(view: TextView, chatDependencyProvider: ChatDependencyProvider?) {
            // A null provider leaves the TextView unchanged.
            chatDependencyProvider?.linkifyText(view)
        }
    }
}
