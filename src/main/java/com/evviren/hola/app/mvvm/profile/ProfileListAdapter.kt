/*
 * Shows a profile as a vertical list of text rows, each with a start icon, followed by at most one
 * block of Instagram photos. Callers change the source state (profileItemList, instagramPhotos,
 * connectVisible, username) through setters. Every setter except the click-listener one calls
 * updateList, which rebuilds the flat display list and redraws every row. getItemViewType picks
 * the row type from each element's class, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts both the element and the holder to that type. The Instagram row
 * pages its photos in a two-row horizontal grid and keeps a tab indicator in step with snapping.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.extensions.setStartDrawable
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.provider.model.data.ProfileItem
import timber.log.Timber

class ProfileListAdapter(private val profileDependencyProvider: ProfileDependencyProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat display list read by every adapter callback, holding ProfileItem and InstagramPhotos
     * objects; only updateList rebuilds it, and only changeFollowProfileItem edits it in place.
     */
    private val list = arrayListOf<Any>()
    private var profileItemList = arrayListOf<ProfileItem>()
    private var connectVisible = false
    /**
     * Starts as a no-op, so an Instagram row can be bound before a listener is set. The setter
     * does not redraw, so a new listener reaches a row only when that row is next bound.
     */
    private var connectButtonClickListener: View.OnClickListener = View.OnClickListener { }
    private var instagramPhotos: InstagramPhotos? = null
    private var username = ""

    companion object {
        /**
         * View type ids returned by getItemViewType; onCreateViewHolder treats any value other
         * than INSTAGRAM as a profile item.
         */
        const val PROFILE_ITEM = 0
        const val INSTAGRAM = 1

        // Profile item icons
        val CONNECTION = R.drawable.ic_call_connecting
        val FEMALE = R.drawable.ic_call_female
        val MALE = R.drawable.ic_call_male
        val ABOUT = R.drawable.ic_call_about
        val JOB = R.drawable.ic_call_job
        val COMPANY = R.drawable.ic_call_company
        val COLLEGE = R.drawable.ic_call_college
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            INSTAGRAM -> InstagramViewHolder(profileDependencyProvider, inflater.inflate(R.layout.profile_item_instagram, parent, false))
            else -> ProfileItemViewHolder(inflater.inflate(R.layout.profile_item, parent, false))
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            INSTAGRAM -> {
                // Both casts hold because the holder's view type came from getItemViewType on the
                // element at this same position.
                val item = list[position] as InstagramPhotos
                val instagramHolder = holder as InstagramViewHolder
                instagramHolder.bind(item, connectVisible, username)
                instagramHolder.bindConnectButtonClickListener(connectButtonClickListener)
            }
            else -> {
                val item = list[position] as ProfileItem
                val itemHolder = holder as ProfileItemViewHolder
                itemHolder.bind(item)
            }
        }
    }

    class ProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val profileItemText = itemView.findViewById<TextView>(R.id.profile_item_text)

        fun bind(item: ProfileItem) {
            profileItemText.text = item.text
            profileItemText.setStartDrawable(item.iconRes)
        }
    }

    class InstagramViewHolder(private val profileDependencyProvider: ProfileDependencyProvider, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var indicator: TabLayout? = null

        private val snapBlockCallback = object : InstagramSnapHelper.SnapBlockCallback {

            override fun onBlockSnap(snapPosition: Int) {
                Timber.d("onBlockSnap - snapPosition: $snapPosition")
            }

            override fun onBlockSnapped(snapPosition: Int) {
                Timber.d("onBlockSnapped - snapPosition: $snapPosition")
                // Six photos make one page of the grid, so snap position 13 selects tab 13 / 6 =
                // 2.
                indicator?.getTabAt(snapPosition / 6)?.select()
            }
        }

        private val snapHelper = InstagramSnapHelper(3).apply {
            setSnapBlockCallback(snapBlockCallback)
        }

        fun bind(instagramPhotos: InstagramPhotos, connectVisible: Boolean, username: String) {
            indicator = itemView.findViewById(R.id.instagram_photos_page_indicator)

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.profile_instagram)
            val adapter = InstagramPhotoListAdapter(profileDependencyProvider, instagramPhotos.photos)
            // Two rows scroll sideways; with six photos per indicator page, each page spans three
            // columns.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter

            // If attaching throws IllegalStateException, the indicator setup in the same block is
            // skipped as well, but the connect field below is still updated.
            try {
                snapHelper.attachToRecyclerView(recyclerView)

                // A partial last page gets its own tab: 14 photos give (14 + 5) / 6 = 3 tabs.
                initializeIndicator((instagramPhotos.photos.size + 5)/6)
            } catch (e: IllegalStateException) {
                Timber.e("RecyclerView fling listener exception: ${e.message}")
            }

            // The connect field shows only when the caller asked for it and the shared preference
            // does not already record Instagram as connected.
            setConnectButtonVisibility(connectVisible && !SharedPrefRepository().getInstagramConnected())
            setConnectText((username))
        }

        fun bindConnectButtonClickListener(listener: View.OnClickListener) {
            itemView.findViewById<LinearLayout>(R.id.instagram_connect_button).setOnClickListener(listener)
        }

        private fun setConnectButtonVisibility(visible: Boolean) {
            if (visible) itemView.findViewById<LinearLayout>(R.id.instagram_connect_field).visibility = View.VISIBLE
            else itemView.findViewById<LinearLayout>(R.id.instagram_connect_field).visibility = View.GONE
        }

        private fun setConnectText(username: String) {
            itemView.findViewById<TextView>(R.id.connect_description_text).text = itemView.context.getString(R.string.share_instagram_photos, username)
        }

        private fun initializeIndicator(itemCount: Int) {
            indicator?.also {
                it.removeAllTabs()
                for (i in 0 until itemCount) {
                    it.addTab(it.newTab())
                }

                // The TabLayout's first child is cast to a ViewGroup holding one view per tab.
                // Each of those views gets equal start and end margins and a square size, all read
                // from the same dimension resource.
                val tabStrip = it.getChildAt(0) as ViewGroup

                for (i in 0 until tabStrip.childCount) {
                    val horizontalMargin = profileDependencyProvider.getResourceManager().getDimen(R.dimen.instagram_page_indicator_margin).toInt()
                    val verticalMargin = profileDependencyProvider.getResourceManager().getDimen(R.dimen.instagram_page_indicator_margin).toInt()

                    val tabView = tabStrip.getChildAt(i)
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = horizontalMargin
                    layoutParams.marginStart = horizontalMargin
                    layoutParams.width = verticalMargin
                    layoutParams.height = verticalMargin
                    tabView.layoutParams = layoutParams

                    it.requestLayout()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is InstagramPhotos -> INSTAGRAM
            else -> PROFILE_ITEM
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun setConnectVisible(visible: Boolean) {
        connectVisible = visible
        updateList()
    }

    fun setConnectButtonClickListener(listener: View.OnClickListener) {
        connectButtonClickListener = listener
    }

    fun setInstagramPhotos(instagramPhotos: InstagramPhotos?) {
        this.instagramPhotos = instagramPhotos
        updateList()
    }

    fun setUsername(username: String) {
        this.username = username
        updateList()
    }

    fun getInstagramPhotos(): ArrayList<PhotoResponse>? {
        return instagramPhotos?.photos
    }

    /**
     * Overwrites position 0 of the display list in place and redraws only that row, so the list
     * must not be empty. profileItemList is left unchanged, so the next updateList puts its first
     * item back.
     */
    fun changeFollowProfileItem(profileItem: ProfileItem) {
        list[0] = profileItem
        notifyItemChanged(0)
    }

    /**
     * With a null index the item is appended. Otherwise it is inserted at that index, which must
     * lie between 0 and the current size, or ArrayList throws.
     */
    fun add(text: String, @DrawableRes icon: Int, index: Int? = null) {
        if (index == null) {
            profileItemList.add(ProfileItem(text, icon))
        } else {
            profileItemList.add(index, ProfileItem(text, icon))
        }

        updateList()
    }

    fun addProfileItem(item: ProfileItem) {
        profileItemList.add(item)

        updateList()
    }

    /**
     * Removes the first entry equal to a ProfileItem built from text and icon. If none matches,
     * nothing is removed, but the list is still rebuilt.
     */
    fun remove(text: String, @DrawableRes icon: Int) {
        profileItemList.remove(ProfileItem(text, icon))

        updateList()
    }

    fun clearProfileItems() {
        profileItemList.clear()
        updateList()
    }

    /**
     * Profile items always come first and the Instagram block, when present, comes last.
     * notifyDataSetChanged redraws every row because the rebuild does not track what moved.
     */
    private fun updateList() {
        list.clear()
        list.addAll(profileItemList)

        instagramPhotos?.let(list::add)

        notifyDataSetChanged()
    }
}
