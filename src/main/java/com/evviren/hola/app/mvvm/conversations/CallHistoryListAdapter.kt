/*
 * Binds call-history rows from a private copy of the list the screen hands in. updateList swaps
 * the whole contents and redraws every row; each bind fills one row from a CallHistory and
 * reattaches its click handlers. Chat and profile taps go to the adapter provider, while the
 * delete icon goes through the conversations repository.
 */
package com.evviren.hola.app.mvvm.conversations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.databinding.ConversationItemCallBinding

/**
 * The horizontal list of recent calls on the conversations screen: avatar, name, when and how
 * long. A tap opens the chat with the other user, a tap on the avatar their profile, and the
 * delete icon opens the report/unmatch sheet.
 */
class CallHistoryListAdapter(
    private val conversationsDependencyProvider: ConversationsDependencyProvider,
    private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider
) : RecyclerView.Adapter<CallHistoryListAdapter.CallHistoryViewHolder>() {

    /**
     * The adapter owns this copy; the caller's list is never kept, so later changes to it show
     * only after another updateList.
     */
    private val list = ArrayList<CallHistory>()

    fun updateList(calls: List<CallHistory>) {
        // Skips the copy when handed this very list, since clearing it first would leave nothing
        // to add back.
        if (calls !== list) {
            list.clear()
            list.addAll(calls)
        }
        // Redraws all rows on each call; the new list replaces the old one rather than being
        // appended to it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CallHistoryViewHolder(
        ConversationItemCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) = holder.bind(list[position])

    inner class CallHistoryViewHolder(private val binding: ConversationItemCallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallHistory) {
            binding.callHistoryUsername.text = item.with.username
            binding.callHistoryDate.setReferenceTime(item.startDate.time)
            // The duration is shown as minutes:seconds, e.g. 125 gives "2:05"; minutes are never
            // split into hours, so 3725 gives "62:05".
            val seconds = item.duration.toLong()
            binding.callHistoryTime.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            Glide.with(binding.root.context)
                .load(item.with.photo?.displayUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(binding.callHistoryImageAvatar)
            // Listeners are set again on every bind so a recycled row acts on the user it now
            // shows, not the one it showed before.
            binding.root.setOnClickListener { conversationAdapterDependencyProvider.startChatActivity(item.with.id) }
            binding.callHistoryImageAvatar.setOnClickListener {
                conversationAdapterDependencyProvider.startProfileActivity(item.with.id)
            }
            // Deletes nothing itself: it posts this user's id to reportDialogLiveData, whose
            // observer shows the sheet.
            binding.callHistoryImageDelete.setOnClickListener {
                conversationsDependencyProvider.conversationsRepository.displayReportDialog(item.with.id)
            }
        }
    }
}
