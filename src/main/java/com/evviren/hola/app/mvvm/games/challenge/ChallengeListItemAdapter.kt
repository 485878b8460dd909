/*
 * Binds a list of ranked players to rows showing a rank number, a circular photo, the username,
 * points, a story ring and an action button. Each row's look and click targets come from the
 * player's hasStory and gameExists fields, and clicks go to the dependency provider instead of
 * being handled here. After binding, the activity changes rows through notifyChangeInStoryView and
 * updateChallengeState. Both find a player by id, change that entry in place and rebind only its
 * row. The last row gets a different background, chosen through getItemViewType.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TopRank
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import timber.log.Timber

class ChallengeListItemAdapter(
    var gameType: String,
    var list: List<TopRank>,
    var challengeListItemDependencyProvider: ChallengeListItemDependencyProvider
) : RecyclerView.Adapter<ChallengeListItemAdapter.ChallengeListItemViewHolder>() {

    companion object {
        /**
         * View types only select the row background in bind; both types inflate the same layout.
         */
        const val NORMAL_ITEM = 0
        const val LAST_ITEM = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengeListItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_person_item, parent, false)
        return ChallengeListItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ChallengeListItemViewHolder,
        position: Int
    ) {
        list[position].run {
            holder.bind(this, position)
        }
    }

    /**
     * Example: with 3 players, position 2 is LAST_ITEM and positions 0 and 1 are NORMAL_ITEM. An
     * empty list has no positions to ask about.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            list.size - 1 -> LAST_ITEM
            else ->
                NORMAL_ITEM
        }
    }

    /**
     * Scans the list in order and returns the first index whose id matches, so a repeated id
     * resolves to its earliest row. Returns null when no row matches.
     */
    fun getItemPositionByUserId(userId: String): Int? {
        list.forEachIndexed { index, story ->
            if (story.id == userId) {
                return index
            }
        }
        return null
    }

    /**
     * Marks the player's story as viewed, so the rebound row shows the viewed ring and its photo
     * opens the profile instead of the story. Unknown ids change nothing.
     */
    fun notifyChangeInStoryView(userId: String) {
        val pos = getItemPositionByUserId(userId)
        if (pos != null) {
            list[pos].hasStory = StoryViewTypes.VIEWED.key
            notifyItemChanged(pos)
        }
    }

    /**
     * Writes gameExists on the matching entry and rebinds that row, so true turns its button into
     * continue. Unknown ids are ignored.
     */
    fun updateChallengeState(userId: String, gameExists: Boolean) {
        Timber.i("updateChallengeState")
        val pos = getItemPositionByUserId(userId)
        if (pos != null) {
            list[pos].gameExists = gameExists
            notifyItemChanged(pos)
        }
    }

    inner class ChallengeListItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Every branch sets all its state, including click listeners and backgrounds, because a
         * recycled holder keeps whatever the previous row set.
         */
        fun bind(topRank: TopRank, position: Int) {
            val cpiMainHolder = itemView.findViewById<FrameLayout>(R.id.cpi_main_holder)
            val cpiOrder = itemView.findViewById<TextView>(R.id.cpi_order)
            val cpiWithPhoto = itemView.findViewById<ImageView>(R.id.cpi_with_photo)
            val cpiUsername = itemView.findViewById<TextView>(R.id.cpi_username)
            val cpiPoints = itemView.findViewById<TextView>(R.id.cpi_points)
            val cpiChallengeBtn = itemView.findViewById<TextView>(R.id.cpi_challenge_button)
            val cpiStoryCircle = itemView.findViewById<FrameLayout>(R.id.cpi_story_circle)

            // Ranks are 1-based, so position 0 shows 1.
            cpiOrder.text = "${position + 1}"

            Glide.with(itemView.context).load(topRank.photo.displayUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.placeholder_img).into(cpiWithPhoto)

            cpiUsername.text = topRank.username

            // The points value is inserted as text into the challenge_points string.
            cpiPoints.text = challengeListItemDependencyProvider.resourceManager.getString(
                R.string.challenge_points, "${topRank.points}"
            )

            // Only a not-viewed story makes the photo open the story player; a viewed story or any
            // other value opens the profile.
            when (topRank.hasStory) {
                StoryViewTypes.NOT_VIEWED.key -> {
                    cpiStoryCircle.setBackgroundResource(R.drawable.bg_story_not_viewed_games)
                    cpiWithPhoto.setOnClickListener {
                        challengeListItemDependencyProvider.navigateToStory(topRank.id)
                    }
                }
                StoryViewTypes.VIEWED.key -> {
                    cpiStoryCircle.setBackgroundResource(R.drawable.bg_story_viewed_games)
                    cpiWithPhoto.setOnClickListener {
                        challengeListItemDependencyProvider.navigateToProfile(topRank.id)
                    }
                }
                else -> {
                    // Resource 0 clears any ring left over from a recycled row.
                    cpiStoryCircle.setBackgroundResource(0)
                    cpiWithPhoto.setOnClickListener {
                        challengeListItemDependencyProvider.navigateToProfile(topRank.id)
                    }
                }
            }

            // Any value other than true shows the challenge action, which requests a new game
            // instead of continuing one.
            when (topRank.gameExists) {
                true -> {
                    cpiChallengeBtn.run {
                        text = challengeListItemDependencyProvider.resourceManager.getString(
                            R.string.map_available_game_continue
                        )
                        setBackgroundResource(R.drawable.bg_indigo_two_rad_5)
                        setOnClickListener {
                            challengeListItemDependencyProvider.onContinue(
                                topRank.id,
                                gameType
                            )
                        }
                    }
                }
                else -> {
                    cpiChallengeBtn.apply {
                        text = challengeListItemDependencyProvider.resourceManager.getString(
                            R.string.challenge_challenge
                        )
                        setBackgroundResource(R.drawable.bg_violet_blue_rad_5)
                        setOnClickListener {
                            challengeListItemDependencyProvider.onChallenge(
                                topRank.id,
                                gameType
                            )
                        }
                    }
                }
            }

            // The position at bind time decides the highlight. Only the final row gets
            // purply_blue, and every other row is reset to the normal background because holders
            // are recycled.
            when (getItemViewType(position)) {
                LAST_ITEM ->
                    cpiMainHolder.setBackgroundColor(
                        challengeListItemDependencyProvider.resourceManager.getColor(
                            R.color.purply_blue
                        )
                    )
                else -> {
                    cpiMainHolder.setBackgroundColor(
                        challengeListItemDependencyProvider.resourceManager.getColor(
                            R.color.challenge_recycler_background
                        )
                    )
                }
            }

            // The user cannot challenge themselves
            cpiChallengeBtn.setVisibility(
                topRank.id != challengeListItemDependencyProvider.selfUserId)
        }
    }
}
