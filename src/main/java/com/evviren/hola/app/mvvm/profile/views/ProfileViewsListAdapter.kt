/*
 * The users who viewed the profile. A revealed viewer shows name and picture and opens their
 * profile on tap; a hidden one shows a placeholder and a tap asks the server to reveal it (which
 * costs credits), after which reveal(id) shows that row in full.
 */
package com.evviren.hola.app.mvvm.profile.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import java.text.DateFormat

/**
 * The dependency provider is used only to reach the repository when a hidden row is tapped.
 */
class ProfileViewsListAdapter(
    private val profileViewsDependencyProvider: ProfileViewsDependencyProvider
) : RecyclerView.Adapter<ProfileViewsListAdapter.ProfileViewHolder>() {

    /**
     * The adapter keeps its own list: updateList copies the elements in, and reveal changes only
     * this list.
     */
    private val items = arrayListOf<ProfileViews>()

    /**
     * Replaces the whole content and redraws every row; an empty list has the same effect as
     * clearList.
     */
    fun updateList(list: List<ProfileViews>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Changes the first item with that id to revealed and redraws only that row. An id that is not
     * in the list is ignored.
     */
    fun reveal(viewId: String) {
        val index = items.indexOfFirst { it.id == viewId }
        if (index < 0) return
        items[index] = items[index].copy(isRevealed = true)
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.profile_view_item, parent, false)
    )

    /**
     * Held views are reused, so each branch sets the name, image and click listener. Otherwise a
     * row could keep the previous viewer's name, picture or tap action.
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val view = items[position]
        val image = holder.itemView.findViewById<ImageView>(R.id.profile_view_user_image)
        val name = holder.itemView.findViewById<TextView>(R.id.profile_view_username)
        // The view time is shown as a short date and time in the device's locale.
        holder.itemView.findViewById<TextView>(R.id.profile_view_time).text =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(view.date)
        // The follow button and the view count are hidden in every row of this list.
        holder.itemView.findViewById<View>(R.id.iv_follow).visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.profile_view_count).visibility = View.GONE
        // Copied to a local value so the null check below lets it be used as non-null.
        val with = view.with
        // A row is shown in full only when it is revealed and also carries the viewer; a revealed
        // row without one falls back to the hidden look.
        if (view.isRevealed && with != null) {
            name.text = with.username
            Glide.with(image).load(with.photo?.url).placeholder(R.drawable.placeholder_img).into(image)
            holder.itemView.setOnClickListener { ProfileActivity.start(it.context, with.id) }
        } else {
            name.setText(R.string.profile_views_hidden_user)
            // Clearing cancels any Glide load still pending from an earlier binding, so it cannot
            // replace the placeholder later.
            Glide.with(image).clear(image)
            image.setImageResource(R.drawable.placeholder_img)
            // The tap only sends the reveal request; this row stays hidden until reveal is called
            // with its id.
            holder.itemView.setOnClickListener {
                profileViewsDependencyProvider.profileViewsRepository.revealProfileView(view.id)
            }
        }
    }

    /**
     * A bare holder: the row's views are looked up again in each onBindViewHolder.
     */
    class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
