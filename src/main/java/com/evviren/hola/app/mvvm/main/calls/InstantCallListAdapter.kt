/*
 * Shows instant-call users in a RecyclerView backed by an appendable list. Binding the last row
 * asks the host for the next page through paginationListener, and the host appends the results
 * with addElementsToList. Tapping a row opens the profile, tapping the story circle opens the
 * story player, and tapping the call area passes the user to clickListener.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InstantCallUser
import com.evviren.hola.app.databinding.ItemInstantCallBinding
import com.evviren.hola.app.extensions.EnumLanguages
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.loadUrl
import com.evviren.hola.app.mvvm.profile.ProfileActivity

class InstantCallListAdapter(
    private val paginationListener: () -> Unit,
    private val clickListener: (InstantCallUser) -> Unit,
) : RecyclerView.Adapter<InstantCallListAdapter.InstantCallViewHolder>() {

    /**
     * This list is public, so callers that change it directly must notify the adapter themselves.
     */
    val list = mutableListOf<InstantCallUser>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantCallViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInstantCallBinding.inflate(inflater, parent, false)
        return InstantCallViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InstantCallViewHolder, position: Int) {
        holder.bind(list[position])
        checkPagination(position)
    }

    fun addElementsToList(array: List<InstantCallUser>) {
        list.addAll(array)
        // The inserted range starts at the old size. For example, 10 items plus 5 new ones gives
        // size 15, and positions 10 to 14 are reported.
        notifyItemRangeInserted(list.size - array.size, array.size)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    private fun checkPagination(position: Int) {
        // This fires every time the last position is bound, including rebinds, so the host must
        // ignore repeated requests.
        if (position == list.size - 1) {
            paginationListener()
        }
    }

    inner class InstantCallViewHolder(val binding: ItemInstantCallBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The gradient and corner backgrounds are created once per holder, not on every bind.
         */
        init {
            val context = itemView.context
            binding.clVideoCall.background = GradientDrawable().apply {
                cornerRadius = dpToPx(31f).toFloat()
                colors = intArrayOf(
                    context.getColorFromRes(R.color.weird_green),
                    context.getColorFromRes(R.color.greeny_blue)
                )
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            binding.ivMain.background = GradientDrawable().apply {
                cornerRadius = dpToPx(10f).toFloat()
            }
        }

        fun bind(data: InstantCallUser) {
            // A null popular flag counts as false, and the same holds for hasStory below.
            binding.ivBoosted.isVisible = data.popular == true
            val username = data.username
            val language = EnumLanguages.getEnumLanguageByCode(data.language)
            val flag = EnumLanguages.getFlag(language)
            binding.tvName.text = "$username · $flag"
            binding.ivMain.loadUrl(data.profilePhotoURL)
            binding.ivUserCircle.loadUrl(data.profilePhotoURL)
            binding.border.isVisible = data.hasStory == true
            binding.ivUserCircle.isVisible = data.hasStory == true

            binding.ivUserCircle.setOnClickListener {
                // The story is marked as seen locally and the row is rebound, which hides the
                // border and circle before the player opens.
                data.hasStory = false
                this@InstantCallListAdapter.notifyItemChanged(bindingAdapterPosition)
                ProfileActivity.startStoryPlayer(binding.root.context, data.userId)
            }

            binding.root.setOnClickListener {
                ProfileActivity.start(binding.root.context, data.userId)
            }

            binding.clVideoCall.setOnClickListener {
                clickListener(data)
            }
        }
    }
}
