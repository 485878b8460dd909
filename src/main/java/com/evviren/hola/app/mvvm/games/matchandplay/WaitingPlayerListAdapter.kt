/*
 * Lists the players waiting to be matched, each row showing a game icon and a profile photo, and
 * reports a row tap to the dependency provider. updateList computes a DiffUtil result between the
 * current and incoming lists before replacing the contents, so RecyclerView receives item-level
 * changes instead of a full refresh. A row counts as the same item, and as unchanged, when both
 * userId and gameType match.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.WaitingPlayer
import de.hdodenhof.circleimageview.CircleImageView

class WaitingPlayerListAdapter(var waitingPlayerDependencyProvider: WaitingPlayerDependencyProvider) :
    RecyclerView.Adapter<WaitingPlayerListAdapter.WaitingPlayerViewHolder>() {

    val list = arrayListOf<WaitingPlayer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingPlayerViewHolder {
        return WaitingPlayerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.waiting_player_list_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: WaitingPlayerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<WaitingPlayer>) {
        // The diff must run before clear(), because the callback holds a reference to this same
        // list; clearing first would compare against an empty list. For old [A, B] and new [B, C],
        // the result removes A and inserts C, leaving B's row in place.
        var diffUtilResult = DiffUtil.calculateDiff(WPListDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class WPListDiffCallback(
        val oldList: List<WaitingPlayer>,
        val newList: List<WaitingPlayer>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Identity is the pair of userId and gameType, so the same user waiting for two games
         * shows as two separate rows.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].userId == newList[newItemPosition].userId && oldList[oldItemPosition].gameType == newList[newItemPosition].gameType
        }

        /**
         * Compares the same fields as areItemsTheSame, so a player whose photoUrl alone changes is
         * reported as unchanged and not rebound by the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].userId == newList[newItemPosition].userId && oldList[oldItemPosition].gameType == newList[newItemPosition].gameType
        }
    }

    inner class WaitingPlayerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(waitingPlayer: WaitingPlayer) {

            // The listener is set on every bind so a recycled row reports the player it currently
            // shows.
            itemView.setOnClickListener {
                waitingPlayerDependencyProvider.onClickWplItem(waitingPlayer)
            }

            var gameIcon = itemView.findViewById<CircleImageView>(R.id.wpli_game_icon)
            var profileImage = itemView.findViewById<CircleImageView>(R.id.wpli_profile_image)

            gameIcon.setImageResource(
                waitingPlayerDependencyProvider.resourceManager.getGameIconResource(
                    waitingPlayer.gameType
                )
            )
            // The photo is cropped to fill the round view and cached on disk, with a placeholder
            // until it loads.
            Glide.with(itemView.context)
                .load(waitingPlayer.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_img)
                .centerCrop()
                .into(profileImage)
        }
    }

}
