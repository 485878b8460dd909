/*
 * The browse grid: the first row holds the spotlight row (its own horizontal list), the rest are
 * the browse users, three to a line. Taps on a user go to the screen's listener with the holder;
 * reaching the last user asks for the next page.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.databinding.ViewBrowseSpotlightlistItemBinding
import com.evviren.hola.app.databinding.ViewBrowseUserItemBinding
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener

/**
 * Keeps one list in which index 0 is always a SpotLightListItem and every later index is a
 * BrowseUserItem. The list starts that way, notifyAllData rebuilds it that way, and
 * addMoreBrowseItem only appends. setSpotLightItems and addMoreSpotLightItem rely on this when
 * they cast items[0].
 */
class BrowseRecyclerViewAdapter(
    spotlightClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    onSpotlightEnd: () -> Unit,
    private val userClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val onBrowseEnd: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SPOTLIGHT_LIST = 0
        private const val TYPE_USER = 1
    }

    /**
     * One spotlight adapter lives as long as this adapter, and each SpotlightListViewHolder
     * attaches it. The row's contents therefore change through this adapter, not through a rebind
     * of position 0.
     */
    private val spotlightAdapter = SpotlightListRecyclerViewAdapter(spotlightClickListener, onSpotlightEnd)

    private val items: ArrayList<BrowseItem> = arrayListOf(BrowseItem.SpotLightListItem(arrayListOf()))

    /**
     * Example: 5 spotlight users and 12 browse users give 13 items, with position 0 for the row
     * and positions 1 to 12 for the users. The spotlight list is copied, so later appends to the
     * item leave the caller's list unchanged.
     */
    fun notifyAllData(spotlightUsers: ArrayList<Users>, browseUsers: ArrayList<BrowseUser>, canBoostProfile: Boolean) {
        items.clear()
        items.add(BrowseItem.SpotLightListItem(ArrayList(spotlightUsers)))
        browseUsers.forEach { items.add(BrowseItem.BrowseUserItem(it)) }
        spotlightAdapter.setItems(spotlightUsers, canBoostProfile)
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified on this adapter because the spotlight adapter redraws its own row.
     */
    fun setSpotLightItems(spotlightUsers: ArrayList<Users>, canBoostProfile: Boolean) {
        (items[0] as BrowseItem.SpotLightListItem).data = ArrayList(spotlightUsers)
        spotlightAdapter.setItems(spotlightUsers, canBoostProfile)
    }

    fun addMoreSpotLightItem(spotlightUsers: ArrayList<Users>) {
        (items[0] as BrowseItem.SpotLightListItem).data.addAll(spotlightUsers)
        spotlightAdapter.addItems(spotlightUsers)
    }

    fun addMoreBrowseItem(browseUsers: ArrayList<BrowseUser>) {
        // Example: with 13 items and 12 new users, start is 13 and positions 13 to 24 are
        // inserted.
        val start = items.size
        browseUsers.forEach { items.add(BrowseItem.BrowseUserItem(it)) }
        notifyItemRangeInserted(start, browseUsers.size)
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] is BrowseItem.SpotLightListItem) TYPE_SPOTLIGHT_LIST else TYPE_USER

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SPOTLIGHT_LIST) {
            SpotlightListViewHolder(ViewBrowseSpotlightlistItemBinding.inflate(inflater, parent, false))
        } else {
            BrowseUserItemViewHolder(ViewBrowseUserItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Only user rows bind here. onBrowseEnd fires each time the last row is bound, so it can fire
     * again when that row scrolls back into view. It never fires while the list holds only the
     * spotlight row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is BrowseUserItemViewHolder && item is BrowseItem.BrowseUserItem) {
            holder.bind(item.data)
            if (position == items.size - 1) onBrowseEnd()
        }
    }

    inner class SpotlightListViewHolder(binding: ViewBrowseSpotlightlistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.spotlightRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.spotlightRecyclerView.adapter = spotlightAdapter
        }
    }

    inner class BrowseUserItemViewHolder(private val binding: ViewBrowseUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var userData: BrowseUser

        init {
            // The position is read at tap time and counts the spotlight row, so the first browse
            // user is at position 1.
            binding.root.setOnClickListener { userClickListener.onItemClick(this, bindingAdapterPosition) }
        }

        fun bind(user: BrowseUser) {
            // Kept on the holder so the click listener can read the tapped user. Reading it before
            // the first bind throws.
            userData = user
            binding.userImage.setProfilePicture(user.photo.url)
            binding.userName.text = user.username
            storyBorder(binding.border, user.hasStory)
        }
    }
}
