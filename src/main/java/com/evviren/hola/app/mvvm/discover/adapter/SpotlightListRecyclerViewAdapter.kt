/*
 * The horizontal spotlight row at the top of the browse grid: when the user may put themselves in
 * the spotlight, a first "be on the spotlight" item, then the spotlight users. Taps go to the
 * screen's click listener with the tapped holder; reaching the last user asks for the next page.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.databinding.ItemSpotlightlistSpotlightBinding
import com.evviren.hola.app.databinding.ItemSpotlightlistUserBinding
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener

/**
 * Positions are shifted by offset. With canBoostProfile, the spotlight item takes position 0 and
 * users start at 1; otherwise users start at 0.
 */
class SpotlightListRecyclerViewAdapter(
    private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val onLastItemShown: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SPOTLIGHT = 0
        private const val TYPE_USER = 1
    }

    private val users: ArrayList<Users> = arrayListOf()
    private var canBoostProfile = false

    /**
     * Copies the list into users, so later changes to the caller's list do not show here. A
     * changed canBoost moves every position, which is why the whole list is refreshed.
     */
    fun setItems(list: List<Users>, canBoost: Boolean) {
        users.clear()
        users.addAll(list)
        canBoostProfile = canBoost
        notifyDataSetChanged()
    }

    fun addItems(list: List<Users>) {
        // itemCount already includes the offset. Example: with canBoost on and 4 users, itemCount
        // is 5, so adding 3 inserts positions 5 to 7, which hold users[4] to users[6].
        val start = itemCount
        users.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Either 0 or 1, and every count and index in this adapter goes through it.
     */
    private val offset get() = if (canBoostProfile) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (canBoostProfile && position == 0) TYPE_SPOTLIGHT else TYPE_USER

    override fun getItemCount(): Int = users.size + offset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SPOTLIGHT) {
            SpotlightItemViewHolder(ItemSpotlightlistSpotlightBinding.inflate(inflater, parent, false))
        } else {
            SpotlightUserItemViewHolder(ItemSpotlightlistUserBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Example: with the spotlight item shown, position 1 binds users[0]. The last-item callback
     * fires on each bind of the final user row, and never when users is empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SpotlightUserItemViewHolder) {
            holder.bind(users[position - offset])
            if (position == itemCount - 1) onLastItemShown()
        }
    }

    inner class SpotlightItemViewHolder(binding: ItemSpotlightlistSpotlightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The spotlight item reports through the same listener as the user rows. The listener
            // receives this holder, whose type differs from a user row's.
            binding.root.setOnClickListener { clickListener.onItemClick(this, bindingAdapterPosition) }
        }
    }

    inner class SpotlightUserItemViewHolder(private val binding: ItemSpotlightlistUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind so the listener can read the tapped user from the holder. Reading it before
         * the first bind throws.
         */
        lateinit var userData: Users

        init {
            binding.root.setOnClickListener { clickListener.onItemClick(this, bindingAdapterPosition) }
        }

        fun bind(user: Users) {
            userData = user
            binding.userImage.setProfilePicture(user.photo.url)
            binding.userName.text = user.username
            storyBorder(binding.border, user.hasStory)
        }
    }
}

/** Ring around a user's picture: none without a story, one for unseen and one for seen stories. */
internal fun storyBorder(border: android.widget.ImageView, hasStory: Int) {
    // Any nonzero value other than 1, not only 2, gets the seen ring.
    if (hasStory == 0) {
        border.visibility = View.GONE
    } else {
        border.visibility = View.VISIBLE
        border.setImageResource(if (hasStory == 1) R.drawable.unseen_story_border else R.drawable.seen_story_border)
    }
}
