/*
 * Renders one chat conversation in a RecyclerView, where every row is a ChatItemViewModel held in
 * the public list in display order. getItemViewType maps each item to a TYPE_ constant from its
 * class, its incoming flag and, for calls and call permissions, its status or state.
 * onCreateViewHolder maps that constant back to a data-binding layout, and onBindViewHolder hands
 * the item to the binding and wires long-press listeners. The list changes through updateMessages
 * and small helpers for the typing row, the read-receipt time row and the single in-progress video
 * upload row, and each helper calls a notify method after changing list. The upload row is kept in
 * a field as well as in the list, so a full refresh can append it again.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ChatIncomingGameItemBinding
import com.evviren.hola.app.databinding.ChatIncomingGiftItemBinding
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBinding
import com.evviren.hola.app.databinding.ChatItemAcceptedCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemCallInfoBinding
import com.evviren.hola.app.databinding.ChatItemDateBinding
import com.evviren.hola.app.databinding.ChatItemIncomingAudioBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallEnableNotificationBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallInsufficientCreditsBinding
import com.evviren.hola.app.databinding.ChatItemIncomingCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingEmojiBinding
import com.evviren.hola.app.databinding.ChatItemIncomingGifBinding
import com.evviren.hola.app.databinding.ChatItemIncomingPhotoBinding
import com.evviren.hola.app.databinding.ChatItemIncomingReactionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingStoryQuestionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingStoryReactionBinding
import com.evviren.hola.app.databinding.ChatItemIncomingTimeBinding
import com.evviren.hola.app.databinding.ChatItemIncomingVideoBinding
import com.evviren.hola.app.databinding.ChatItemLoadMoreMessageBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingAudioBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallEnableNotificationBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingCallPermissionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingEmojiBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingGifBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingPhotoBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingReactionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryQuestionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryReactionBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryReactionBindingImpl
import com.evviren.hola.app.databinding.ChatItemOutgoingTimeBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoBinding
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoInProgressBinding
import com.evviren.hola.app.databinding.ChatItemReadReceiptTooltipBinding
import com.evviren.hola.app.databinding.ChatItemRejectedCallPermissionBinding
import com.evviren.hola.app.databinding.ChatOutgoingGameItemBinding
import com.evviren.hola.app.databinding.ChatOutgoingGiftItemBinding
import com.evviren.hola.app.databinding.ChatOutgoingTextMessageBinding
import com.evviren.hola.app.databinding.ChatUnsupportedMessageBinding
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import com.evviren.hola.app.provider.model.data.Size

import java.util.Date

/**
 * Uses the generic RecyclerView.ViewHolder so that binding rows (BindingHolder) and the plain
 * holders from ChatViewHolders can share one adapter; onBindViewHolder tells them apart with an is
 * check.
 */
class ChatListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing store read by getItemCount, getItemViewType and onBindViewHolder. Code that changes
     * it directly must also call a notify method, because nothing in this class watches it for
     * changes.
     */
    val list = ArrayList<ChatItemViewModel>()
    /**
     * The one upload row now shown, or null. While it is non-null, a second insertVideoUploadItem
     * does nothing and updateMessages appends this row after the refreshed messages.
     */
    private var videoUploadChatItem: VideoUploadChatItemViewModel? = null

    var onItemClick: ((ChatItemViewModel, View) -> Unit)? = null
    /**
     * Called from every long-press listener set in onBindViewHolder with the item and the row's
     * itemView. When this is null the listeners still return true, so the press is consumed with
     * no action.
     */
    var onItemLongClick: ((ChatItemViewModel, View) -> Unit)? = null
    /**
     * When true, updateMessages reverses the deduplicated messages and updateTypingView puts the
     * typing row at index 0 instead of at the end.
     */
    var isReverse: Boolean = false
    /**
     * Holds the last value applied by updateTypingView and is compared against each new call, so
     * only one typing row is ever added per activation.
     */
    var isTypingActive: Boolean = false

    var mRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps a reference to the RecyclerView this adapter is attached to; this is the only
        // place it is assigned.
        this.mRecyclerView = recyclerView
    }

    /**
     * Each case inflates with attachToRoot false because RecyclerView adds the row view itself.
     * Data-binding layouts are wrapped in BindingHolder so onBindViewHolder can set their
     * variable, while the typing and fallback rows use plain holders that get no binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Returned by getItemViewType for any item whose class matches none of its checks, so
            // an unknown item still gets a row instead of failing.
            TYPE_INVALID -> {
                val viewBinding: ChatUnsupportedMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_unsupported_message, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Game rows, like most message rows, come in an outgoing and an incoming layout chosen
            // by the item's incoming flag.
            TYPE_OUTGOING_GAME -> {
                val viewBinding: ChatOutgoingGameItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_game_item, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_GAME -> {
                val viewBinding: ChatIncomingGameItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_game_item, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_TEXT -> {
                val viewBinding: ChatOutgoingTextMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_text_message, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_TEXT -> {
                val viewBinding: ChatIncomingTextMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_text_message, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_REACTION -> {
                val viewBinding: ChatItemOutgoingReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_reaction, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_REACTION -> {
                val viewBinding: ChatItemIncomingReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_reaction, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // The typing row is inflated without data binding, so onBindViewHolder skips it and
            // the layout shows no per-item data.
            TYPE_OPPONENT_TYPING -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_typing, parent, false)
                return ChatViewHolders.OpponentTypingViewHolder(view)
            }

            // Date separator rows have a single type for both directions.
            TYPE_DATE -> {
                val viewBinding: ChatItemDateBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_date, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_TIME -> {
                val viewBinding: ChatItemIncomingTimeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_time, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_TIME -> {
                val viewBinding: ChatItemOutgoingTimeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_time, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Row for LoadMoreChatItemViewModel items; it has a single type, with no incoming
            // check.
            TYPE_LOAD_MORE -> {
                val viewBinding: ChatItemLoadMoreMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_load_more_message, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_EMOJI -> {
                val viewBinding: ChatItemOutgoingEmojiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_emoji, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_EMOJI -> {
                val viewBinding: ChatItemIncomingEmojiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_emoji, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_CALL -> {
                val viewBinding: ChatItemIncomingCallBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_CALL -> {
                val viewBinding: ChatItemOutgoingCallBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call, parent, false
                )
                return BindingHolder(viewBinding)
            }


            // Chosen for an incoming call whose reason is INSUFFICIENT_CREDITS, and only after the
            // notification checks in getItemViewType pass.
            TYPE_CALL_INSUFFICIENT_CREDITS -> {
                val viewBinding: ChatItemIncomingCallInsufficientCreditsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_insufficient_credits, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Shown for incoming MISSED calls when notifications or full-screen intents are off,
            // and for every incoming MISSED_DUE_TO_TOKEN call. Its text is set on each bind in
            // onBindViewHolder.
            TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS -> {
                val viewBinding: ChatItemIncomingCallEnableNotificationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_enable_notification, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS -> {
                val viewBinding: ChatItemOutgoingCallEnableNotificationBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call_enable_notification, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_PHOTO -> {
                val viewBinding: ChatItemIncomingPhotoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_photo, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_PHOTO -> {
                val viewBinding: ChatItemOutgoingPhotoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_photo, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_VIDEO -> {
                val viewBinding: ChatItemIncomingVideoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_video, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_VIDEO -> {
                val viewBinding: ChatItemOutgoingVideoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_video, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Layout for the single upload row created by insertVideoUploadItem.
            TYPE_OUTGOING_VIDEO_UPLOAD -> {
                val viewBinding: ChatItemOutgoingVideoInProgressBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_video_in_progress, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_AUDIO -> {
                val viewBinding: ChatItemIncomingAudioBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_audio, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_AUDIO -> {
                val viewBinding: ChatItemOutgoingAudioBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_audio, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_STORY_REACTION -> {
                val viewBinding: ChatItemIncomingStoryReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_story_reaction, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_STORY_QUESTION -> {
                val viewBinding: ChatItemIncomingStoryQuestionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_story_question, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_STORY_REACTION -> {
                val viewBinding: ChatItemOutgoingStoryReactionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_story_reaction, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_STORY_QUESTION -> {
                val viewBinding: ChatItemOutgoingStoryQuestionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_story_question, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Row for CallChatInfoViewModel items, which use one type for both directions.
            TYPE_CALL_CHAT_INFO -> {
                val viewBinding: ChatItemCallInfoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_call_info, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_GIF -> {
                val viewBinding: ChatItemIncomingGifBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_gif, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_GIF -> {
                val viewBinding: ChatItemOutgoingGifBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_gif, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Row for ReadReceiptTooltipViewModel, the first class tested in getItemViewType.
            TYPE_READ_RECEIPT_TOOLTIP -> {
                val viewBinding: ChatItemReadReceiptTooltipBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_read_receipt_tooltip, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_INCOMING_GIFT -> {
                val viewBinding: ChatIncomingGiftItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_incoming_gift_item, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_GIFT -> {
                val viewBinding: ChatOutgoingGiftItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_outgoing_gift_item, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Pending permission rows. They are chosen by the incoming flag only when the item's
            // state is neither accepted nor rejected.
            TYPE_INCOMING_CALL_PERMISSION -> {
                val viewBinding: ChatItemIncomingCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_incoming_call_permission, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_OUTGOING_CALL_PERMISSION -> {
                val viewBinding: ChatItemOutgoingCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_outgoing_call_permission, parent, false
                )
                return BindingHolder(viewBinding)
            }

            // Accepted and rejected permission rows are shared by incoming and outgoing items,
            // because getItemViewType picks them from state alone.
            TYPE_ACCEPTED_CALL_PERMISSION -> {
                val viewBinding: ChatItemAcceptedCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_accepted_call_permission, parent, false
                )
                return BindingHolder(viewBinding)
            }

            TYPE_REJECTED_CALL_PERMISSION -> {
                val viewBinding: ChatItemRejectedCallPermissionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_rejected_call_permission, parent, false
                )
                return BindingHolder(viewBinding)
            }

            else -> {
                // Reached only for a viewType with no case above. Every constant that
                // getItemViewType returns has a case, so this reuses the typing layout under
                // InvalidMessageViewHolder as a fallback.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_typing, parent, false)
                return ChatViewHolders.InvalidMessageViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only BindingHolder rows are bound. The item at position is set on the binding, then
     * long-press listeners are attached. A recycled row gets new listeners on each bind, which
     * replace those set for the item it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingHolder) {
            val data = list[position]
            val socketVM = holder.binding
            // Sets the binding's item variable by its generated id. Every data-binding layout from
            // onCreateViewHolder is bound through this same call, so each layout needs a variable
            // under that id to show the item.
            socketVM.setVariable(6, data)
            // Call and call-permission rows, including the outgoing enable-notification row, get
            // no long-press on their root. The incoming enable-notification, insufficient-credits
            // and rejected-permission rows are not in this list, so they do get one.
            if (socketVM !is ChatItemIncomingCallBinding &&
                socketVM !is ChatItemOutgoingCallBinding &&
                socketVM !is ChatItemAcceptedCallPermissionBinding &&
                socketVM !is ChatItemIncomingCallPermissionBinding &&
                socketVM !is ChatItemOutgoingCallEnableNotificationBinding &&
                socketVM !is ChatItemOutgoingCallPermissionBinding
            ) {
                holder.binding.root.setOnLongClickListener {
                    // Photo reaction rows return false, which leaves the press unconsumed and
                    // fires no callback for them.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION || list[pos] is PhotoReactionChatItemViewModel)
                        return@setOnLongClickListener false

                    onItemLongClick?.invoke(list[pos], holder.itemView)
                    return@setOnLongClickListener true
                }
            }
            // Besides the root, the main inner view of each row kind gets its own listener, so a
            // press on that view still reaches onItemLongClick when the view handles touches
            // itself. Only one branch of this chain applies to a given binding.
            // Each reports the row at its current position, which may have moved since this bind.
            val innerLongClickListener = View.OnLongClickListener {
                list.getOrNull(holder.adapterPosition)?.let { item -> onItemLongClick?.invoke(item, holder.itemView) }
                true
            }
            if (socketVM is ChatItemIncomingAudioBinding ||
                socketVM is ChatItemOutgoingAudioBinding
            ) {
                socketVM.root.findViewById<MaterialCardView>(R.id.mac_audio_wrapper).setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatItemIncomingEmojiBinding ||
                socketVM is ChatItemOutgoingEmojiBinding
            ) {
                socketVM.root.findViewById<MaterialCardView>(R.id.mac_chat_item_emoji)
                    .setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatIncomingTextMessageBinding ||
                socketVM is ChatOutgoingTextMessageBinding
            ) {
                socketVM.root.findViewById<MaterialCardView>(R.id.mac_message_wrapper).setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatOutgoingGiftItemBinding ||
                socketVM is ChatIncomingGiftItemBinding
            ) {
                socketVM.root.findViewById<ConstraintLayout>(R.id.cl_gift_item).setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatItemIncomingGifBinding) {
                // GIF bindings expose the media view as the generated field gphMedia, so no
                // findViewById lookup is needed here.
                socketVM.gphMedia.setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatItemOutgoingGifBinding) {
                socketVM.gphMedia.setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatItemIncomingCallEnableNotificationBinding) {
                // The text is chosen on each bind, so it follows the current notification
                // settings. With notifications off it uses the missed-due-to text. With
                // notifications on, isLeastUpsideDownCake true and full-screen intents not
                // allowed, it uses the enable-full-screen text. Every other case falls back to the
                // missed-due-to text, which covers MISSED_DUE_TO_TOKEN calls that reach this row
                // with both settings on.
                if (!HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance as Context)) {
                    socketVM.infoText.text = HolaApp.appInstance.getString(R.string.chat_call_missed_due_to_desc)
                } else if (AndroidUtil.isLeastUpsideDownCake() &&
                    !NotificationManagerCompat.from(HolaApp.appInstance as Context).canUseFullScreenIntent()
                ) {
                    socketVM.infoText.text = HolaApp.appInstance.getString(R.string.missed_call_enable_full_screen_notifications)
                } else {
                    socketVM.infoText.text = HolaApp.appInstance.getString(R.string.chat_call_missed_due_to_desc)
                }
            } else if (socketVM is ChatItemIncomingStoryReactionBinding ||
                socketVM is ChatItemOutgoingStoryReactionBindingImpl
            ) {
                // The safe calls let a story reaction layout lack any of these three views without
                // failing; each view that is present gets the same callback.
                socketVM.root.findViewById<ImageView>(R.id.photo)?.setOnLongClickListener(innerLongClickListener)
                socketVM.root.findViewById<ConstraintLayout>(R.id.incoming_story_reaction_reaction_wrapper)
                    ?.setOnLongClickListener(innerLongClickListener)
                socketVM.root.findViewById<TextView>(R.id.chat_text_message_text_view)?.setOnLongClickListener(innerLongClickListener)
            } else if (socketVM is ChatItemIncomingPhotoBinding ||
                socketVM is ChatItemOutgoingPhotoBinding ||
                socketVM is ChatItemIncomingVideoBinding ||
                socketVM is ChatItemOutgoingVideoBinding
            ) {
                // Photo and video rows share the photo id. This lookup is not null-checked, so
                // each of these four layouts needs that view.
                socketVM.root.findViewById<ImageView>(R.id.photo).setOnLongClickListener(innerLongClickListener)
            }
        }
    }

    /**
     * Checks run top to bottom and the first is match wins, so an item that matches two of these
     * classes gets the earlier type. The incoming flag is read with !!, so an item of a
     * directional type must have it set before it is shown.
     */
    override fun getItemViewType(position: Int): Int {
        val data = list[position]
        // Tooltip and call-info rows are tested before the message classes and carry no direction.
        return if (data is ReadReceiptTooltipViewModel) {
            TYPE_READ_RECEIPT_TOOLTIP
        } else if (data is CallChatInfoViewModel) {
            TYPE_CALL_CHAT_INFO
        } else if (data is TextChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_TEXT else TYPE_OUTGOING_TEXT
        } else if (data is EmojiChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_EMOJI else TYPE_OUTGOING_EMOJI
        } else if (data is GameChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_GAME else TYPE_OUTGOING_GAME
        } else if (data is PhotoReactionChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_REACTION else TYPE_OUTGOING_REACTION
        } else if (data is TypingChatItemViewModel) {
            // Typing, upload, date and load-more rows each map to one fixed type, with no incoming
            // check.
            TYPE_OPPONENT_TYPING
        } else if (data is VideoUploadChatItemViewModel) {
            TYPE_OUTGOING_VIDEO_UPLOAD
        } else if (data is DateChatItemViewModel) {
            TYPE_DATE
        } else if (data is TimeChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_TIME else TYPE_OUTGOING_TIME
        } else if (data is CallChatItemViewModel) {
            if (data.incoming!!) {
                // The row stays a normal call row when the status is not MISSED, or when it is
                // MISSED but notifications are on and full-screen intents are either allowed or
                // not required by the isLeastUpsideDownCake check. A MISSED_DUE_TO_TOKEN status
                // always leads to the enable-notification row. For example, a MISSED call with
                // notifications off gives TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS, while a call of
                // another status with reason INSUFFICIENT_CREDITS gives
                // TYPE_CALL_INSUFFICIENT_CREDITS.
                if ((data.message?.call?.status != CallArgs.VOIP_CALL_STATUS.MISSED.type ||
                        HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance as Context) &&
                        (!AndroidUtil.isLeastUpsideDownCake() || NotificationManagerCompat.from(
                            HolaApp.appInstance as Context
                        ).canUseFullScreenIntent())) && data.message?.call?.status != CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type
                ) {
                    // The reason is compared as a raw string; any other reason, including null,
                    // gives the plain incoming call row.
                    if (data.message?.call?.reason == "INSUFFICIENT_CREDITS")
                        TYPE_CALL_INSUFFICIENT_CREDITS
                    else
                        TYPE_INCOMING_CALL
                } else {
                    TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS
                }
            } else {
                // Outgoing calls only check for MISSED_DUE_TO_TOKEN; notification settings are not
                // read for them.
                if (data.message?.call?.status == CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type) TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS else TYPE_OUTGOING_CALL
            }
        } else if (data is LoadMoreChatItemViewModel) {
            TYPE_LOAD_MORE
        } else if (data is PhotoChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_PHOTO else TYPE_OUTGOING_PHOTO
        } else if (data is VideoChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_VIDEO else TYPE_OUTGOING_VIDEO
        } else if (data is AudioChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_AUDIO else TYPE_OUTGOING_AUDIO
        } else if (data is GifChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_GIF else TYPE_OUTGOING_GIF
        } else if (data is StoryReactionChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_STORY_REACTION else TYPE_OUTGOING_STORY_REACTION
        } else if (data is GiftChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_GIFT else TYPE_OUTGOING_GIFT
        } else if (data is CallPermissionChatItemViewModel) {
            // The state string is checked first, and only states other than accepted and rejected,
            // including null, fall through to the incoming flag.
            when (data.state) {
                "accepted" -> {
                    TYPE_ACCEPTED_CALL_PERMISSION
                }

                "rejected" -> {
                    TYPE_REJECTED_CALL_PERMISSION
                }

                else -> {
                    if (data.incoming!!) TYPE_INCOMING_CALL_PERMISSION else TYPE_OUTGOING_CALL_PERMISSION
                }
            }
        } else if (data is StoryQuestionChatItemViewModel) {
            if (data.incoming!!) TYPE_INCOMING_STORY_QUESTION else TYPE_OUTGOING_STORY_QUESTION
        } else {
            TYPE_INVALID
        }
    }

    /**
     * Replaces the whole list. Duplicates are dropped, keeping the first occurrence, the order is
     * reversed when isReverse is set, and any upload row is appended last. For example, with
     * messages [A, B, A2], where A2.compareTo(A) is 0, and isReverse true, list becomes [B, A],
     * plus the upload row if one exists.
     */
    fun updateMessages(messages: List<ChatItemViewModel>) {
        list.clear()

        //remove duplicated items from messages
        val newMessages = ArrayList<ChatItemViewModel>()

        for (message in messages) {
            // compareTo returning 0 counts as a duplicate, so the ordering defined on
            // ChatItemViewModel also decides identity here. Each message is compared with every
            // kept one, so the cost grows with the square of the message count.
            if (newMessages.none { message.compareTo(it) == 0 })
                newMessages.add(message)
        }

        if (isReverse)
            newMessages.reverse()

        list.addAll(newMessages)

        if (isTypingActive) {
            val typing = TypingChatItemViewModel(Date())
            if (isReverse) list.add(0, typing) else list.add(typing)
        }

        // Appended after the reverse, so the upload row always sits at the end of list whatever
        // isReverse is.
        videoUploadChatItem?.let {
            list.add(it)
        }

        // A full refresh is used because no per-item mapping from old to new positions is computed
        // here.
        notifyDataSetChanged()
    }

    /**
     * Marks only the last TimeChatItemViewModel in list through hasReadFromSocket, then redraws
     * that row. If list has no time row, nothing happens.
     */
    fun updateSeenView() {
        val item = list.findLast {
            it is TimeChatItemViewModel
        }

        item?.let {
            (it as TimeChatItemViewModel).hasReadFromSocket()
            notifyItemChanged(list.indexOf(it))
        }
    }

    /**
     * Uses the same lookup as updateSeenView, but calls readReceiptBought on the time row before
     * redrawing it.
     */
    fun updateSeenActive() {
        val item = list.findLast {
            it is TimeChatItemViewModel
        }

        item?.let {
            (it as TimeChatItemViewModel).readReceiptBought()
            notifyItemChanged(list.indexOf(it))
        }
    }

    /**
     * Adds or removes a single typing row. The early return on an unchanged value stops repeated
     * true calls from stacking rows.
     */
    fun updateTypingView(isTyping: Boolean) {
        if (isTypingActive == isTyping)
            return

        isTypingActive = isTyping
        if (!isTyping) {
            // Removes only the first typing row found, then refreshes every row, even though only
            // one row went away.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is TypingChatItemViewModel) {
                    iterator.remove()
                    break
                }
            }
            notifyDataSetChanged()
            return
        }

        // A fresh item stamped with the current time is created on each activation.
        val data = TypingChatItemViewModel(Date())

        // Index 0 in reverse mode and the end otherwise mirror updateMessages, which reverses the
        // list in that mode.
        if (isReverse)
            list.add(0, data)
        else
            list.add(data)

        notifyItemInserted(if (isReverse) 0 else list.size - 1)
    }

    /**
     * Creates the single upload row from a thumbnail and size and appends it; while one exists,
     * further calls return without change. The row stays in videoUploadChatItem until
     * removeVideoUploadItem, so full refreshes keep it.
     */
    fun insertVideoUploadItem(
        thumbnail: Bitmap,
        size: Size,
        chatDependencyProvider: ChatDependencyProvider
    ) {
        if (videoUploadChatItem != null)
            return

        videoUploadChatItem = VideoUploadChatItemViewModel(
            Date(),
            thumbnail,
            size,
            chatDependencyProvider
        ).also {
            // Appended at the end regardless of isReverse, matching where updateMessages adds it
            // back.
            list.add(it)

            notifyItemInserted(list.size - 1)
        }
    }

    /**
     * Forwards progress to the upload row's view model. It does nothing when no upload row exists
     * and makes no notify call itself.
     */
    fun updateVideoUploadProgress(progress: Int) {
        videoUploadChatItem?.updateProgress(progress)
    }

    /**
     * Clearing the field as well as the list entry stops updateMessages from adding the row back.
     * With no upload row the call does nothing.
     */
    fun removeVideoUploadItem() {
        videoUploadChatItem?.let {
            list.remove(it)
            videoUploadChatItem = null
            notifyDataSetChanged()
        }
    }

    /**
     * Two items count as the same only when both have a non-null message with equal ids. Items
     * without a message never match, so they are reported as removed and inserted.
     */
    class ChatListDiffCallback(
        val oldList: List<ChatItemViewModel>,
        val newList: List<ChatItemViewModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].message != null && newList[newItemPosition].message != null && oldList[oldItemPosition].message?.id == newList[newItemPosition].message?.id

        /**
         * Repeats the id test of areItemsTheSame, so content equality here means only that the
         * message ids match.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].message != null && newList[newItemPosition].message != null && oldList[oldItemPosition].message?.id == newList[newItemPosition].message?.id
    }

    /**
     * Holds any generated binding, so onBindViewHolder can call setVariable without knowing the
     * layout and then check its concrete class to wire listeners.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Each must be
     * distinct because RecyclerView pools and reuses rows per value, and TYPE_INVALID doubles as
     * the type for unknown items.
     */
    companion object {
        private const val TYPE_INVALID = 0
        private const val TYPE_OUTGOING_GAME = 1
        private const val TYPE_INCOMING_GAME = 2
        private const val TYPE_OUTGOING_TEXT = 5
        private const val TYPE_INCOMING_TEXT = 6
        private const val TYPE_OUTGOING_REACTION = 7
        private const val TYPE_INCOMING_REACTION = 8
        private const val TYPE_OPPONENT_TYPING = 9
        private const val TYPE_DATE = 10
        private const val TYPE_INCOMING_TIME = 11
        private const val TYPE_OUTGOING_TIME = 12
        private const val TYPE_LOAD_MORE = 13
        private const val TYPE_OUTGOING_EMOJI = 14
        private const val TYPE_INCOMING_EMOJI = 15
        private const val TYPE_INCOMING_CALL = 16
        private const val TYPE_OUTGOING_CALL = 17
        private const val TYPE_INCOMING_CALL_ENABLE_NOTIFICATIONS = 18
        private const val TYPE_OUTGOING_CALL_ENABLE_NOTIFICATIONS = 19
        private const val TYPE_INCOMING_PHOTO = 20
        private const val TYPE_OUTGOING_PHOTO = 21
        private const val TYPE_INCOMING_VIDEO = 22
        private const val TYPE_OUTGOING_VIDEO = 23
        private const val TYPE_OUTGOING_VIDEO_UPLOAD = 24
        private const val TYPE_INCOMING_AUDIO = 25
        private const val TYPE_OUTGOING_AUDIO = 26
        private const val TYPE_INCOMING_STORY_REACTION = 27
        private const val TYPE_OUTGOING_STORY_REACTION = 28
        private const val TYPE_INCOMING_GIFT = 29
        private const val TYPE_OUTGOING_GIFT = 30
        private const val TYPE_INCOMING_CALL_PERMISSION = 31
        private const val TYPE_OUTGOING_CALL_PERMISSION = 32
        private const val TYPE_ACCEPTED_CALL_PERMISSION = 33
        private const val TYPE_REJECTED_CALL_PERMISSION = 34
        private const val TYPE_INCOMING_GIF = 35
        private const val TYPE_OUTGOING_GIF = 36
        private const val TYPE_INCOMING_STORY_QUESTION = 37
        private const val TYPE_OUTGOING_STORY_QUESTION = 38
        private const val TYPE_CALL_CHAT_INFO = 39
        private const val TYPE_CALL_INSUFFICIENT_CREDITS = 40
        private const val TYPE_READ_RECEIPT_TOOLTIP = 41
    }
}
