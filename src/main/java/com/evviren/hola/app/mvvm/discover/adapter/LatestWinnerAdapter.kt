/*
 * RecyclerView adapter that shows Winner items in the item_discover_latest_winner layout. It owns
 * a private copy of the list, and each view holder gets the shared dependency provider and binds
 * one winner by position.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.discover.viewholder.LatestWinnerViewHolder

class LatestWinnerAdapter(
    private val discoverDependencyProvider: DiscoverDependencyProvider
) : RecyclerView.Adapter<LatestWinnerViewHolder>() {

    private val winnerList: ArrayList<Winner> = arrayListOf()

    /**
     * Replaces the whole list with a copy of the given items and refreshes all rows, so an empty
     * list clears the display.
     */
    fun updateWinnerList(list: ArrayList<Winner>) {
        winnerList.clear()
        winnerList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestWinnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_discover_latest_winner,
            parent,
            false
        )

        return LatestWinnerViewHolder(discoverDependencyProvider, view)
    }

    override fun onBindViewHolder(holder: LatestWinnerViewHolder, position: Int) {
        holder.bind(winnerList[position])
    }

    override fun getItemCount(): Int {
        return winnerList.size
    }
}
