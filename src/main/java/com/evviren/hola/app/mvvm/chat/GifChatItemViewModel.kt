/*
 * An item for GIF messages. The url and aspect ratio are copied from message.gif and are null when
 * there is no gif. Two data binding adapters apply them to a GPHMediaView.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.BindingAdapter

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.views.GPHMediaView
import com.giphy.sdk.ui.views.GifView
import com.evviren.hola.app.provider.model.data.Message

class GifChatItemViewModel(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    val url: String? = message.gif?.url
    val aspectRatio: Float? = message.gif?.aspectRatio

    companion object {

        @JvmStatic
        @BindingAdapter("gifUrl")
        fun gifUrl(view: GPHMediaView, url: String?) {
            if (url != null) {
                (view as GifView).setMediaWithId(url, RenditionType.fixedWidth)
            }
        }

        @JvmStatic
        @BindingAdapter("gifAspectRatio")
        fun gifAspectRatio(view: GPHMediaView, aspectRatio: Float?) {
            // A null ratio leaves the view's current aspect ratio untouched.
            if (aspectRatio != null) {
                view.setAspectRatio(aspectRatio)
            }
        }
    }
}
