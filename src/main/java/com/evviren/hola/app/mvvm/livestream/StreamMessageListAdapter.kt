/*
 * Shows a live-stream chat feed in a RecyclerView, appending each incoming StreamMessage at the
 * end and updating reactions in place by id. getItemViewType maps the message's type string to a
 * view-type constant, and onCreateViewHolder uses that constant to pick a holder subclass. Each
 * subclass styles its bubble background once in init and fills its text in bindData. The shared
 * base holder loads the profile photo and reports photo taps to the click listener with the row's
 * current adapter position.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.databinding.ViewStreamMessageBinding
import com.evviren.hola.app.databinding.ViewStreamNoUsernameBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil

/**
 * Row positions are indexes into messageList, so a message's position is fixed once it is
 * inserted.
 */
class StreamMessageListAdapter(
    private val resourceManager: ResourceManager,
    private val clickListener: RecyclerViewItemClickListener<StreamMessageListAdapter.StreamViewHolder>
) : RecyclerView.Adapter<StreamMessageListAdapter.StreamViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; MESSAGE is
     * also what any unrecognised type falls back to.
     */
    companion object {
        private const val MESSAGE = 0
        private const val JOIN = 1
        private const val GIFT = 2
        private const val FOLLOW = 3
        private const val BOOST = 4
    }

    /**
     * Backing list in arrival order; the shown methods only append to it or change an existing
     * element, never remove or reorder.
     */
    private val messageList: ArrayList<StreamMessage> by lazy { ArrayList<StreamMessage>() }

    /**
     * The four event types share the no-username layout and differ only in background and text
     * formatting; MESSAGE and any other value get the full message layout with a username field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        return when (viewType) {
            JOIN -> {
                val binding = ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StreamJoinViewHolder(binding, clickListener)
            }

            GIFT -> {
                val binding = ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StreamGiftViewHolder(binding, clickListener)
            }

            FOLLOW -> {
                val binding = ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StreamFollowViewHolder(binding, clickListener)
            }

            BOOST -> {
                val binding = ViewStreamNoUsernameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StreamBoostViewHolder(binding, clickListener)
            }

            else -> {
                val binding = ViewStreamMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StreamMessageViewHolder(binding, clickListener)
            }
        }

    }

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        // bindData is open, so the subclass chosen in onCreateViewHolder formats the row after the
        // base class loads the photo.
        holder.bindData(messageList[position])
    }

    /**
     * Appends and notifies only the new index, e.g. with 3 items the message lands at index 3 and
     * notifyItemInserted(3) runs, so existing rows are not rebound.
     */
    fun addMessage(message: StreamMessage) {
        messageList.add(message)
        notifyItemInserted(messageList.size - 1)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * For example "gift" gives GIFT and builds a StreamGiftViewHolder, while any string not
     * listed, such as "chat", gives MESSAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messageList[position].type) {
            "join" -> JOIN
            "gift" -> GIFT
            "follow" -> FOLLOW
            "boost" -> BOOST
            else -> MESSAGE
        }
    }

    /**
     * Updates the first message whose id matches and rebinds only that row; an unknown id gives -1
     * and changes nothing. In the shown holders only the gift row displays the reaction.
     */
    fun addReactionToMessage(reaction: String?, messageId: String) {
        val position = messageList.indexOfFirst { it.id == messageId }
        if (position != -1) {
            messageList[position].reaction = reaction
            notifyItemChanged(position)
        }
    }

    /**
     * Every layout passed in must contain R.id.profilePhoto, because both init and bindData look
     * that view up.
     */
    open class StreamViewHolder(
        private val view: View, private val clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Set on every bind; reading it before the first bindData throws because it is lateinit.
         */
        lateinit var message: StreamMessage

        /**
         * Registered once per holder. bindingAdapterPosition is read at click time, so a recycled
         * holder reports the row it currently shows.
         */
        init {
            view.findViewById<ImageView>(R.id.profilePhoto).setOnClickListener {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
        }

        /**
         * Glide targets the same ImageView on every bind, which replaces the previous load on that
         * view. The placeholder stays visible until the photo arrives.
         */
        open fun bindData(message: StreamMessage) {
            this.message = message
            val imageView = view.findViewById<ImageView>(R.id.profilePhoto)
            Glide.with(imageView).load(message.with.photo.displayUrl)
                .placeholder(R.drawable.placeholder_img).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }


    /**
     * Open, with a protected binding, so subclasses can reach the message layout's views.
     */
    open class StreamMessageViewHolder(
        protected val binding: ViewStreamMessageBinding, clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {
        /**
         * The background is the same for every row, so it is built once per holder rather than on
         * each bind.
         */
        init {
            binding.messageContent.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this, itemView.context, R.color.color_stream_message_bg, 10f
                )
            }
        }

        /**
         * super.bindData runs first to store the message and start the photo load, then the
         * username and body text are filled in.
         */
        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            binding.userName.text = message.with.username
            binding.messageText.text = message.message
        }
    }


    /**
     * Shows a one-line notice that a user joined, with the user's name in bold.
     */
    class StreamJoinViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {
        init {
            binding.messageText.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this, itemView.context, R.color.color_stream_message_bg, 10f
                )
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            val userName = message.with.username
            // The username is formatted into the string resource and then searched for, so only
            // its first occurrence is styled. For example, if the result is "anna joined", indexOf
            // returns 0 and the spans cover 0 to 4.
            val string = itemView.context.getString(R.string.stream_message_join, userName)
            val spannable = SpannableString(string)
            val startIndex = spannable.indexOf(userName)
            // If the formatted text does not contain the name verbatim, the notice is shown
            // without styling.
            if (startIndex != -1) {
                // Two spans over the same range give the name the nunito_black family and bold
                // weight together.
                val spans = listOf(
                    TypefaceSpan("nunito_black"), StyleSpan(Typeface.BOLD)
                )
                for (span in spans) {
                    spannable.setSpan(
                        span, startIndex, startIndex + userName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Declared inner so it can reach the adapter's resourceManager for the gift name.
     */
    inner class StreamGiftViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {
        init {
            binding.messageText.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this, itemView.context, R.color.purply_blue_0_7, 10f
                )
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            val gift = message.gift
            // Gift text is written only for messages that carry a gift payload; otherwise the text
            // is cleared.
            if (gift != null) {
                val userName = message.with.username
                val stringRes = itemView.context.getString(
                    R.string.stream_sent_gift, userName, gift.receiver?.username,
                    resourceManager.getGiftNameString(gift.type)
                )
                // A non-blank reaction is appended after a space, e.g. reaction "x" turns "<gift
                // text>" into "<gift text> x"; null or blank leaves the text unchanged.
                val string = if (message.reaction.isNullOrBlank()) stringRes
                else "$stringRes ${message.reaction}"
                val spannable = SpannableString(string)
                // Only the sender's name (message.with) is bolded; the receiver's name and the
                // gift name keep the plain style.
                val startIndex = spannable.indexOf(userName)
                if (startIndex != -1) {
                    val spans = listOf(
                        TypefaceSpan("nunito_black"), StyleSpan(Typeface.BOLD)
                    )
                    for (span in spans) {
                        spannable.setSpan(
                            span, startIndex, startIndex + userName.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                binding.messageText.text = null
            }
        }
    }

    /**
     * Shows a follow notice on a left-to-right two-colour gradient bubble.
     */
    class StreamFollowViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {
        init {
            val context = itemView.context
            binding.messageText.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    context.getColorFromRes(R.color.weird_green),
                    context.getColorFromRes(R.color.greeny_blue)
                )
            ).apply {
                // The corner radius is given as 10dp and converted to pixels, matching the 10f
                // passed to DrawableUtil for the other bubbles.
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = 10f.dpToPx().toFloat()
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            val myUserName = message.with.username
            val string = itemView.context.getString(
                R.string.stream_message_follow, myUserName, message.follow?.username
            )
            val spannable = SpannableString(string)
            // Only the first match is styled, so if the followed username appears earlier in the
            // text, the name that gets bolded may not be the follower's.
            val startIndex = spannable.indexOf(myUserName)
            if (startIndex != -1) {
                val spans = listOf(
                    TypefaceSpan("nunito_black"), StyleSpan(Typeface.BOLD)
                )
                for (span in spans) {
                    spannable.setSpan(
                        span, startIndex, startIndex + myUserName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Shows a boost notice on a mango-coloured bubble, with the booster's name in bold.
     */
    class StreamBoostViewHolder(
        private val binding: ViewStreamNoUsernameBinding,
        clickListener: RecyclerViewItemClickListener<StreamViewHolder>
    ) : StreamViewHolder(binding.root, clickListener) {
        init {
            binding.messageText.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this, itemView.context, R.color.mango_0_7, 10f
                )
            }
        }

        override fun bindData(message: StreamMessage) {
            super.bindData(message)
            val myUserName = message.with.username
            val string = itemView.context.getString(
                R.string.stream_message_boost, myUserName
            )
            val spannable = SpannableString(string)
            // Same styling as the other notices: if the name is found in the formatted resource,
            // that range gets the font and bold spans; otherwise the text stays plain.
            val startIndex = spannable.indexOf(myUserName)
            if (startIndex != -1) {
                val spans = listOf(
                    TypefaceSpan("nunito_black"), StyleSpan(Typeface.BOLD)
                )
                for (span in spans) {
                    spannable.setSpan(
                        span, startIndex, startIndex + myUserName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // SPANNABLE keeps the spans attached to the text the TextView stores.
            binding.messageText.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }
}
