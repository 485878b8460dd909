/*
 * Shows live streams as cards with the streamer's photo, name and view count, plus an icon and
 * border marking popular or boosted streams. The adapter keeps its own list, which setInitialItems
 * replaces wholesale and clearData empties, each followed by a full notifyDataSetChanged. Each
 * holder gets the click listener when created and reports itself with its current position on tap.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamModel
import com.evviren.hola.app.databinding.ViewStreamListItemBinding
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil

class StreamListAdapter(
    private val onItemClickListener: RecyclerViewItemClickListener<StreamItemViewHolder>,
) :
    RecyclerView.Adapter<StreamListAdapter.StreamItemViewHolder>() {

    /**
     * setInitialItems copies elements in, so later changes to the caller's list do not show until
     * it is called again.
     */
    private val itemList = arrayListOf<StreamModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamItemViewHolder {
        val binding = ViewStreamListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return StreamItemViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: StreamItemViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces rather than appends; an empty list gives the same result as clearData.
     */
    fun setInitialItems(newItems: List<StreamModel>) {
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearData() {
        itemList.clear()
        notifyDataSetChanged()
    }

    inner class StreamItemViewHolder(
        val binding: ViewStreamListItemBinding,
        onItemClickListener: RecyclerViewItemClickListener<StreamItemViewHolder>,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: StreamModel) {
            // DiskCacheStrategy.ALL keeps both the source and transformed images on disk, so
            // binding the same photo again while scrolling can be served from cache.
            Glide.with(binding.profilePhoto)
                .load(model.user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profilePhoto)

            binding.profilePhoto.shapeAppearanceModel

            binding.userName.text = model.user.username
            binding.viewCount.text = model.viewCount.toString()

            // Order matters: the combined case must come first, or a stream that is both popular
            // and boosted would match the popular branch. A boost counts only while its expiry is
            // in the future, and a null expiry becomes 0, so it never counts. Example: popular
            // with a boost expiring in an hour gets popular_and_boost; popular with an expired
            // boost gets popular only.
            when {
                (model.stream.boostExpiresAt?.time
                    ?: 0) > System.currentTimeMillis() && model.stream.popular -> {
                    binding.ivIcon.setImageResource(R.drawable.popular_and_boost_mini)
                    binding.ivBorder.setImageResource(R.drawable.popular_and_boost_boarder)
                }
                model.stream.popular -> {
                    binding.ivIcon.setImageResource(R.drawable.popular_mini)
                    binding.ivBorder.setImageResource(R.drawable.popular_boarder)
                }
                (model.stream.boostExpiresAt?.time
                    ?: 0) > System.currentTimeMillis() -> {
                    binding.ivIcon.setImageResource(R.drawable.boost_mini)
                    binding.ivBorder.setImageResource(R.drawable.boost_boarder)
                }
                else -> {
                    // Resetting to transparent is needed because holders are reused; without it a
                    // plain stream would keep the previous row's badge.
                    binding.ivIcon.setImageResource(R.color.transparent)
                    binding.ivBorder.setImageResource(R.color.transparent)
                }
            }
        }

        init {
            binding.root.apply {
                // The purple rounded card background is made once per holder here rather than on
                // each bind.
                background = GradientDrawable().apply {
                    DrawableUtil.setAttributes(this, itemView.context, R.color.purply_blue, 10.0f)
                }
                setOnClickListener {
                    // this@StreamItemViewHolder names the holder, since inside apply this is the
                    // root view.
                    onItemClickListener.onItemClick(this@StreamItemViewHolder, bindingAdapterPosition)
                }
            }
        }
    }
}
