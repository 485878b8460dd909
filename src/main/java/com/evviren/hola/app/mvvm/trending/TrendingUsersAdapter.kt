/*
 * Shows a ranked list of trending users, each row with its rank, profile picture, name, popularity
 * text, a story ring and a follow button. Pages of users are appended through addElementsToList, a
 * follow change flips one row through updateIsFollowed, and clearList empties everything. Row and
 * follow-button clicks reach the listener only as an adapter position, so whoever handles them
 * looks the user up by that index. The follow button is hidden on the row whose user id equals
 * myUserId.
 */
package com.evviren.hola.app.mvvm.trending

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TrendingUser
import com.evviren.hola.app.databinding.ListItemTrendingUserBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.mvvm.util.DrawableUtil

class TrendingUsersAdapter(
    private val listener: TrendingUserListener,
    private val myUserId: String?
) :
    RecyclerView.Adapter<TrendingUsersAdapter.ViewHolder>() {

    /**
     * Grows only by appending, so a row's index here is the position passed to the listener and
     * accepted by updateIsFollowed.
     */
    private var userList: ArrayList<TrendingUser> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ListItemTrendingUserBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).run {
        // Click listeners are attached once in the holder's init block, not on every bind.
        ViewHolder(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        userList[position].let {
            holder.bind(
                it,
                position
            )
        }
    }

    override fun getItemCount(): Int = userList.size

    fun addElementsToList(list: List<TrendingUser>) {
        userList.addAll(list)
        // The new range starts at the old size: with 10 rows and a page of 5, this notifies
        // positions 10 to 14 as inserted.
        notifyItemRangeInserted(userList.size - list.size, list.size)
    }

    fun updateIsFollowed(position: Int) {
        // Out-of-range positions are ignored, for example a position that arrives after clearList.
        if (position < userList.size) {
            // Toggles rather than sets, so two calls for the same row restore the original state.
            userList[position].also { it.isFollowed = !it.isFollowed }
            notifyItemChanged(position)
        }
    }

    fun clearList() {
        userList.clear()
        // Every row is gone, so a whole-list refresh is used instead of a range notification.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ListItemTrendingUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The position is read when the click happens, not captured at bind time, so it
            // follows the row after earlier inserts; it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            itemBinding.ivFollow.setOnClickListener {
                listener.followUser(bindingAdapterPosition)
            }
            itemBinding.root.setOnClickListener {
                listener.profilePhotoClickListenerUser(bindingAdapterPosition)
            }
        }

        /**
         * The rank comes from the adapter position, not from the user data: position 0 shows "1",
         * position 4 shows "5".
         */
        fun bind(user: TrendingUser, position: Int) = with(itemBinding) {
            val context = root.context
            // The rank badge gets a pale grey background with 3dp rounded corners.
            tvNumber.background = DrawableUtil.getGradientDrawable(
                context.getColorFromRes(R.color.pale_grey_three_0_8), dpToPx(3f).toFloat()
            )
            // Runs on every bind because holders are recycled and may still show the previous
            // user's follow state.
            updateFollowButton(context, ivFollow, user.isFollowed, user.userId)
            tvNumber.text = (position + 1).toString()
            setProfilePicture(userImage, user.profilePictureUrl)
            tvName.text = user.username
            tvPopularity.text =
                String.format(context.getString(R.string.trending_popularity), user.popularity)
            // 0: no story, 1: unseen story, otherwise: seen story
            when (val storyViewType = user.storyViewType) {
                0 -> {
                    border.visibility = View.GONE
                }
                else -> {
                    border.visibility = View.VISIBLE

                    border.setImageResource(
                        when (storyViewType) {
                            1 -> R.drawable.unseen_story_border
                            else -> R.drawable.seen_story_border
                        }
                    )

                }
            }
        }

        private fun updateFollowButton(
            context: Context,
            ivFollow: AppCompatImageView,
            isFollowing: Boolean,
            itemUserId: String?
        ) = ivFollow.run {

            // Compares ids with ==, so a row whose user id is null is also hidden when myUserId is
            // null.
            if (itemUserId == myUserId) {
                visibility = View.GONE
                return@run
            } else
                visibility = View.VISIBLE

            // Followed users get a flat pale grey pill; others get a left-to-right green gradient.
            // Both use a 10dp radius, passed as eight values for the gradient, one x and one y
            // radius for each of the four corners.
            val drawable = if (isFollowing) {
                dpToPx(10f).toFloat().let { radius ->

                    DrawableUtil.getGradientDrawable(
                        context.getColorFromRes(R.color.pale_grey_three),
                        radius
                    )
                }
            } else {
                dpToPx(10f).toFloat().let { radius ->
                    DrawableUtil.getGradientDrawableColors(
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.weird_green),
                            ContextCompat.getColor(context, R.color.greeny_blue)
                        ),
                        floatArrayOf(
                            radius, radius, radius, radius, radius, radius, radius, radius
                        ),
                        GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }
            }
            background = drawable

            // The icon changes with the background, so both always reflect the same isFollowed
            // value.
            setImageResource(if (isFollowing) R.drawable.ic_followed_small else R.drawable.ic_follow_small)
        }
    }
}
