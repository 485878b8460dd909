/*
 * Base view model for one row of the chat list, holding the shown message, whether it came from
 * the remote user, its timestamp and the host's ChatDependencyProvider. A constructor fills
 * reply-preview state, and the getters and the replyPreviewImage binding adapter turn it into the
 * quoted text, author label and thumbnail. scrollToRepliedMessage walks the adapter's list to find
 * the quoted row, then drives its highlighted field, which the row's background observes. The
 * companion's of() picks the concrete subclass from the message type, and compareTo orders message
 * rows by their update time.
 */
package com.evviren.hola.app.mvvm.chat

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.provider.helper.EmojiHelper
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import java.util.Date
import kotlin.math.roundToInt

abstract class ChatItemViewModel: BaseViewModel, Comparable<ChatItemViewModel> {

    // The current background color of this item
    var highlighted = ObservableField<Int>(Color.TRANSPARENT)

    /**
     * Empty means no image. Otherwise it holds an image URL, or the AUDIO type value as a marker
     * that the binding adapter swaps for a fixed drawable.
     */
    var replyPreviewImage: String = ""

    // The message shown by this item
    var message: Message? = null

    // True if the message was sent by the remote user
    var incoming: Boolean? = null

    // The timestamp when the message was created
    var createdAt: Date? = null

    /**
     * Null when the item was built with the no-argument or date-only constructors, so most uses go
     * through safe calls and fall back to null, an empty string or no action.
     */
    var chatDependencyProvider: ChatDependencyProvider? = null

    constructor() {}

    constructor(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider
    ) {
        this.message = message
        // An item is incoming when its sender id equals the remote user's id. Every other sender
        // counts as the local user.
        this.incoming =
                message.userId == chatDependencyProvider.remoteUser.remoteUserId
        this.createdAt = message.createdAt
        this.chatDependencyProvider = chatDependencyProvider
        // The order of these steps sets priority. A video thumbnail set on the next line
        // overwrites a private photo URL, and an AUDIO reply overwrites both with the marker.
        message.repliedTo?.privatePhoto?.displayUrl?.let { replyPreviewImage = message.repliedTo?.privatePhoto?.displayUrl!! }
        message.repliedTo?.video?.thumbnailURL?.let { replyPreviewImage = message.repliedTo?.video?.thumbnailURL!! }
        if(message.repliedTo?.type == MessageTypes.AUDIO.value){
            replyPreviewImage = MessageTypes.AUDIO.value
        }
    }

    constructor(
        incoming: Boolean,
        createdAt: Date,
        chatDependencyProvider: ChatDependencyProvider
    ) {
        this.incoming = incoming
        this.createdAt = createdAt
        this.chatDependencyProvider = chatDependencyProvider
    }

    constructor(
        createdAt: Date,
        chatDependencyProvider: ChatDependencyProvider
    ) {
        this.createdAt = createdAt
        this.chatDependencyProvider = chatDependencyProvider
    }

    constructor(
        createdAt: Date
    ) {
        this.createdAt = createdAt
    }

    /**
     * Only hides the list when the host is a live call screen. In ordinary chats a tap here does
     * nothing.
     */
    fun onWrapperClick() {
        if(isLiveCall()) {
            chatDependencyProvider?.recyclerView?.visibility = View.INVISIBLE
        }
    }

    fun getReplyVisibility(): Int = if (message?.repliedTo!=null) View.VISIBLE else View.GONE

    /**
     * Keeps the RGB channels and scales only the alpha, rounding to the nearest int. For example,
     * an opaque colour with alpha 255 and ratio 0.35 gives 89.25, which rounds to 89.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        val newColor: Int
        val alpha = (Color.alpha(color) * ratio).roundToInt()
        val r: Int = Color.red(color)
        val g: Int = Color.green(color)
        val b: Int = Color.blue(color)
        newColor = Color.argb(alpha, r, g, b)
        return newColor
    }

    /**
     * Clears every subscription in the base class's compositeDisposable. Subclasses that own more
     * resources override this.
     */
    open fun releaseResources() {
        compositeDisposable.clear()
    }

    /**
     * Requires a provider, because of the non-null assertion. If it has no translation navigation,
     * no navigation event is posted.
     */
    fun onTranslateOptionsClick() {
        chatDependencyProvider!!.getTranslationOptionNavigation()?.let {
            (navigation as MutableLiveData<SiblingFragmentNavigation>).value = it
        }
    }

    /**
     * Over a live call the highlight is a translucent dark grey, so the video behind stays
     * visible. Elsewhere it is opaque light grey.
     */
    private fun highlightMessage() {
        if(isLiveCall()) {
            highlighted.set(getColorWithAlpha(Color.DKGRAY, 0.35f))
        }else{
            highlighted.set(Color.LTGRAY)
        }
    }

    private fun clearBackground() {
        highlighted.set(Color.TRANSPARENT)
    }

    /**
     * Compares every row's message id with the replied-to id. Each match is scrolled to,
     * highlighted, and cleared after 1000 ms through a callback posted on the RecyclerView.
     * Nothing happens when the adapter is not a ChatListAdapter.
     */
    fun scrollToRepliedMessage() {
        val recyclerView = chatDependencyProvider?.recyclerView
        val adapter = recyclerView?.adapter as? ChatListAdapter
        val items: List<ChatItemViewModel>? = adapter?.list
        if (items != null) {
            for (model in items) {

                if (message?.repliedTo?.id == model.message?.id) {
                    recyclerView?.smoothScrollToPosition(items.indexOf(model))
                    model.highlightMessage()
                    recyclerView?.postDelayed({model.clearBackground()},1000)
                }
            }
        }
    }

    /**
     * For text replies, more than 20 characters become the first 19 plus "...". A 25-character
     * reply shows 19 characters and the dots, while one of exactly 20 is shown whole.
     */
    fun getReplyText(): String {
        if(message?.repliedTo?.type == MessageTypes.TEXT.value) {
            val length = message?.repliedTo?.text?.length
            if (length!! > 20) {
                return "${message?.repliedTo!!.text!!.subSequence(0, 19)}..."
            }
            else{
                return message?.repliedTo!!.text!!
            }
        }

        // Non-text replies map to a localized label. A type with no label, or a null type, returns
        // an empty string before any lookup.
        val type = message?.repliedTo?.type
        val voiceOverText = when {
            type == MessageTypes.VIDEO.value -> R.string.reply_message_preview_video
            type == MessageTypes.AUDIO.value -> R.string.reply_message_preview_audio
            type == MessageTypes.STORY.value -> R.string.reply_message_preview_story
            type == MessageTypes.PRIVATE_PHOTO.value -> R.string.reply_message_preview_photo
            type == MessageTypes.CALL.value -> R.string.reply_message_preview_call
            type == MessageTypes.GIF.value -> R.string.reply_message_preview_gif
            type == MessageTypes.GIFT.value -> R.string.reply_message_preview_gift
            else -> return ""
        }
            // Falls back to an empty string when there is no provider, resource manager or
            // context.
            return chatDependencyProvider?.resourceManager?.context?.getString(voiceOverText) ?:""
    }

    /**
     * A reply quoting the remote user's message shows that user's name. Any other author gets the
     * fixed self-user string.
     */
    fun getReplyUsername(): String? {
        return if (message?.repliedTo?.userId == chatDependencyProvider?.remoteUser?.remoteUserId)
            chatDependencyProvider?.remoteUser?.remoteUserName
        else
            chatDependencyProvider?.resourceManager?.context?.getString(R.string.reply_message_preview_self_user)
    }

    /**
     * The host is a live call only when the provider object is itself one of the two call
     * activities.
     */
    private fun isLiveCall() : Boolean{
        return (chatDependencyProvider is RandomCallActivity ||
                chatDependencyProvider is VideoCallActivity)
    }

    /**
     * Only types accepted by isObject are ordered by message. Another type sorts before them, and
     * two other types give -1 whichever way round they are compared.
     */
    override fun compareTo(other: ChatItemViewModel): Int {
        if (isObject(this) && isObject(other)) {
            // Two call info items are equal; a call info item compares greater
            // than any other item
            if (this is CallChatInfoViewModel && other is CallChatInfoViewModel) {
                return 0
            } else if (this is CallChatInfoViewModel || other is CallChatInfoViewModel) {
                return if (this is CallChatInfoViewModel) 1 else -1
            }

            // Items with the same message id are equal; otherwise they are
            // ordered by the date the message was updated

            return when (message!!.id) {
                // Equal message ids mean the same message and compare as equal. Otherwise the
                // earlier updatedAt sorts first, and equal times are ordered by message id.
                other.message!!.id -> 0
                else -> when {
                    message!!.updatedAt!!.before(other.message!!.updatedAt) -> -1
                    message!!.updatedAt!! == other.message!!.updatedAt -> message!!.id.compareTo(other.message!!.id)
                    else -> 1
                }
            }
        }

        // Reached when either item is not one of the types listed in isObject; never 0, so
        // ChatListAdapter's duplicate check keeps such rows.
        return if (isObject(this)) 1 else -1
    }

    companion object {

        /**
         * Resets the background first, so a recycled view never keeps the previous row's preview.
         * The preview is drawn as a background and not as the ImageView's image source.
         */
        @BindingAdapter("replyPreviewImage")
        @JvmStatic fun setReplyPreviewImage(view: ImageView,replyPreviewImage: String) {
            Glide.with(view.context).clear(view)
            view.background = null
            if(replyPreviewImage == MessageTypes.AUDIO.value) {
                view.setBackgroundDrawableRes(R.drawable.reply_preview_audio)
                view.background?.setBounds(6,9,6,9)
            } else if(replyPreviewImage != ""){
                // Loads the image as a bitmap and caches it on disk but never in memory. A failed
                // load shows the placeholder drawable.
                Glide.with(view.context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .load(replyPreviewImage)
                    .error(R.drawable.placeholder_img)
                    .into(object : BitmapImageViewTarget(view) {
                        // Overridden so the loaded bitmap becomes the background, since the base
                        // target would set the image source.
                        override fun setResource(resource: Bitmap?) {
                            view.background = BitmapDrawable(view.resources, resource)
                        }
                    })
            }
        }

        /**
         * Text that EmojiHelper classes as emoji gets the emoji row, and other text gets the plain
         * text row. Any type not listed here falls to UnsupportedChatItemViewModel.
         */
        fun of(message: Message, chatDependencyProvider: ChatDependencyProvider): ChatItemViewModel {
            return when (message.type) {
                MessageTypes.TEXT.value -> {
                    if(EmojiHelper.isEmoji(message.text))
                        EmojiChatItemViewModel(message, chatDependencyProvider)
                    else
                        TextChatItemViewModel(message, chatDependencyProvider)
                }
                MessageTypes.GAME.value -> GameChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.PRIVATE_PHOTO.value -> PhotoChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.VIDEO.value -> VideoChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.PHOTO_REACTION.value -> PhotoReactionChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.CALL.value -> CallChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.AUDIO.value -> AudioChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.STORY.value -> StoryReactionChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.GIFT.value -> GiftChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.GIF.value -> GifChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.CALL_PERMISSION.value -> CallPermissionChatItemViewModel(message, chatDependencyProvider)
                MessageTypes.QUESTION.value -> StoryQuestionChatItemViewModel(message, chatDependencyProvider)
                else -> UnsupportedChatItemViewModel(message, chatDependencyProvider)
            }
        }

        /**
         * Uses non-short-circuit or over type checks, and returns true only for the subclasses
         * named here. compareTo relies on this list to decide which items it may order by message.
         */
        fun isObject(item: ChatItemViewModel): Boolean {
            return ((item is CallChatInfoViewModel)
                    or (item is TextChatItemViewModel)
                    or (item is GameChatItemViewModel)
                    or (item is EmojiChatItemViewModel)
                    or (item is PhotoReactionChatItemViewModel)
                    or (item is StoryReactionChatItemViewModel)
                    or (item is PhotoChatItemViewModel)
                    or (item is VideoChatItemViewModel)
                    or (item is AudioChatItemViewModel)
                    or (item is GifChatItemViewModel)
                    or (item is VideoUploadChatItemViewModel)
                    or (item is CallChatItemViewModel)
                    or (item is GiftChatItemViewModel)
                    or (item is CallPermissionChatItemViewModel)
                    or (item is UnsupportedChatItemViewModel)
                    or (item is StoryQuestionChatItemViewModel))
        }
    }
}
