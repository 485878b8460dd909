/*
 * Shows one game winner in a discover row: bind loads the winner's profile photo and the game's
 * icon with Glide into the item's two image views.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Winner

/**
 * One latest winner (item_discover_latest_winner): the winner's photo with the game's icon.
 */
class LatestWinnerViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Winner) {
        // Both image views are looked up again on each bind instead of being held by the holder.
        Glide.with(itemView.context).load(item.profilePhotoUrl)
            .into(itemView.findViewById<ImageView>(R.id.user_image))
        Glide.with(itemView.context).load(item.gameImageUrl)
            .into(itemView.findViewById<ImageView>(R.id.game_image))
    }
}
