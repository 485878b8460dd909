/*
 * Shows the people who viewed a story as rows of a RecyclerView, each inflated from item_reaction
 * and filled by StoryViewsViewHolder. Pages of viewers arrive through updateList, which appends
 * them and redraws the whole list. Each holder wires the row to the shared
 * StoryViewsDependencyProvider: tapping the row opens the viewer's profile, the follow icon calls
 * the story repository and flips a local flag, and the photo gets a story ring plus a story-player
 * shortcut depending on the viewer's story state.
 */
package com.evviren.hola.app.mvvm.story.views

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryView
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class StoryViewsListAdapter(private val storyViewsDependencyProvider: StoryViewsDependencyProvider) :
    RecyclerView.Adapter<StoryViewsListAdapter.StoryViewsViewHolder>() {

    /**
     * Grows only by appending in updateList; nothing here removes items.
     */
    private val list: ArrayList<StoryView> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reaction, parent, false)
        return StoryViewsViewHolder(storyViewsDependencyProvider, view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StoryViewsViewHolder, position: Int) {
        // A failing bind is logged and the row keeps whatever the recycled view last showed, so
        // one bad item does not crash the list.
        try {
            holder.bind(list[position])
        }catch (e: Exception){
            Timber.e(e)
        }
    }

    fun updateList(list: List<StoryView>) {
        // An empty page is ignored and triggers no redraw.
        if (list.isNullOrEmpty()) {
            return
        }

        // Only the last ids are compared: if the list ends with id "a9" and the incoming page also
        // ends with "a9", the page counts as already loaded and is dropped. Pages that merely
        // overlap are still appended in full.
        if(!this.list.isEmpty() && this.list.last().id == list.last().id){
            return
        }

        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so a caller that changes it alters what the adapter shows
     * without any notify call.
     */
    fun getList(): ArrayList<StoryView> {
        return list
    }

    class StoryViewsViewHolder(private val storyViewsDependencyProvider: StoryViewsDependencyProvider, itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Reset from storyView.followed on every bind and flipped only locally, so rebinding a row
         * shows the model's value again, not the last tap.
         */
        private var _followed: Boolean = false

        fun bind(storyView: StoryView) {

            itemView.setOnClickListener { view ->
                storyView.with?.let {
                    startProfileActivity(view.context, it.id)
                }
            }

            _followed = storyView.followed ?: false

            val tvUsername = itemView.findViewById<TextView>(R.id.tv_username)
            tvUsername.text = storyView.with?.username ?: ""
            val tvStoryTime = itemView.findViewById<TextView>(R.id.tv_time)
            // The same tv_time view is rewritten by bindTimeText right after, so this text only
            // lasts until then.
            tvStoryTime.text = storyView.date.toString()
            bindTimeText(storyView.date)

            val ivFollow = itemView.findViewById<ImageView>(R.id.iv_follow)
            updateFollowButtonSource(ivFollow, _followed)
            ivFollow.setOnClickListener {
                storyView.with?.id?.let {
                    storyViewsDependencyProvider.storyRepository.followUserAndForget(it)
                    // The flag and icon flip as soon as the call is made; nothing shown here waits
                    // for its result.
                    _followed = !_followed
                    updateFollowButtonSource(ivFollow, _followed)
                }
            }

            val civUserPhoto = itemView.findViewById<ImageView>(R.id.civ_user_photo)
            Glide.with(itemView.context)
                .load(storyView.with?.photo?.displayUrl)
                .placeholder(R.drawable.placeholder_img)
                .into(civUserPhoto)

            civUserPhoto.setOnClickListener(null)
            civUserPhoto.isClickable = false
            storyView.with?.let { user ->
                if (user.hasStory != StoryViewTypes.NO_STORY.key) {
                    civUserPhoto.addStoryCircle(user.hasStory)
                }
                if(user.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                    civUserPhoto.setOnClickListener {
                        ProfileActivity.startStoryPlayer(itemView.context,user.id)
                    }
                }
            }
        }

        private fun updateFollowButtonSource(ivFollow: ImageView, isFollowed: Boolean) {
            // Followed shows bg_user_list_follow with ic_followed_small; not followed shows
            // bg_followed with ic_follow_small.
            ivFollow.background = ContextCompat.getDrawable(itemView.context,if (isFollowed)R.drawable.bg_user_list_follow else R.drawable.bg_followed)
            ivFollow.setImageResource(if (isFollowed) R.drawable.ic_followed_small else R.drawable.ic_follow_small)
        }

        private fun bindTimeText(date: Date?) {
            val tvTime = itemView.findViewById<RelativeTimeTextView>(R.id.tv_time)

            try {
                // A font that cannot be loaded is ignored and the default typeface stays.
                tvTime.typeface = ResourcesCompat.getFont(itemView.context, R.font.nunito_bold)
            } catch (e: Exception) {
            }

            // -1 clears a recycled row's reference time, so its updates leave the text.
            if (date == null) {
                tvTime.setReferenceTime(-1)
                tvTime.text = ""
            } else {
                // Positive when the view happened in the past; a date ahead of the device clock
                // gives a negative diff.
                val diff = Calendar.getInstance().timeInMillis - date.time
                if (isNow(diff)) {
                    tvTime.setReferenceTime(-1)
                    tvTime.text = itemView.context?.getString(R.string.just_now)
                } else {
                    // Anything outside the one-minute window, including future dates, is left to
                    // RelativeTimeTextView to render relative to this timestamp.
                    tvTime.setReferenceTime(date.time)
                }
            }
        }

        private fun startProfileActivity(context: Context, withId: String?) {
            // The row's context must be an Activity or this cast throws.
            ProfileActivity.startWithProfileResult(context as Activity, withId)
        }

        private fun isNow(diff: Long): Boolean {
            // Inclusive range: a view 30 000 ms ago reads as just now, one 60 001 ms ago does not,
            // and a negative diff never does.
            return diff in 0L..60_000L // within the last minute
        }
    }
}
