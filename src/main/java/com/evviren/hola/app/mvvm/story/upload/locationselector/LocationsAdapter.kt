/*
 * Lists nearby places in a RecyclerView, one row per NearbyPlace showing its name. Rows are
 * inflated with data binding and bound by position from dataList, which the adapter holds and
 * extends through addData. Tapping a row first tells locationItemClickedListener that a place was
 * picked. It then passes that place's name and coordinates to storyElementsListener, so the story
 * can add or edit its location.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.NearbyPlace
import com.evviren.hola.app.databinding.ItemNearbyPlaceBinding
import com.evviren.hola.app.mvvm.story.upload.StoryElementsListener

class LocationsAdapter(
    private val dataList: ArrayList<NearbyPlace>,
    private val storyElementsListener: StoryElementsListener,
    private val locationItemClickedListener: LocationItemClickedListener
) :
    RecyclerView.Adapter<LocationsAdapter.NearbyPlaceItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationsAdapter.NearbyPlaceItemViewHolder {
        val nearbyPlaceItemBinding: ItemNearbyPlaceBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_nearby_place, parent, false)
        return NearbyPlaceItemViewHolder(nearbyPlaceItemBinding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: LocationsAdapter.NearbyPlaceItemViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    /**
     * Appends to the existing places instead of replacing them, so passing the same places twice
     * shows them twice. notifyDataSetChanged rebinds every row: 3 existing places plus 2 new ones
     * gives 5 rows, all redrawn.
     */
    fun addData(list: List<NearbyPlace>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class NearbyPlaceItemViewHolder(private val itemNearbyPlaceBinding: ItemNearbyPlaceBinding) : RecyclerView.ViewHolder(itemNearbyPlaceBinding.root) {

        fun bind(
            item: NearbyPlace,
            position: Int
        ) {
            itemNearbyPlaceBinding.tvLocation.text = item.name
            // The click listener captures the item of this bind. When a holder is recycled it gets
            // a new listener, so a tap reports the place the row shows at that moment.
            itemNearbyPlaceBinding.root.setOnClickListener {
                locationItemClickedListener.onLocationItemClicked()
                storyElementsListener.onAddOrEditLocation(
                    item.name,
                    item.coordinates
                )
            }
        }
    }

}
