/*
 * Shows the users who reacted to a photo as a growing list of rows, each with a username, an
 * avatar, a story ring and a follow toggle. New pages go in through updateList, which appends only
 * unseen items and notifies one insert per item. Each row's holder reads the current user id and
 * the repository from the ReactionsDependencyProvider it is given. A tap on a row opens that
 * user's profile. A tap on the follow icon sends a follow request and flips the icon at once.
 */
package com.evviren.hola.app.mvvm.reactions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Reaction
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes

import android.view.View

class ReactionsListAdapter(
        private val reactionsDependencyProvider: ReactionsDependencyProvider
) : RecyclerView.Adapter<ReactionsListAdapter.ReactionsViewHolder>() {

    /**
     * Holds every reaction received so far, across all pages. Items are only appended, never
     * removed or reordered.
     */
    private val list = ArrayList<Reaction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionsViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(
                R.layout.item_reaction, parent, false
        )

        return ReactionsViewHolder(
                reactionsDependencyProvider,
                viewHolder
        )
    }

    override fun onBindViewHolder(holder: ReactionsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    fun updateList(list: List<Reaction>) {
        // An empty page leaves the list unchanged.
        if (list.isEmpty()) return

        if (this.list.isNotEmpty()) {
            // If the incoming page ends with the same id as the current list, the whole page is
            // treated as already added and skipped.
            if (this.list.last().id == list.last().id) return
        }

        for (item in list) {
            // Duplicates are found with Reaction equality, so items already present keep their
            // position.
            if (!this.list.contains(item)) {
                this.list.add(item)
                // The item was just appended, so its position is itemCount - 1. For example,
                // adding to a list of 5 items notifies position 5.
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    class ReactionsViewHolder(
            private val reactionsDependencyProvider: ReactionsDependencyProvider,
            itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Follow state for the row now bound. It is reset from reaction.followed on each bind and
         * flipped locally on each tap.
         */
        private var _followed: Boolean = false

        fun bind(reaction: Reaction) {
            itemView.setOnClickListener {
                startProfileActivity(itemView.context, reaction.with.id)
            }

            _followed = reaction.followed;
            itemView.findViewById<TextView>(R.id.tv_username).text = reaction.with.username
            itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE

            val followButton = itemView.findViewById<ImageView>(R.id.iv_follow)
            // The follow button is hidden on the current user's own row, by comparing against the
            // provider's user id.
            if (reactionsDependencyProvider.user != reaction.with.id) {
                followButton.visibility = View.VISIBLE
                updateFollowButtonSource(followButton, _followed)
                followButton.setOnClickListener {
                    // followUser is called for both follow and unfollow taps. The icon flips
                    // straight after the call, without waiting for its result.
                    reactionsDependencyProvider.reactionsRepository.followUser(reaction.with.id)
                    _followed = !_followed
                    updateFollowButtonSource(followButton, _followed);
                }
            } else {
                followButton.visibility = View.GONE
            }

            val userRoundProfile = itemView.findViewById<ImageView>(R.id.civ_user_photo)
            Glide.with(itemView.context)
                    .load(reaction.with.photo?.displayUrl)
                    .placeholder(R.drawable.placeholder_img)
                    .into(userRoundProfile)
            // Any story state other than NO_STORY gets a ring. Only a NOT_VIEWED story also makes
            // the avatar open the story player.
            if(reaction.with.hasStory != StoryViewTypes.NO_STORY.key) {
                addStoryCircle(userRoundProfile, reaction.with.hasStory)
            }

            if(reaction.with.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                userRoundProfile.setOnClickListener {
                    ProfileActivity.startStoryPlayer(itemView.context, reaction.with.id)
                }
            } else {
                userRoundProfile.setOnClickListener(null)
                userRoundProfile.isClickable = false
            }
        }

        /**
         * A followed user gets bg_user_list_follow with ic_followed_small. Otherwise the button
         * gets bg_followed with ic_follow_small.
         */
        private fun updateFollowButtonSource(ivFollow: ImageView, isFollowed: Boolean) {
            ivFollow.background = if(isFollowed)
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_user_list_follow)
            else ContextCompat.getDrawable(itemView.context, R.drawable.bg_followed)
            ivFollow.setImageResource(
                if (isFollowed) R.drawable.ic_followed_small else R.drawable.ic_follow_small
            )
        }

        private fun startProfileActivity(context: Context, withId: String) {
            // The row's context is cast to Activity. A non-Activity context would throw
            // ClassCastException here.
            ProfileActivity.startWithProfileResult(context as Activity,withId)
        }

    }
}
