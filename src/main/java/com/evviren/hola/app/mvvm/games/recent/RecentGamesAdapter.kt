/*
 * Shows a list of recent games in a RecyclerView and keeps the list in memory in this adapter.
 * Each row is drawn by the inner holder, which gets icons and strings from the dependency
 * provider's resourceManager and sends taps back to the provider's callbacks. The list can grow by
 * appended pages, move an item to the top, or drop items by id, by position or by opponent. Every
 * change posts the new size to listSizeLiveData so observers can follow the count.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class RecentGamesAdapter(
    var recentGameItemDependencyProvider: RecentGameItemDependencyProvider
) :
    RecyclerView.Adapter<RecentGamesAdapter.RecentGamesItemViewHolder>() {

    /**
     * Backing store for the rows. It is public and mutable, so editing it directly skips both the
     * notify calls and the size LiveData.
     */
    val list = arrayListOf<GameItem>()
    /**
     * Starts at 0. postValue delivers the value later on the main thread, and several posts made
     * before delivery collapse into the last one.
     */
    val listSizeLiveData = MutableLiveData<Int>(0)

    inner class RecentGamesItemViewHolder(
        itemView: View,
        var recentGameItemDependencyProvider: RecentGameItemDependencyProvider
    ) : RecyclerView.ViewHolder(itemView) {

        // Views are looked up again on every bind. Every listener and image is set again on each
        // bind so that a recycled row keeps nothing from its previous item.
        fun bind(item: GameItem) {
            val mainLayout = itemView.findViewById<LinearLayout>(R.id.rgi_main_layout)
            val withPhoto = itemView.findViewById<ImageView>(R.id.rgi_with_photo)
            val withNameText = itemView.findViewById<TextView>(R.id.rgi_with_name_text)
            val descriptionText = itemView.findViewById<TextView>(R.id.rgi_description)
            val statusIcon = itemView.findViewById<ImageView>(R.id.rgi_status_icon)
            val gameText = itemView.findViewById<TextView>(R.id.rgi_game_text)
            val gameIcon = itemView.findViewById<ImageView>(R.id.rgi_game_icon)
            val hideHolder = itemView.findViewById<FrameLayout>(R.id.rgi_hide_holder)
            val forceEndHolder = itemView.findViewById<FrameLayout>(R.id.rgi_force_end_holder)
            val gameModeIndicator = itemView.findViewById<ImageView>(R.id.rgi_game_mode_indicator)
            val storyHolder = itemView.findViewById<FrameLayout>(R.id.rgi_story_holder)

            withNameText.text = item.with.username
            Glide.with(itemView.context)
                .load(item.with.photo?.displayUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(withPhoto)
            gameIcon.setImageResource(
                recentGameItemDependencyProvider.resourceManager.getGameIconResource(
                    item.type
                )
            )
            gameText.text =
                recentGameItemDependencyProvider.resourceManager.getGameNameString(item.type)
            gameModeIndicator.setImageResource(
                recentGameItemDependencyProvider
                    .resourceManager.getGameModeImageResource(item.mode)
            )

            // getStatus depends on the provider's userId. A null status clears the icon and
            // description, and resource 0 empties the ImageView.
            item.getStatus(recentGameItemDependencyProvider.userId)?.run {
                // A status without an icon clears the image instead of leaving the old one in
                // place.
                statusIconResource?.let { statusIcon.setImageResource(it) } ?: statusIcon.setImageResource(0)
                descriptionText.text =
                    recentGameItemDependencyProvider.resourceManager.getString(
                        descriptionResource
                    )
            } ?: run {
                statusIcon.setImageResource(0)
                descriptionText.text = ""
                forceEndHolder.setVisibility(false)
            }

            // The end-game button is shown only while it is the opponent's turn in a running game that can end
            with(recentGameItemDependencyProvider) {
                // If userId is null, the button stays hidden. For example, with turn "u2", userId
                // "u1", canGameEnd true and state "active", the button is shown.
                userId?.let {
                    forceEndHolder.setVisibility(
                        item.turn != it && item.canGameEnd && item.state != "ended"
                    )
                } ?: run {
                    forceEndHolder.setVisibility(false)
                }
            }

            forceEndHolder.setOnClickListener {
                recentGameItemDependencyProvider.onClickEndGame(item.id)
            }
            hideHolder.setOnClickListener {
                recentGameItemDependencyProvider.onClickHide(item.id)
            }
            // Tapping the row sends gameId together with the opponent, mode and type, while end
            // and hide send the item's id.
            mainLayout.setOnClickListener {
                recentGameItemDependencyProvider.onClickGameItem(
                    item.gameId,
                    item.with.id,
                    item.mode,
                    item.type
                )
            }

            // hasStory is compared with the StoryViewTypes keys. Only NOT_VIEWED makes the photo
            // open the story. Every other value opens the profile, and background 0 removes the
            // ring.
            with(item.with.hasStory) {
                when (this) {
                    StoryViewTypes.NOT_VIEWED.key -> {
                        storyHolder.setBackgroundResource(R.drawable.bg_story_not_viewed_games)
                        withPhoto.setOnClickListener {
                            recentGameItemDependencyProvider.onClickStoryCircle(item.with.id)
                        }
                    }
                    StoryViewTypes.VIEWED.key -> {
                        storyHolder.setBackgroundResource(R.drawable.bg_story_viewed_games)
                        withPhoto.setOnClickListener {
                            recentGameItemDependencyProvider.onClickProfilePhoto(item.with.id)
                        }
                    }

                    else -> {
                        storyHolder.setBackgroundResource(0)
                        withPhoto.setOnClickListener {
                            recentGameItemDependencyProvider.onClickProfilePhoto(item.with.id)
                        }
                    }
                }
            }

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentGamesItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recent_game_item, parent, false)
        return RecentGamesItemViewHolder(view, recentGameItemDependencyProvider)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecentGamesItemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }


    /**
     * Appends a page and ignores an empty one. The duplicate check compares only the last ids. If
     * the shown list ends with "g9" and the new page also ends with "g9", the whole page is
     * skipped.
     */
    fun updateList(list: List<GameItem>) {
        if (list.isEmpty()) return
        // Skip a page whose last item is already the last one shown
        if (this.list.isNotEmpty() && this.list.last().id == list.last().id) return
        this.list.addAll(list)
        notifyDataSetChanged()
        listSizeLiveData.postValue(this.list.size)
    }

    /**
     * Moves the item to the top: any entry with the same id is removed first, then the item is
     * inserted at 0. Returns true when an older copy was present.
     */
    fun updateItem(item: GameItem): Boolean {
        val hasToUpdatePrevious = removeItemById(item.id)
        this.list.add(0, item)
        notifyItemInserted(0)
        listSizeLiveData.postValue(list.size)
        return hasToUpdatePrevious
    }

    /**
     * Returns false and notifies nothing when the id is absent. Otherwise it removes the first
     * match and rebinds the rows from that position on, so their positions stay current.
     */
    fun removeItemById(id: String): Boolean {
        getItemPositionById(id)?.let { position ->
            this.list.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, this.list.size)
            listSizeLiveData.postValue(this.list.size)
            return true
        } ?: return false

    }

    /**
     * position must lie in 0 until size, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun removeItemByPosition(position: Int) {
        this.list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, this.list.size)
        listSizeLiveData.postValue(this.list.size)
    }

    /**
     * Linear scan that returns the first index with a matching id, or null.
     */
    fun getItemPositionById(id: String): Int? {
        for (index in 0 until this.list.size) {
            val item = this.list[index]
            if (item.id == id) {
                return index
            }
        }
        return null
    }

    /**
     * Collects the indices in ascending order of every row whose opponent has this id. The result
     * is empty when none match.
     */
    fun getItemPositionsByUserId(userId: String): MutableList<Int> {
        val positions = mutableListOf<Int>()
        for (index in 0 until this.list.size) {
            val item = this.list[index]
            if (item.with.id == userId) {
                positions.add(index)
            }
        }
        return positions
    }

    /**
     * Changes the GameItem objects in place. Every row with this opponent is marked as viewed and
     * rebound, so the ring changes and the photo tap switches to the profile.
     */
    fun notifyChangeInStoryView(userId: String) {
        val positions = getItemPositionsByUserId(userId)
        positions.forEach {
            list[it].with.hasStory = StoryViewTypes.VIEWED.key
            notifyItemChanged(it)
        }
    }

    /**
     * Empties the list, redraws everything and posts a size of 0.
     */
    fun resetList() {
        this.list.clear()
        notifyDataSetChanged()
        listSizeLiveData.postValue(list.size)
    }

    /**
     * For example, positions [1, 4] are removed as 4 and then 1. Removing 1 first would shift the
     * old row 4 to index 3.
     */
    fun removeItemsByWithId(withId: String) {
        val positions = getItemPositionsByUserId(withId)
        // Remove from the end so the remaining positions stay valid
        positions.reversed().forEach {
            removeItemByPosition(it)
        }
    }
}
