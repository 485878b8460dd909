/*
 * Shows recent calls and a popular-users strip in one RecyclerView. Call items use view type 0 and
 * every other item uses type 1. The list is supplied through updateItems, and getItemCount reports
 * zero until that has happened. Binding the last position asks the view model to page in more
 * data, and the popular-users holder's load-more callback also goes to the view model. Call rows
 * send taps back through this adapter, which opens the chat, story player or profile screens, or
 * passes a long-pressed call to the view model.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import java.util.Calendar

/**
 * Implements ItemEventListener so each RecentCallsViewHolder can route its clicks back here, where
 * the context and view model are available.
 */
class RecentCallsRecyclerAdapter(
    private val context: Context,
    private val viewModel: RecentsViewModel,
    private val listener: PopularUsersItemEventListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemEventListener {

    /**
     * Assigned only in updateItems. getItemCount checks isInitialized, so RecyclerView asks for no
     * positions before the first assignment.
     */
    private lateinit var recentItems: List<RecentListItem>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 here must match the value getItemViewType returns for a CallItem.
        return if (viewType == 0) {
            RecentCallsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_layout_recents, parent, false), this
            )
        } else {
            PopularUsersViewHolder(
                listener,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_discover_popular_users, parent, false),
                isLightMode = false,
                moreAction = {
                    viewModel.getMorePopularUser(recentItems.indexOfFirst { it is RecentListItem.PopularUsersItem })
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecentCallsViewHolder) {
            // Both casts depend on getItemViewType pairing each item with its holder. A mismatched
            // item would throw ClassCastException.
            holder.bindData(recentItems[position] as RecentListItem.CallItem)
        } else if (holder is PopularUsersViewHolder)
            holder.bindData((recentItems[position] as RecentListItem.PopularUsersItem).users)

        // Paging is driven by binding. With 20 items, binding position 19 calls
        // checkHasMoreAndFetch. Rebinding that row calls it again, so the view model decides
        // whether a fetch is needed.
        if (position == recentItems.size-1){
            viewModel.checkHasMoreAndFetch()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a CallItem maps to type 1 and is bound as a PopularUsersItem.
        return when (recentItems[position]) {
            is RecentListItem.CallItem -> 0
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return if (::recentItems.isInitialized) recentItems.size else 0
    }

    /**
     * Reached from a long press on a call row.
     */
    override fun onItemClick(call: CallsItem) {
        viewModel.onItemClicked(call)
    }

    /**
     * A tap on a call row opens the conversation with the "startVideoCall" argument.
     */
    override fun onCallClicked(userId: String) {
        ConversationChatActivity.start(context, userId, "startVideoCall")

    }

    override fun openStories(userId: String) {
        ProfileActivity.startStoryPlayer(context, userId)
    }

    override fun openProfile(userId: String) {
        ProfileActivity.start(context, userId)
    }


    /**
     * Only replaces the list reference. It does not notify RecyclerView, so the caller must
     * trigger the refresh.
     */
    fun updateItems(newItems: List<RecentListItem>) {
        recentItems = newItems
    }

    /**
     * Each view is looked up lazily with findViewById on first use, then reused while the holder
     * is recycled.
     */
    inner class RecentCallsViewHolder(itemView: View, private val listener: ItemEventListener) :
        RecyclerView.ViewHolder(
            itemView
        ) {
        private val avatar: AppCompatImageView by lazy {
            itemView
                .findViewById<AppCompatImageView>(
                    R.id.avatar
                )
        }
        private val withName: AppCompatTextView by lazy {
            itemView.findViewById<AppCompatTextView>(
                R.id.withName
            )
        }
        private val callTypeContainer: LinearLayout by lazy {
            itemView.findViewById<LinearLayout>(
                R.id.callTypeContainer
            )
        }
        private val callTypeImage: AppCompatImageView by lazy {
            itemView
                .findViewById<AppCompatImageView>(
                    R.id.callTypeImage
                )
        }
        private val callDate: RelativeTimeTextView by lazy {
            itemView
                .findViewById<RelativeTimeTextView>(
                    R.id.callDate
                )
        }
        private val storyIndicator: AppCompatImageView by lazy {
            itemView
                .findViewById<AppCompatImageView>(
                    R.id.story_indicator
                )
        }
        private val callStatus: AppCompatTextView by lazy {
            itemView
                .findViewById<AppCompatTextView>(
                    R.id.callStatus
                )
        }

        /**
         * Set by bindData. The listeners registered in init read it, so they rely on the row
         * having been bound before it is tapped.
         */
        private lateinit var callItem: CallsItem

        init {

            itemView.setOnClickListener {
                listener.onCallClicked(callItem.with.id)

            }

            itemView.setOnLongClickListener {
                listener.onItemClick(callItem); true
            }

            // A nonzero hasStory opens the story player, and any other value opens the profile.
            // This matches the story-indicator check in bindData.
            avatar.setOnClickListener {
                if (callItem.with.hasStory != 0) {
                    listener.openStories(callItem.with.id)
                } else {
                    listener.openProfile(callItem.with.id)
                }
            }

        }


        fun bindData(item: RecentListItem.CallItem) {
            callItem = item.data
            val time = callItem.startDate.time
            val current = Calendar.getInstance().timeInMillis
            // A start time 0 to 60,000 ms in the past shows "just now". For example, a call 45,000
            // ms ago shows "just now", while one 90,000 ms ago gets a relative time from
            // startDate. A start date in the future gives a negative difference and also takes the
            // relative path.
            if ((current - time) in 0..60000) {
                callDate.setText(R.string.just_now)
                callDate.setReferenceTime(-1)
            } else {
                // Clears the text so that a recycled row's "just now" label does not stay in place
                // of the relative time.
                callDate.text = null
                callDate.setReferenceTime(time)
            }


            // Visibility is set in both branches because a recycled row may still show the
            // previous user's indicator.
            if (callItem.with.hasStory != 0)
                storyIndicator.visibility = View.VISIBLE
            else
                storyIndicator.visibility = View.GONE

            Glide.with(itemView.context)
                .load(callItem.with.photo?.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(avatar)
            // The row background is rebuilt on every bind as a purply_blue gradient with a 10dp
            // corner value.
            withName.text = callItem.with.username
            itemView.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(itemView.context, R.color.purply_blue),
                DisplayUtils.dpToPx(10f, itemView.context)
            )

            // Calls of type "random" always show the live label and the video icon, whatever their
            // status.
            if ("random" == callItem.type) {
                // Earlier binds may have set missed-call styling on this row, so the background
                // and tint are reset before the live style is applied.
                callTypeContainer.setBackgroundResource(0)
                callTypeImage.imageTintList = null
                callTypeImage.setBackgroundResource(0)
                callStatus.setText(R.string.call_status_live)
                callStatus.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.pale_violet
                    )
                )
                callTypeImage.setImageResource(R.drawable.ic_video_call_gray_back)
            } else {
                // The status lookup can return null. Null is handled like the listed statuses and
                // shown as a plain incoming or outgoing call.
                val status = CallArgs.VOIP_CALL_STATUS.getValue(callItem.status)
                // Only these statuses get neutral styling and a direction label. Every other
                // status falls to the missed-call branch.
                if (status == null || status == CallArgs.VOIP_CALL_STATUS.ACCEPTED || status == CallArgs.VOIP_CALL_STATUS.CONNECTING || status == CallArgs.VOIP_CALL_STATUS.DECLINED || status == CallArgs.VOIP_CALL_STATUS.ENDED || status == CallArgs.VOIP_CALL_STATUS.WAITING_FOR_RESPONSE) {
                    callTypeContainer.setBackgroundResource(0)
                    callTypeImage.imageTintList = null
                    callTypeImage.setBackgroundResource(0)

                    if (callItem.outgoing) {
                        callStatus.setText(R.string.call_status_outgoing)
                    } else {
                        callStatus.setText(R.string.call_status_incoming)
                    }
                    callStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pale_violet
                        )
                    )
                } else {
                    // Missed-call styling uses a pink_red badge with a 3dp corner value, a white
                    // icon tint and white status text.
                    callTypeContainer.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pink_red
                        ),
                        DisplayUtils.dpToPx(3f, itemView.context)
                    )
                    callTypeImage.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    callTypeImage.setBackgroundColor(
                        itemView.resources.getColor(
                            R.color.pink_red,
                            itemView.context.theme
                        )
                    )
                    callStatus.setText(R.string.call_status_missed)
                    callStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                }
                // Runs for both non-random branches. Type "video" gets the video icon and every
                // other type gets the phone icon.
                callTypeImage.setImageResource(if ("video" == callItem.type) R.drawable.ic_video_call_gray_back else R.drawable.ic_call_gray_back)
            }

        }
    }
}
