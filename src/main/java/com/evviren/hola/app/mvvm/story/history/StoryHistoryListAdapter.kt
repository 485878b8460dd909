/*
 * Shows a user's past stories as fixed-size grid cells, each with a rounded preview image and its
 * day and month, and opens the single-person story player on tap. The adapter keeps an append-only
 * list that updateList fills page by page and resetList empties. Both redraw every row and post
 * the new size to listSizeLiveData. Each holder takes the activity, self user id and resource
 * manager from the shared dependency provider when it binds.
 */
package com.evviren.hola.app.mvvm.story.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewData
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.ui.UIHelper
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class StoryHistoryListAdapter(private val storyViewsDependencyProvider: StoryHistoryDependencyProvider) :
    RecyclerView.Adapter<StoryHistoryListAdapter.StoryHistoryViewHolder>() {
    /**
     * Changed by updateList and resetList, which keep listSizeLiveData matching its size.
     */
    val list: ArrayList<StoryHistoryPreviewData> = ArrayList()
    val listSizeLiveData: MutableLiveData<Int> = MutableLiveData(0)

    class StoryHistoryViewHolder(
        private val storyViewsDependencyProvider: StoryHistoryDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(storyHistoryPreviewData: StoryHistoryPreviewData) {
            // A tap opens the player for the signed-in user, passing this item's createdAt along
            // with the self user id.
            itemView.setOnClickListener {
                SinglePersonStoryHolderActivity.startStoryPlayer(
                    storyViewsDependencyProvider.getActivity(),
                    storyViewsDependencyProvider.getSelfUserId(),
                    storyHistoryPreviewData.createdAt
                )
            }

            bindImage(storyHistoryPreviewData)

            bindTimeText(storyHistoryPreviewData.createdAt)
        }

        private fun bindImage(storyHistoryPreviewData: StoryHistoryPreviewData) {
            val previewImage: ImageView = itemView.findViewById(R.id.story_history_item_image_view)

            // Glide applies the transforms in order, so the image is first cropped to fill the
            // view and then its corners are rounded by 10dp in pixels. DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk.
            val roundFactor = UIHelper.dpToPx(10, itemView.context)
            val options: RequestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(roundFactor))
                .placeholder(R.drawable.placeholder_img)

            Glide
                .with(itemView)
                .load(storyHistoryPreviewData.story.previewURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(previewImage)
        }

        private fun bindTimeText(date: Date?) {
            val dayText: TextView = itemView.findViewById(R.id.story_history_item_day_text)
            val monthText: TextView = itemView.findViewById(R.id.story_history_item_month_text)
            // A null date blanks both the day and month text. The day of month is 1 to 31 in the device's
            // default time zone.
            if (date == null) {
                dayText.text = ""
                monthText.text = ""
            } else {
                val calender = Calendar.getInstance()
                calender.time = date
                dayText.text = calender.get(Calendar.DATE).toString()
                monthText.text = storyViewsDependencyProvider.getResourceManager()
                    .getMonthText(date)
            }
        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.story_history_preview_item, parent, false)
        val itemWidth = parent.width / StoryHistoryActivity.ITEM_PER_ROW
        // Height follows the 104dp x 158dp item ratio for the computed width
        val itemHeight =
            (UIHelper.dpToPx(158, parent.context) * (itemWidth / UIHelper.dpToPx(104, parent.context).toDouble())).toInt()
        view.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
        return StoryHistoryViewHolder(storyViewsDependencyProvider, view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: StoryHistoryViewHolder,
        position: Int
    ) {
        // A failure while binding one row is logged, and that row keeps what an earlier bind left
        // in its views.
        try {
            val item = list[position]
            holder.bind(item)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun updateList(list: List<StoryHistoryPreviewData>) {
        // An empty page is ignored. A page whose last createdAt equals the current last item's is
        // treated as already appended and dropped.
        if (list.isEmpty()) return
        if (this.list.isNotEmpty() && this.list.last().createdAt == list.last().createdAt) return
        this.list.addAll(list)
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }

    fun resetList() {
        list.clear()
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }
}
