/*
 * The trending stories row: each item shows the story's picture, its rank, the owner's picture
 * with a story ring, name and reaction count. Tapping the story opens the story player, tapping
 * the owner opens the profile; the last item asks the listener for the next page.
 */
package com.evviren.hola.app.mvvm.trending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.TrendingStory
import com.evviren.hola.app.databinding.ListItemTrendingStoryBinding
import com.evviren.hola.app.extensions.loadUrl
import com.evviren.hola.app.extensions.setProfilePicture

class TrendingStoriesAdapter(private val listener: TrendingStoriesListener) :
    RecyclerView.Adapter<TrendingStoriesAdapter.ViewHolder>() {

    private val storyList: ArrayList<TrendingStory> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemTrendingStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(storyList[position], position)
        if (position == storyList.size - 1) listener.getStories()
    }

    override fun getItemCount(): Int = storyList.size

    fun addElementsToList(list: List<TrendingStory>) {
        storyList.addAll(list)
        notifyItemRangeInserted(storyList.size - list.size, list.size)
    }

    fun clearList() {
        storyList.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ListItemTrendingStoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.ivPhoto.setOnClickListener {
                listener.startStoryPlayerClickListener(bindingAdapterPosition)
            }
            itemBinding.userImage.setOnClickListener {
                listener.profilePhotoClickListenerStory(bindingAdapterPosition)
            }
        }

        fun bind(story: TrendingStory, position: Int) = with(itemBinding) {
            tvNumber.text = (position + 1).toString()
            ivPhoto.loadUrl(story.storyUrl)
            userImage.setProfilePicture(story.profilePictureUrl)
            name.text = story.username
            tvPopularity.text = story.reactionCount.toString()
            storyBorder(border, story.storyViewType)
        }
    }
}
