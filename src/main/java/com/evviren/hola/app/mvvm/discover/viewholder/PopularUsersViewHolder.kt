package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersRecyclerViewAdapter

/**
 * A row holding the horizontal strip of popular users (item_discover_popular_users). Taps go to
 * the listener; moreAction runs when the end of the strip is shown, to load more users.
 */
class PopularUsersViewHolder(
    listener: PopularUsersItemEventListener,
    itemView: View,
    isLightMode: Boolean,
    moreAction: (() -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    private val adapter = PopularUsersRecyclerViewAdapter(listener, moreAction).also {
        it.isLightMode = isLightMode
    }

    init {
        itemView.findViewById<RecyclerView>(R.id.rv_popular_users).apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@PopularUsersViewHolder.adapter
        }
    }

    fun bindData(users: List<PopularUser>) {
        adapter.setData(users)
    }
}
