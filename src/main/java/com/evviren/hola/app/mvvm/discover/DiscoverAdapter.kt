/*
 * The discover feed grid: a spotlight row on top, then the feed's entries in server order (live
 * streams and stories one column each, popular users as a full-width row) and a loading row at
 * the end while a page is on its way; the photos the user may like are a full-width grid, and the
 * latest winners of games a full-width row, and each connected Instagram account a full-width card
 * of its photos. Taps go to the listeners handed in by DiscoverFragment.
 */
package com.evviren.hola.app.mvvm.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.DiscoverItem
import com.evviren.hola.app.data.network.response.FeaturedPhoto
import com.evviren.hola.app.data.network.response.LatestWinner
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.User
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.databinding.ItemDiscoverConnectedInstagramBinding
import com.evviren.hola.app.databinding.ItemDiscoverLatestWinnerListBinding
import com.evviren.hola.app.databinding.ItemDiscoverMayLikeBinding
import com.evviren.hola.app.databinding.ViewBrowseSpotlightlistItemBinding
import com.evviren.hola.app.databinding.ViewBrowseUserItemBinding
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.mvvm.discover.adapter.InstagramAdapter
import com.evviren.hola.app.mvvm.discover.adapter.LatestWinnerAdapter
import com.evviren.hola.app.mvvm.discover.adapter.MayLikePhotosAdapter
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.adapter.SpotlightListRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.adapter.storyBorder
import com.evviren.hola.app.mvvm.discover.model.DiscoverStream
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.StoryViewHolderDependencyProvider
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.provider.model.enums.DiscoverItemType

/**
 * Positions are shifted by one: position 0 is always the spotlight row, position n shows items[n -
 * 1], and while loading is on, position items.size + 1 is the progress row. With 4 items and
 * loading on, for example, getItemCount is 6 and position 5 is the loader.
 */
class DiscoverAdapter(
    private val dependencyProvider: DiscoverDependencyProvider,
    private val viewHolderEventListener: PopularUsersItemEventListener,
    private val viewHolderItemClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val streamItemClickListener: StreamItemClickListener,
    private val adapterRefreshCallback: () -> Unit,
    private val instagramMenuCallback: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids. Streams and stories share one tile holder, and TYPE_LOADING has no branch of
     * its own, so it reaches the spinner fallback in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_SPOTLIGHT_LIST = 0
        private const val TYPE_STREAM = 1
        private const val TYPE_POPULAR_USERS = 2
        private const val TYPE_LOADING = 3
        private const val TYPE_MAY_LIKE = 4
        private const val TYPE_LATEST_WINNERS = 5
        private const val TYPE_INSTAGRAM = 6
        private const val TYPE_STORY = 10
    }

    /**
     * One horizontal adapter is shared by every spotlight row holder, so the row keeps its items
     * and scroll data when a new holder is created for position 0.
     */
    private val spotlightAdapter = SpotlightListRecyclerViewAdapter(
        object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClick(item: RecyclerView.ViewHolder, position: Int) {
                // The tapped user is looked up by position in this adapter's own copy, so that
                // copy must keep the inner adapter's order. A position past its end does nothing;
                // a non-zero hasStory opens stories, and any other value opens the profile.
                spotlightUsers.getOrNull(position)?.let { user ->
                    if (user.hasStory != 0) viewHolderEventListener.openStories(user.id)
                    else viewHolderEventListener.openProfile(user.id)
                }
            }
        },
        {}
    )
    /**
     * Copy of the spotlight users in the inner adapter's order; notifyAllData and
     * addMoreSpotLightItem update both lists together.
     */
    private var spotlightUsers: ArrayList<Users> = arrayListOf()

    /** Feed entries shown after the spotlight row (position 0). */
    private val items: ArrayList<DiscoverItem> = arrayListOf()
    /**
     * While true, one extra progress row follows the last feed entry.
     */
    private var loading = false

    /** False while a page is loading, so scrolling does not stack requests. */
    val isAvailableForNewRequest: Boolean get() = !loading

    /**
     * Entries that typeOf rejects are dropped before they are stored. The range starts after the
     * spotlight row and ahead of any loading row: with 5 stored items and 3 new shown ones,
     * positions 6 to 8 are inserted and the loader moves to 9.
     */
    fun addDiscoverItems(newItems: List<DiscoverItem>) {
        val start = items.size + 1
        val shown = newItems.filter { typeOf(it) != null }
        items.addAll(shown)
        notifyItemRangeInserted(start, shown.size)
    }

    /**
     * Only the feed entries are removed; the spotlight row, its users and the loading flag stay as
     * they are.
     */
    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Repeated calls with the same value are ignored, so inserts and removals of the loading row
     * stay paired. The row sits at items.size + 1, which is position 4 with 3 items.
     */
    fun setLoadingStatus(inProgress: Boolean) {
        if (loading == inProgress) return
        loading = inProgress
        if (inProgress) notifyItemInserted(items.size + 1) else notifyItemRemoved(items.size + 1)
    }

    /** The live stream at an adapter position, or null when that row is not a stream. */
    fun getItemAtPosition(position: Int): DiscoverStream? = items.getOrNull(position - 1)?.stream

    /**
     * Ids of all stories in feed order; other entries are skipped.
     */
    fun getStoryIds(): ArrayList<String> = ArrayList(items.mapNotNull { it.story?.id })

    /**
     * The last story in feed order, or null when the feed holds none.
     */
    fun getLastStory(): Story? = items.lastOrNull { it.story != null }?.story

    /**
     * Stores a copy, so later changes to the caller's list do not reach the adapter; the stored
     * boost flag goes along, and position 0 is redrawn.
     */
    fun notifyAllData(users: ArrayList<Users>) {
        spotlightUsers = ArrayList(users)
        spotlightAdapter.setItems(spotlightUsers, canBoostProfile)
        notifyItemChanged(0)
    }

    /**
     * Handed to the spotlight adapter each time its items are reset.
     */
    private var canBoostProfile = false

    /**
     * The flag is stored first because notifyAllData reads it when it hands the list on.
     */
    fun setSpotLightItems(users: ArrayList<Users>, canBoost: Boolean) {
        canBoostProfile = canBoost
        notifyAllData(users)
    }

    /**
     * Appends to both lists, so tap lookups by position stay aligned; position 0 itself is not
     * rebound.
     */
    fun addMoreSpotLightItem(users: ArrayList<Users>) {
        spotlightUsers.addAll(users)
        spotlightAdapter.addItems(users)
    }

    /**
     * Sends the current users again with the new flag, without rebinding position 0.
     */
    fun notifyCanBoostProfile(canBoost: Boolean) {
        canBoostProfile = canBoost
        spotlightAdapter.setItems(spotlightUsers, canBoostProfile)
    }

    /**
     * Each story in ids that is not yet viewed is replaced by a copy marked viewed, and only its
     * row, at index + 1, is redrawn. Stories already viewed or absent from ids are left alone.
     */
    fun setStoriesViewed(ids: Set<String>) {
        items.forEachIndexed { index, item ->
            val story = item.story ?: return@forEachIndexed
            if (story.id in ids && !story.isViewed) {
                items[index] = item.copy(story = story.copy(isViewed = true))
                notifyItemChanged(index + 1)
            }
        }
    }

    fun setStoriesDeleted(ids: Set<String>) {
        // removeAll returns true only when something was removed. The whole list is redrawn
        // because the removed rows need not be next to each other.
        if (items.removeAll { it.story?.id in ids }) notifyDataSetChanged()
    }

    /** A boosted story moves in the feed, so the feed is fetched again. */
    fun setStoriesBoosted(ids: Set<String>) {
        // An empty set fetches nothing.
        if (ids.isNotEmpty()) adapterRefreshCallback()
    }

    /**
     * Returns null for unknown types and for entries whose data is missing, such as a STREAM_ITEM
     * with no stream or a LATEST_WINNERS with an empty list; popular users need no extra data.
     */
    private fun typeOf(item: DiscoverItem): Int? = when {
        item.type == DiscoverItemType.STREAM_ITEM && item.stream != null -> TYPE_STREAM
        item.type == DiscoverItemType.STORY_ITEM && item.story != null -> TYPE_STORY
        item.type == DiscoverItemType.POPULAR_USERS -> TYPE_POPULAR_USERS
        item.type == DiscoverItemType.FEATURED_PHOTOS && !item.featuredPhotos.isNullOrEmpty() -> TYPE_MAY_LIKE
        item.type == DiscoverItemType.LATEST_WINNERS && !item.latestWinners.isNullOrEmpty() -> TYPE_LATEST_WINNERS
        item.type == DiscoverItemType.CONNECTED_INSTAGRAM && item.user != null -> TYPE_INSTAGRAM
        else -> null
    }

    /**
     * Counts the spotlight row, plus one while the loader is shown.
     */
    override fun getItemCount(): Int = items.size + 1 + if (loading) 1 else 0

    /**
     * Any position past the last entry is the loader; the null fallback matters only if an unshown
     * entry reached the list.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_SPOTLIGHT_LIST
        position > items.size -> TYPE_LOADING
        else -> typeOf(items[position - 1]) ?: TYPE_LOADING
    }

    /**
     * The fallback holder is a full-width frame holding a spinner, built in code with no layout
     * file.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SPOTLIGHT_LIST -> SpotlightListViewHolder(ViewBrowseSpotlightlistItemBinding.inflate(inflater, parent, false))
            TYPE_STREAM, TYPE_STORY -> TileViewHolder(ViewBrowseUserItemBinding.inflate(inflater, parent, false))
            TYPE_POPULAR_USERS -> PopularUsersViewHolder(
                viewHolderEventListener,
                inflater.inflate(R.layout.item_discover_popular_users, parent, false),
                false
            )
            TYPE_MAY_LIKE -> MayLikeViewHolder(ItemDiscoverMayLikeBinding.inflate(inflater, parent, false))
            TYPE_LATEST_WINNERS -> LatestWinnersViewHolder(ItemDiscoverLatestWinnerListBinding.inflate(inflater, parent, false))
            TYPE_INSTAGRAM -> InstagramViewHolder(ItemDiscoverConnectedInstagramBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context))
            }) {}
        }
    }

    /**
     * The Instagram branch can use user!! because typeOf gives that type only to entries whose
     * user is present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 and the loading row have no entry, so they bind nothing here; the spotlight
        // row takes its content from the shared adapter.
        val item = items.getOrNull(position - 1) ?: return
        when (holder) {
            is TileViewHolder -> holder.bind(item)
            is PopularUsersViewHolder -> holder.bindData(item.popularUsers)
            is MayLikeViewHolder -> holder.bind(item.featuredPhotos.orEmpty())
            is LatestWinnersViewHolder -> holder.bind(item.latestWinners.orEmpty())
            is InstagramViewHolder -> holder.bind(item.user!!, item.instagramPhotos.orEmpty())
        }
    }

    inner class SpotlightListViewHolder(binding: ViewBrowseSpotlightlistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The layout manager and shared adapter are set once, when the holder is created; a
            // rebind changes nothing here.
            binding.spotlightRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.spotlightRecyclerView.adapter = spotlightAdapter
        }
    }

    /** The photos the user may like; a tap opens the owner's profile at the photo. */
    inner class MayLikeViewHolder(binding: ItemDiscoverMayLikeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates its own photo adapter once; bind only replaces that adapter's
         * photos.
         */
        private val photos = MayLikePhotosAdapter(binding.root.context, dependencyProvider).also { binding.mayLikePhotos.adapter = it }

        /**
         * A featured photo has a single url, which goes into both of the first two Photo fields;
         * the fields it lacks are blank or null.
         */
        fun bind(featured: List<FeaturedPhoto>) =
            photos.updatePhotos(ArrayList(featured.map { Photo(it.url, it.url, it.displayUrl, "", null, "", it.userId) }))
    }

    /** The latest winners of games, in a row: each winner's photo. */
    inner class LatestWinnersViewHolder(binding: ItemDiscoverLatestWinnerListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The row's layout manager and adapter are set once per holder; bind only changes the
         * list.
         */
        private val winners = LatestWinnerAdapter(dependencyProvider).also {
            binding.latestWinnerList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.latestWinnerList.adapter = it
        }

        /**
         * Each winner becomes just its user id and the display url of its photo.
         */
        fun bind(latest: List<LatestWinner>) =
            winners.updateWinnerList(ArrayList(latest.map { Winner(it.user.id, it.user.photo.displayUrl) }))
    }

    /**
     * A user's connected Instagram: a tap on a photo opens it full size, on the user their
     * profile, and the more button offers a game or a message.
     */
    inner class InstagramViewHolder(private val binding: ItemDiscoverConnectedInstagramBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The horizontal list and its adapter are set up once per holder and refilled on every
         * bind.
         */
        private val photos = InstagramAdapter(dependencyProvider).also {
            binding.instagramPhotoList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.instagramPhotoList.adapter = it
        }

        /**
         * The listeners are set again on every bind, so a recycled holder always acts on the user
         * it now shows.
         */
        fun bind(user: User, instagramPhotos: List<PhotoResponse>) {
            binding.userProfilePhoto.setProfilePicture(user.photo.displayUrl)
            binding.username.text = user.username
            binding.userProfilePhoto.setOnClickListener { viewHolderEventListener.openProfile(user.id) }
            binding.instagramMoreButton.setOnClickListener { instagramMenuCallback(user.id) }
            photos.setUserId(user.id)
            // Each Instagram photo is paired with the account owner's name, photo and id.
            photos.updatePhotoList(ArrayList(instagramPhotos.map {
                Photo(it.id, it.url, it.displayUrl, user.photo.url, user.photo.displayUrl, user.username, user.id)
            }))
        }
    }

    /** One column of the grid: a live stream (its broadcaster) or a story (its author). */
    inner class TileViewHolder(private val binding: ViewBrowseUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When an entry has both, the stream wins and the story is ignored.
         */
        fun bind(item: DiscoverItem) {
            val stream = item.stream
            val story = item.story
            if (stream != null) {
                binding.userImage.setProfilePicture(stream.user.photo.displayUrl)
                binding.userName.text = stream.user.username
                storyBorder(binding.border, stream.hasStory)
                // bindingAdapterPosition is read at tap time, so it is current even after rows
                // shift; getItemAtPosition maps it back by subtracting one, and a position of -1
                // gives null.
                binding.userImage.setOnClickListener { viewHolderItemClickListener.onItemClick(this, bindingAdapterPosition) }
                binding.root.setOnClickListener { streamItemClickListener.startStream(bindingAdapterPosition) }
            } else if (story != null) {
                binding.userImage.setProfilePicture(story.photo?.displayUrl ?: item.user?.photo?.displayUrl)
                binding.userName.text = item.user?.username
                // Passes 1 for an unviewed story and 0 for a viewed one, the same two values
                // stream tiles pass through hasStory.
                storyBorder(binding.border, if (story.isViewed) 0 else 1)
                val provider: StoryViewHolderDependencyProvider =
                    (dependencyProvider as? StoryViewHolderDependencyProvider)?.getStoryViewHolderDependencyProvider() ?: return
                binding.userImage.setOnClickListener { provider.onClickStoryItem(story) }
                binding.root.setOnClickListener { provider.onClickStoryItem(story) }
            }
        }
    }
}
