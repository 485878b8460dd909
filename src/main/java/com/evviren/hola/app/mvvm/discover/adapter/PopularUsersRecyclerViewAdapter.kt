/*
 * RecyclerView adapter for popular-user cards with an avatar, a story ring, a name and a call
 * button. The caller supplies the list through setData, and each holder sends taps to the listener
 * with the bound user's id. Colours are chosen once per holder from isLightMode when it is
 * created. The optional moreAction runs whenever the last row is bound, which lets callers load
 * more.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import de.hdodenhof.circleimageview.CircleImageView

class PopularUsersRecyclerViewAdapter(
    private val listener: PopularUsersItemEventListener,
    private val moreAction: (() -> Unit)? = null
) :
    RecyclerView.Adapter<PopularUsersRecyclerViewAdapter.PopularUsersItemViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount reports 0 while it is null.
     */
    private var users: List<PopularUser>? = null
    /**
     * Passed to holders only when they are created, so it must be set before the list is first
     * laid out; holders that already exist keep their colours.
     */
    var isLightMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularUsersItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_popular_users_list, parent, false)
        return PopularUsersItemViewHolder(v, listener, isLightMode)
    }

    override fun onBindViewHolder(holder: PopularUsersItemViewHolder, position: Int) {
        holder.bindData(users!![position])
        // With 10 users, binding position 9 fires moreAction.
        if (position == users!!.size - 1) {
            moreAction?.invoke()
        }
    }

    override fun getItemCount(): Int = users?.size ?: 0

    /**
     * Keeps a reference to the caller's list rather than a copy and redraws all rows.
     */
    fun setData(users: List<PopularUser>) {
        this.users = users
        notifyDataSetChanged()
    }

    inner class PopularUsersItemViewHolder(
        view: View,
        listener: PopularUsersItemEventListener,
        isLightMode: Boolean = false
    ) :
        RecyclerView.ViewHolder(view) {

        private val avatar: CircleImageView = view.findViewById(R.id.avatar)
        private val storyIndicator: ImageView = view.findViewById(R.id.story_indicator)
        private val name: AppCompatTextView = view.findViewById(R.id.name)
        private val callLayout: LinearLayout = view.findViewById(R.id.callLayout)
        /**
         * Set on every bindData; the click listeners created in init read it when tapped, so they
         * always act on the user last bound to this holder.
         */
        private lateinit var user: PopularUser

        /**
         * Light mode uses deep lavender text on white and pale grey backgrounds; the other branch
         * leaves the text colours as they are and uses purply blue and indigo backgrounds. Corner
         * radii are 10 dp for the card and 5 dp for the call button.
         */
        init {
            if (isLightMode) {
                name.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.deep_lavender
                    )
                )
                itemView.findViewById<AppCompatTextView>(R.id.callText)
                    .setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.deep_lavender
                        )
                    )

                itemView.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.white),
                    DisplayUtils.dpToPx(10f, itemView.context)
                )

                callLayout.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.pale_grey_three),
                    DisplayUtils.dpToPx(5f, itemView.context)
                )
            } else {
                itemView.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.purply_blue),
                    DisplayUtils.dpToPx(10f, itemView.context)
                )

                callLayout.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.indigo_two),
                    DisplayUtils.dpToPx(5f, itemView.context)
                )
            }

            callLayout.setOnClickListener {
                listener.onCallClicked(user.id)
            }

            avatar.setOnClickListener {
                // A nonzero hasStory sends the avatar tap to the user's stories, and zero sends it
                // to the profile, matching when the story ring is shown in bindData.
                if (user.hasStory != 0) {
                    listener.openStories(user.id)
                } else {
                    listener.openProfile(user.id)
                }
            }
        }

        fun bindData(user: PopularUser) {
            // Loads the avatar circle-cropped with a placeholder, caching both source and
            // transformed images on disk.
            Glide.with(itemView.context)
                .load(user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.placeholder_img)
                ).into(avatar)

            this.user = user
            // Visibility is set in both branches so a recycled holder does not keep the ring from
            // a previous user.
            storyIndicator.visibility =
                if (user.hasStory != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            name.text = user.username
        }
    }
}
