/*
 * Builds the bindable state for one gift message in the chat list: the icon, the button colour and
 * text, and whether the diamond count shows. All of these come from the gift's state and expiry at
 * construction. A subscription to the repository's conversion subject later switches the same
 * fields to the converted look when this message's id arrives. A click asks the repository to
 * convert the gift.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message

class GiftChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(message, chatDependencyProvider) {

    var giftImage = ObservableField<Int>(
        chatDependencyProvider.resourceManager.getGiftIconResource(
            message.gift.type
        )
    )
    /**
     * True only when the state is exactly "converted". Expired is fixed at construction, while a
     * later conversion notice sets this flag and updates the bound fields.
     */
    private var converted = message.gift.state == "converted"
    private val expired = message.gift.expired
    var buttonColor = ObservableField(if (converted || expired) R.color.white else R.color.cyan)
    /**
     * Converted takes priority over expired. Only a gift that is neither shows the convert text
     * with its diamond amount.
     */
    var buttonText = ObservableField(
        if (converted)
            chatDependencyProvider.resourceManager.getString(R.string.gift_converted)
        else if (expired)
            chatDependencyProvider.resourceManager.getString(R.string.gift_expired)
        else
            chatDependencyProvider.resourceManager.getString(
                R.string.gift_convert,
                message.gift.diamonds
            )
    )
    var diamondsVisible = ObservableField(!converted && !expired)


    init {
        // Shows this gift as converted once the repository reports its conversion
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.convertGiftPublishSubject.subscribe(
                { convertedId ->
                    if (convertedId == message.gift.id) {
                        converted = true
                        diamondsVisible.set(false)
                        buttonColor.set(R.color.white)
                        buttonText.set(
                            chatDependencyProvider.resourceManager.getString(
                                R.string.gift_converted
                            )
                        )
                    }
                }, {}
            )
        )
    }

    fun onGiftMessageItemClick() {
        // The click does nothing when the message's withId equals the remote user's id, or when
        // the gift was already converted, or expired at construction.
        if (message?.withId == chatDependencyProvider?.remoteUser?.remoteUserId ||
            converted || expired
        ) return

        message?.gift?.let {
            chatDependencyProvider?.chatRepository?.convertGift(
                it.id,
                it.diamonds
            )
        }
    }
}
