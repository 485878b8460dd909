/*
 * Binds call-permission entries to rows showing the other user's name, photo and an accept switch.
 * Toggling a row's switch calls acceptCallPermission or rejectCallPermission with that entry's id
 * on the repository reached through the CallPermissionsDependencyProvider given to the adapter.
 * updateList swaps in a whole new list and redraws every row.
 */
package com.evviren.hola.app.mvvm.callpermissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.databinding.ItemCallPermissionsBinding

class CallPermissionsAdapter(private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider) :
    RecyclerView.Adapter<CallPermissionsAdapter.CallPermissionsViewHolder>() {

    /**
     * The adapter's own copy, so later changes to the caller's list do not reach it until
     * updateList runs again.
     */
    private val list = ArrayList<CallPermissions>()

    class CallPermissionsViewHolder(
        private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCallPermissionsBinding.bind(itemView)

        fun bind(
            callPermissions: CallPermissions,
            position: Int
        ) {
            val callPermissionId = callPermissions.id
            binding.tvUsername.text = callPermissions.with.username
            // The placeholder shows until the photo loads.
            Glide.with(itemView.context)
                .load(callPermissions.with.photo?.displayUrl)
                .placeholder(R.drawable.placeholder_img).into(binding.civUserPicture)

            // Detach the recycled item's listener so setting the state doesn't trigger it
            binding.scCallPermissions.setOnCheckedChangeListener(null)
            // Only the exact state "accepted" turns the switch on; any other value shows it off.
            binding.scCallPermissions.isChecked =  callPermissions.state == "accepted"

            // The listener captures this entry's id, so a recycled holder acts on the entry it was
            // last bound to; only user toggles reach the repository, since the state above was set
            // with no listener attached.
            binding.scCallPermissions.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    callPermissionsDependencyProvider.callPermissionsRepository.acceptCallPermission(
                        callPermissionId
                    )
                } else {
                    callPermissionsDependencyProvider.callPermissionsRepository.rejectCallPermission(
                        callPermissionId
                    )
                }

            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CallPermissionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_permissions, parent, false)
        return CallPermissionsViewHolder(callPermissionsDependencyProvider, view)
    }

    override fun onBindViewHolder(
        holder: CallPermissionsViewHolder,
        position: Int
    ) {
        holder.bind(list[position], position)
    }

    fun updateList(callPermissions: ArrayList<CallPermissions>) {
        // Clearing first makes the list match the argument exactly; notifyDataSetChanged then
        // rebinds all rows.
        list.clear()
        list.addAll(callPermissions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
