/*
 * Shows a bottom sheet of actions for one chat message. It moves the tapped message view into the
 * sheet as a preview and offers reply, translate and copy. setUI must be called after construction
 * to wire the buttons and move the message view, and every cancel detaches that view again. Reply
 * inflates a preview, puts it at the top of parentView, and stores its message id both here and on
 * ChatViewModel. Translate and copy appear only for text and story-reaction items.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.model.enums.MessageTypes

class MessageOperationsBottomSheetDialog(
    private val parentFragment: BaseChatFragment,
    context: Context,
    private val chatViewModel: ChatViewModel,
    private val parentView: LinearLayout
) : BottomSheetDialog(context) {
    /**
     * Inflated without a parent and set as the dialog's content in init.
     */
    var view: View? = layoutInflater.inflate(R.layout.dialog_message_click_bottom_sheet, null, false)
    private var messageViewInBottomSheet: View? = null


    /**
     * The reply preview that this dialog last added to parentView, and the id of the message it
     * quotes. clear removes the preview, and the cancel button inside it resets both ids.
     */
    var replyPreviewView: View? = null
    var replyMessageId: String? = null

    init {
        setContentView(view!!)
    }

    fun setUI(messageView: View, chatItemViewModel: ChatItemViewModel) {
        val photo = messageView.findViewById<RoundedImageView>(R.id.photo)
        // The photo's listeners are removed so the photo inside the sheet does not react to taps
        // or long presses.
        photo?.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
        findViewById<LinearLayout?>(R.id.ll_reply)?.setOnClickListener {
            replyMessageClick(chatItemViewModel)
        }
        findViewById<LinearLayout>(R.id.ll_translate)?.let { translateButton ->
            translateButton.setOnClickListener {
                translateMessageClick(chatItemViewModel)
            }
            // Translate is shown only for incoming text or story-reaction items in a conversation
            // the repository reports as translatable. In every other case it keeps the visibility
            // set in the layout.
            if (chatItemViewModel.incoming == true &&
                (chatItemViewModel is TextChatItemViewModel
                        || chatItemViewModel is StoryReactionChatItemViewModel)
                && chatViewModel.chatDependencyProvider.chatRepository.isCurrentConversationTranslatable
            ) {
                translateButton.visibility = View.VISIBLE
            }
        }
        findViewById<LinearLayout>(R.id.ll_copy)?.let { copyButton ->
            copyButton.setOnClickListener {
                copyTextToClipboard(chatItemViewModel)
            }
            if (chatItemViewModel is TextChatItemViewModel ||
                chatItemViewModel is StoryReactionChatItemViewModel
            ) copyButton.visibility = View.VISIBLE
        }
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The message view must leave its current parent before it can be added here, because an
        // Android view can have only one parent. It then gets a 16 margin on every side.
        view?.findViewById<LinearLayout>(R.id.ll_root)?.let {
            messageView.removeFromParent()
            messageView.margin(16.0f, 16.0f, 16.0f, 16.0f)
            messageViewInBottomSheet = messageView
            // A tap on the message view's root view clears the reply preview and closes the sheet.
            messageView.rootView.setOnClickListener {
                clear()
                cancel()
            }
            // Returning true consumes the long press, so nothing else handles it.
            messageView.rootView.setOnLongClickListener {
                true
            }
            // Index 0 places the message above the action buttons.
            it.addView(messageView, 0)
            (messageView as ViewGroup).children.forEach { child ->
                child.setOnLongClickListener(null)
                // The children stop taking clicks and long presses, so taps fall through to the
                // handler above.
                child.isClickable = false
            }

        }

        // Opens the sheet fully expanded rather than peeking.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Removes the fragment's preview and any earlier preview from this dialog before building the
     * new one. At most one preview stays in parentView.
     */
    private fun replyMessageClick(chatItemViewModel: ChatItemViewModel) {
        parentFragment.replyPreviewView?.removeFromParent()

        if (replyMessageId != null) {
            replyPreviewView?.removeFromParent()
            replyMessageId = null
            replyPreviewView = null
        }

        // This may be null if the item has no message. The id is mirrored to ChatViewModel.
        replyMessageId = chatItemViewModel.message?.id
        val messageType = chatItemViewModel.message?.type
        chatViewModel.setReplyMessageId(replyMessageId)

        val replyPreview = layoutInflater.inflate(R.layout.layout_message_reply, null, false)
        // Inside the two call activities, the preview gets a shadow background and white text.
        if (chatViewModel.chatDependencyProvider is VideoCallActivity ||
            chatViewModel.chatDependencyProvider is RandomCallActivity
        ) {
            replyPreview.setBackgroundColor(
                replyPreview.context.getColor(
                    com.google.android.material.R.color
                        .cardview_shadow_start_color
                )
            )
            replyPreview.findViewById<TextView>(R.id.tv_reply_message_owner_name).setTextColor(
                replyPreview.context.getColor(
                    R.color.white
                )
            )
            replyPreview.findViewById<TextView>(R.id.tv_reply_message_text).setTextColor(
                replyPreview.context.getColor(
                    R.color.white
                )
            )
        }
        // The cancel button removes the preview and resets the reply id both here and on
        // ChatViewModel.
        replyPreview.findViewById<ImageView>(R.id.cancel_button).setOnClickListener {
            parentView.removeView(replyPreview)
            replyMessageId = null
            chatViewModel.setReplyMessageId(null)
        }
        loadReplyPreviewImage(chatItemViewModel, replyPreview)
        // For incoming messages this shows the remote user's name; otherwise it shows the
        // self-user label.
        replyPreview.findViewById<TextView>(R.id.tv_reply_message_owner_name).text =
            if (chatItemViewModel.incoming == true) chatItemViewModel.chatDependencyProvider?.remoteUser?.remoteUserName else replyPreview.context.getString(
                R.string.reply_message_preview_self_user
            )
        replyPreview.findViewById<TextView>(R.id.tv_reply_message_text).text =
            if (messageType != null) {
                getReplyMessageTypeString(
                    messageType,
                    chatItemViewModel = chatItemViewModel
                )
            } else null
        replyPreviewView = replyPreview
        // Index 0 puts the preview above the other children of parentView.
        parentView.addView(replyPreview, 0)
        // Detaches the message view, then focuses the input and closes the sheet.
        messageViewInBottomSheet?.removeFromParent()
        parentView.findViewById<TextInputEditText>(R.id.fragment_call_chat_message_input_edit_text)
            ?.requestFocus()
        cancel()
    }

    /**
     * Returns the message's own text (possibly null) for the text type and a label for each listed
     * media type. PRIVATE_PHOTO and PHOTO_REACTION share the photo label. For any other type, the
     * inner return exits the function with an empty string and getString is never called.
     */
    private fun getReplyMessageTypeString(
        messageType: String,
        chatItemViewModel: ChatItemViewModel
    ): String? {
        return if (messageType == MessageTypes.TEXT.value) {
            chatItemViewModel.message?.text
        } else context.getString(
            when (messageType) {
                MessageTypes.VIDEO.value -> R.string.reply_message_preview_video
                MessageTypes.AUDIO.value -> R.string.reply_message_preview_audio
                MessageTypes.PRIVATE_PHOTO.value -> R.string.reply_message_preview_photo
                MessageTypes.PHOTO_REACTION.value -> R.string.reply_message_preview_photo
                MessageTypes.GIF.value -> R.string.reply_message_preview_gif
                MessageTypes.GIFT.value -> R.string.reply_message_preview_gift
                MessageTypes.STORY.value -> R.string.reply_message_preview_story
                else -> {
                    return ""
                }
            }
        )
    }

    /**
     * Each later check overwrites the URL, so photo wins over video, and video wins over private
     * photo. For example, a message with both a video and a photo loads the photo's displayUrl.
     */
    private fun loadReplyPreviewImage(chatItemViewModel: ChatItemViewModel, replyPreview: View) {
        var displayUrl: String? = ""
        chatItemViewModel.message?.privatePhoto?.let {
            displayUrl = it.displayUrl
        }
        chatItemViewModel.message?.video?.let {
            // Throws if a video has no thumbnail URL.
            displayUrl = it.thumbnailURL!!
        }
        chatItemViewModel.message?.photo?.let {
            displayUrl = it.displayUrl
        }
        Glide.with(context)
            .asBitmap()
            .load(displayUrl)
            .error(R.drawable.placeholder_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                // The image view becomes visible only once a bitmap has actually loaded.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    replyPreview.findViewById<ImageView>(R.id.iv_reply_message_image)?.apply {
                        visibility = View.VISIBLE
                        setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Removes only the preview view. replyMessageId keeps its value.
     */
    fun clear() {
        replyPreviewView?.removeFromParent()
    }

    /**
     * Only text and story-reaction items are translated, but the sheet closes for any item.
     */
    private fun translateMessageClick(chatItemViewModel: ChatItemViewModel) {
        if (chatItemViewModel is StoryReactionChatItemViewModel) {
            chatItemViewModel.onTranslateClick()
        } else if (chatItemViewModel is TextChatItemViewModel) chatItemViewModel.onTranslateClick()
        cancel()

    }

    private fun copyTextToClipboard(chatItemViewModel: ChatItemViewModel) {
        chatItemViewModel.message?.text.let {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the message text as plain text with the label "text", shows a toast and
            // closes the sheet.
            val clip = ClipData.newPlainText("text", it)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                context,
                context.getString(R.string.text_copied_to_clipboard),
                Toast.LENGTH_LONG
            ).show()
            cancel()

        }
    }


    /**
     * Every path that closes the sheet through cancel detaches the previewed message view first.
     */
    override fun cancel() {
        this.messageViewInBottomSheet?.removeFromParent()
        super.cancel()
    }
}
