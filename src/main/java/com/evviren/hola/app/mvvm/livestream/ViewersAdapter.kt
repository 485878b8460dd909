/*
 * Lists a live stream's viewers in a RecyclerView backed by an append-only list of StreamViewer
 * items. Binding the last row asks the listener for the next page, which arrives through
 * addMoreItems. Row taps go to the listener with the adapter position, and follow toggles come
 * back through changeFollowInfo. The current user's row, matched by selfUserId, shows a fixed
 * label, hides the follow, follow-info and gift views, and ignores profile taps.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamViewer
import com.evviren.hola.app.databinding.ViewStreamViewersBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil

class ViewersAdapter(private val selfUserId: String?, private val listener: ViewersActionListener) :
    RecyclerView.Adapter<ViewersAdapter.StreamViewerItemViewHolder>() {
    private val items by lazy { ArrayList<StreamViewer>() }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StreamViewerItemViewHolder {
        val binding = ViewStreamViewersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamViewerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StreamViewerItemViewHolder, position: Int) {
        holder.bindData(items[position])
        // Paging starts when the final position is bound, and the listener decides whether more
        // data exists; this can fire again each time that row is rebound.
        if (position == items.size - 1) listener.checkAndGetMoreData()
    }

    override fun getItemCount(): Int = items.size

    inner class StreamViewerItemViewHolder(private val binding: ViewStreamViewersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reset on every bind because holders are recycled across viewers; the click listener set
         * in init reads it at tap time.
         */
        private var isSelf: Boolean = false

        /**
         * Listeners are attached once per holder and use bindingAdapterPosition, so they report
         * the row's current position even after items are inserted.
         */
        init {
            binding.profile.setOnClickListener {
                if (!isSelf) listener.onProfileClicked(this, bindingAdapterPosition)
            }
            binding.followIcon.setOnClickListener {
                listener.onFollowClicked(bindingAdapterPosition)
            }
        }

        fun bindData(viewer: StreamViewer) {
            val user = viewer.with
            // If selfUserId is null, no row matches it and every viewer gets the full layout.
            isSelf = user.id == selfUserId
            Glide.with(binding.profile)
                .load(user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profile)
            if (isSelf) {
                binding.userName.text = itemView.context.getString(R.string.stream_you)
                binding.followInfo.visibility = View.GONE
                // INVISIBLE keeps the gift view's space in the layout, while GONE would remove it.
                binding.giftCount.visibility = View.INVISIBLE
                binding.followIcon.visibility = View.GONE
            } else {
                binding.userName.text = user.username
                // A count of zero hides the badge, and any other count is formatted into
                // gift_count.
                if (viewer.giftCount == 0) {
                    binding.giftCount.visibility = View.INVISIBLE
                } else {
                    binding.giftCount.text =
                        itemView.context.getString(R.string.gift_count, viewer.giftCount)
                    binding.giftCount.visibility = View.VISIBLE
                }
                binding.followIcon.visibility = View.VISIBLE
                setFollowIconResource(viewer)

                binding.followInfo.visibility = if (viewer.following) View.VISIBLE else View.GONE
            }
        }

        /**
         * Followed viewers get the followed icon on a rounded pale grey shape, and all others get
         * the follow icon on its drawable background.
         */
        private fun setFollowIconResource(viewer: StreamViewer) {
            if (viewer.follow) {
                binding.followIcon.setImageResource(R.drawable.viewer_followed_icon)
                binding.followIcon.background = GradientDrawable().apply {
                    DrawableUtil.setAttributes(
                        this,
                        itemView.context,
                        R.color.pale_grey_three,
                        10f
                    )
                }
            } else {
                binding.followIcon.setImageResource(R.drawable.viewer_follow_icon)
                binding.followIcon.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.viewer_follow_icon_bg)
            }
        }
    }

    /**
     * Flips follow in place and rebinds only that row, so false becomes true and the followed icon
     * appears; position must be within items or the list throws.
     */
    fun changeFollowInfo(position: Int) {
        val currentFollow = items[position].follow
        items[position].follow = !currentFollow
        notifyItemChanged(position)
    }

    /**
     * Appends the new items and notifies the range starting at the old size, so 20 existing plus
     * 10 new inserts positions 20 to 29; an empty list adds no rows.
     */
    fun addMoreItems(newItems: List<StreamViewer>) {
        val currentSize = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(currentSize, newItems.size)
    }
}
