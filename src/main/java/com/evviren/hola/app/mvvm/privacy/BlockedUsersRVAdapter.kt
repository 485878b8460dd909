/*
 * Holds the blocked-user rows for the list, adding pages as they arrive and dropping a row when
 * its unblock text is tapped. Each row shows a username and a profile image loaded with Glide.
 * Taps go to the BlockedUsersRecyclerListener so the host can delete the user and update its
 * count.
 */
package com.evviren.hola.app.mvvm.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Ban

class BlockedUsersRVAdapter(
    val blockedUsersRecyclerListener: BlockedUsersRecyclerListener
) :
    RecyclerView.Adapter<BlockedUsersRVAdapter.BlockedUsersViewHolder>() {
    private val list = arrayListOf<Ban>()

    override fun getItemCount(): Int = list.size


    /**
     * Compare new data and old data and update only if the latest response contains new data
     */
    fun updateList(list: List<Ban>) {
        // The first delivery fills an empty list outright. After that, a list is appended whole
        // only when its last item differs from the current last, as judged by Ban's equals.
        // Holding [a,b], a delivery of [c,d] gives [a,b,c,d], while [a,b] again or an empty list
        // changes nothing.
        if (this.list.isEmpty()) {
            this.list.addAll(list)
            notifyDataSetChanged()
            return
        }
        this.list.apply {
            if (this.isNotEmpty() && list.isNotEmpty() && this.last() != list.last()
            ) {
                this.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUsersViewHolder {
        return BlockedUsersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.blocked_users_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlockedUsersViewHolder, position: Int) {
        holder.bind(list[position])
        // The tap sends the row's user id for deletion first. It then removes the row locally and
        // finally asks the listener to update its count. If the deletion fails, the row is put back.
        holder.itemView.findViewById<TextView>(R.id.tv_blocked_users).setOnClickListener {
            val ban = list[position]
            val id = ban.with?.id
            blockedUsersRecyclerListener.deleteUser(id.toString()) {
                list.add(minOf(position, list.size), ban)
                notifyDataSetChanged()
            }
            list.removeAt(position)
            notifyDataSetChanged()
            blockedUsersRecyclerListener.fetchBlockedUsers()
        }
    }

    class BlockedUsersViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(ban: Ban){
            // A missing user shows an empty name. The placeholder image shows while Glide loads,
            // and DiskCacheStrategy.ALL caches both the original and the resized image.
            itemView.findViewById<TextView>(R.id.tv_blocked_users_username).text = ban.with?.username ?: ""
            Glide.with(itemView.context)
                .load(ban.with?.photo?.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_img)
                .into(itemView.findViewById(R.id.iv_blocked_users_profile))
        }
    }
    interface BlockedUsersRecyclerListener{
        fun fetchBlockedUsers()
        fun deleteUser(id: String, onFailure: () -> Unit)
    }
}
