/*
 * Shows in-app notifications in a RecyclerView, one row per item. Each row is filled by
 * NotificationItemViewHolder.bind, which loads the photo with Glide, bolds the username inside the
 * message, and colours the time and background by the seen flag. It also sets a click handler that
 * marks the row seen and opens ProfileActivity according to navTo. addData appends each new page
 * to the shared list. The context captured in onCreateViewHolder is used by the colour lookups and
 * navigation helpers, so they rely on a holder having been created first.
 */
package com.evviren.hola.app.mvvm.inappnotification

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InAppNotificationNavTo
import com.evviren.hola.app.data.network.response.InAppNotifications
import com.evviren.hola.app.databinding.ItemNotificationBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.ui.CustomTypefaceSpan
import de.hdodenhof.circleimageview.CircleImageView

class InAppNotificationAdapter(
    private var dataList: ArrayList<InAppNotifications>,
    private var iANDependencyProvider: InAppNotificationDependencyProvider
) : RecyclerView.Adapter<InAppNotificationAdapter.NotificationItemViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, which runs before any bind or click, so the
     * holder code always finds it set.
     */
    private lateinit var context: Context

    /**
     * Resolved on first use, so the provider is asked for the ResourceManager only once per
     * adapter.
     */
    private val resouceManager: ResourceManager by lazy {
        iANDependencyProvider.getResourceManager()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        context = parent.context
        val binding: ItemNotificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            )
        return NotificationItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    /**
     * Adds to the list passed to the constructor rather than replacing it, so earlier pages stay,
     * and notifyDataSetChanged rebinds every row.
     */
    fun addData(list: List<InAppNotifications>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }


    private fun startProfileActivity(withId: String, photoId: String) {
        ProfileActivity.start(context, withId, photoId)
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.start(context, withId)
    }

    private fun startStoryWithProfile(withId: String, storyId: String) {
        ProfileActivity.startStoryPlayer(context, withId, storyId)
    }

    inner class NotificationItemViewHolder(private val itemNotificationBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(itemNotificationBinding.root) {
        fun bind(item: InAppNotifications) {
            // Sets the layout's binding variable; executePendingBindings at the end of bind
            // applies it at once, so a recycled row never shows the previous item's data.
            itemNotificationBinding.itemInAppNotification = item

            val civNotification = itemNotificationBinding.civNotification
            setPhoto(civNotification, item)

            val tvNotificationExplanation = itemNotificationBinding.tvNotificationExplanation
            setNotificationExplanationText(tvNotificationExplanation, item)

            val tvNotificationTime = itemNotificationBinding.tvNotificationTime
            setNotificationTimeText(tvNotificationTime, item)

            val clItem = itemNotificationBinding.clItem
            setNotificationBackground(clItem, item)

            val root = itemNotificationBinding.root
            setItemViewClickListener(root, item)

            itemNotificationBinding.executePendingBindings()

        }

        private fun setPhoto(civNotification: CircleImageView, item: InAppNotifications) {
            // photoURL wins when present; otherwise the related user's photo displayUrl is loaded,
            // with the placeholder shown until it arrives.
            val image: String = item.photoURL ?: item.with.photo.displayUrl
            Glide.with(civNotification.context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.profile_pic_placeholder)
                .into(civNotification)
        }

        /**
         * A null username, or a message without it, shows the plain message. Otherwise the first
         * occurrence of the username gets the font span; for example, "anna liked your photo" with
         * username "anna" spans 0 to 4. If loading the font throws, the try yields null and the
         * text is shown without a span.
         */
        private fun setNotificationExplanationText(tvNotificationExplanation: TextView, item: InAppNotifications) {
            item.with.username?.let { username ->
                val charSequence: CharSequence
                if (item.message.contains(username)) {
                    val spannableString = SpannableString(item.message)
                    try {
                        val font = resouceManager.getFont(R.font.nunito_black)
                        font
                    } catch (e: Exception) {
                        null
                    }?.let {
                        spannableString.setSpan(
                            CustomTypefaceSpan(it),
                            item.message.indexOf(username),
                            item.message.indexOf(username) + username.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    charSequence = spannableString
                } else {
                    charSequence = item.message
                }
                tvNotificationExplanation.text = charSequence
            } ?: kotlin.run {
                tvNotificationExplanation.text = item.message
            }
        }

        private fun setNotificationTimeText(notificationTime: TextView, item: InAppNotifications) {
            // createdAt is turned into relative text by the resource manager; the colour then
            // marks seen versus unseen rows.
            notificationTime.text = resouceManager.getTimeDifferenceText(item.createdAt)
            val color =
                if (item.seen) context.getColor(R.color.notification_seen_color) else context.getColor(R.color.pinky_red)
            notificationTime.setTextColor(color)
        }

        /**
         * Also called from setHasSeenUI, so the card switches to the seen background as soon as
         * the row is tapped.
         */
        private fun setNotificationBackground(layout: ConstraintLayout, item: InAppNotifications) {
            val drawable =
                if (item.seen) R.drawable.bg_notification_item_card_seen else R.drawable.bg_notification_item_card
            layout.setBackgroundResource(drawable)
        }

        private fun setItemViewClickListener(itemView: View, item: InAppNotifications) {
            itemView.setOnClickListener {
                setHasSeenUI(itemView, item)
                // setHasSeenUI has already run, so every branch marks the item seen. PHOTO needs a
                // photoId and STORY needs a storyId; if either is null, or navTo matches no case,
                // the click ends without navigating.
                when (item.navTo) {
                    InAppNotificationNavTo.PHOTO -> {
                        val photoId = item.payload.photoId ?: return@setOnClickListener
                        startProfileActivity(item.payload.userId, photoId)
                    }
                    InAppNotificationNavTo.PROFILE -> startProfileActivity(item.payload.userId)
                    InAppNotificationNavTo.STORY -> {
                        val storyId = item.payload.storyId ?: return@setOnClickListener
                        startStoryWithProfile(item.payload.userId, storyId)
                    }
                    else -> return@setOnClickListener
                }
            }
        }

        /**
         * Writes seen into the list item itself, so the flag survives when the row is rebound
         * later. ivSeen is hidden because seen is now true; the time colour and background are
         * then refreshed to match.
         */
        private fun setHasSeenUI(itemView: View, item: InAppNotifications) {
            item.seen = true
            itemNotificationBinding.ivSeen.setVisible(!item.seen)

            val tvNotificationTime = itemNotificationBinding.tvNotificationTime
            setNotificationTimeText(tvNotificationTime, item)

            val clItem = itemNotificationBinding.clItem
            setNotificationBackground(clItem, item)
        }

    }
}
