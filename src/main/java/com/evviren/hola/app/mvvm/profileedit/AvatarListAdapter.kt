/*
 * Shows a fixed list of avatars, binding each to an AvatarViewHolder with the click and delete
 * callbacks passed in.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarListAdapter(
    private val list: List<Avatar>,
    val clickListener: (Avatar) -> Unit,
    val deleteAvatarListener: (Avatar) -> Unit
) : RecyclerView.Adapter<AvatarViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused at the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AvatarViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(list[position], clickListener, deleteAvatarListener)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Stable ids come from the url's hash, so avatars with equal urls share an id.
     */
    override fun getItemId(position: Int): Long = list[position].url.hashCode().toLong()

}
