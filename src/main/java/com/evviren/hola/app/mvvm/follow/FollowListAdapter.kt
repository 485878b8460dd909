/*
 * Turns Follow items into rows showing a username, an avatar with an optional story ring, and a
 * follow toggle. The adapter keeps its own copy of the list, which updateList replaces wholesale.
 * A follow-button tap sends the user id and row position to the shared repository through the
 * dependency provider. The row's icon changes only when the activity later calls
 * changeFollowStateAndGetCurrentState for that position.
 */
package com.evviren.hola.app.mvvm.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.databinding.ItemFollowBinding
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import java.util.ArrayList

/**
 * FollowListAdapter
 *
 * RecyclerView Adapter for FollowListActivity
 */
class FollowListAdapter(private val followListDependencyProvider: FollowListDependencyProvider) :
    RecyclerView.Adapter<FollowListAdapter.FollowViewHolder>() {

    /**
     * A private copy, so later changes to the ArrayList passed to updateList do not affect the
     * rows.
     */
    private val list = ArrayList<Follow>()

    class FollowViewHolder(
        private val followListDependencyProvider: FollowListDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemFollowBinding.bind(itemView)

        // Listeners are set again on every bind, so a recycled view acts on its current item and
        // position.
        fun bind(follow: Follow, position: Int) {
            itemView.setOnClickListener {
                with(follow) {
                    // Rows whose follow has no with user ignore taps.
                    with?.let { with ->
                        ProfileActivity.start(it.context, with.id)
                    }
                }
            }

            binding.tvUsername.text = follow.with?.username ?: ""
            with(binding.civUserPicture) {
                Glide.with(itemView.context)
                    .load(follow.with?.photo?.displayUrl)
                    .placeholder(R.drawable.placeholder_img)
                    .into(this)

                setOnClickListener(null)
                isClickable = false
                follow.with?.let { with ->
                    if (with.hasStory != StoryViewTypes.NO_STORY.key) addStoryCircle(with.hasStory)
                    if (with.hasStory == StoryViewTypes.NOT_VIEWED.key)
                        setOnClickListener {
                            ProfileActivity.startStoryPlayer(itemView.context, with.id)
                        }
                }
            }

            with(binding.ivFollow) {
                updateFollowButtonSource(this, follow.isFollowing)
                setOnClickListener {
                    // Does not change the icon itself; the row switches state only when the
                    // activity reports this position back.
                    follow.with?.id?.let {
                        followListDependencyProvider.followListRepository.followUser(it, position)
                    }
                }
            }
        }

        // isFollowed true gives bg_user_list_follow with ic_followed_small; false gives
        // bg_followed with ic_follow_small.
        private fun updateFollowButtonSource(ivFollow: ImageView, isFollowed: Boolean) {
            ivFollow.background = ContextCompat.getDrawable(
                itemView.context,
                if (isFollowed) R.drawable.bg_user_list_follow else R.drawable.bg_followed
            )
            ivFollow.setImageResource(
                if (isFollowed) R.drawable.ic_followed_small else R.drawable.ic_follow_small
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder =
        FollowViewHolder(
            followListDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow, parent, false)
        )

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    fun updateList(follows: ArrayList<Follow>) {
        list.clear()
        list.addAll(follows)
        // Redraws every row, since the whole list may differ.
        notifyDataSetChanged()
    }

    fun changeFollowStateAndGetCurrentState(position: Int): Boolean {
        // Toggles in place and rebinds only that row; for example, false at position 3 becomes
        // true, and row 3 redraws with the followed icon. An out-of-range position throws.
        list[position].isFollowing = !list[position].isFollowing
        notifyItemChanged(position)
        return list[position].isFollowing
    }
}
