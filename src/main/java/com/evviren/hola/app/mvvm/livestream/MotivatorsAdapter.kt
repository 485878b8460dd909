/*
 * Shows a ranked list of stream motivators, each with avatar, name, gift count and diamond total,
 * in a list that only grows by appending pages. The host feeds pages into addMoreItems, and
 * binding the last row calls the paging listener so it can request the next page. A row's rank
 * comes from its adapter position: the first three get medal icons and their own background
 * colours, and later rows show position + 1.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMotivator
import com.evviren.hola.app.databinding.ViewStreamMotivatorBinding
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.core.CheckPagingListener
import com.evviren.hola.app.mvvm.util.DrawableUtil

class MotivatorsAdapter(
    private val selfUserId: String?,
    private val listener: CheckPagingListener,
) :
    RecyclerView.Adapter<MotivatorsAdapter.ViewHolder>() {

    /**
     * Badge corner radius in pixels, converted from 10dp with the system display density.
     */
    private val rankCornerRadius by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            Resources.getSystem().displayMetrics,
        )
    }

    /**
     * Only ever appended to, so earlier rows keep their positions and therefore their ranks.
     */
    private val items: ArrayList<StreamMotivator> by lazy { arrayListOf() }

    inner class ViewHolder(private val binding: ViewStreamMotivatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The diamond-total background is the same for every row, so it is built once per holder
         * instead of on each bind.
         */
        init {
            binding.totalDiamond.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this,
                    itemView.context,
                    R.color.stream_motivator_total_diamond_bg,
                    10f,
                )
            }
        }

        fun bindData(position: Int, item: StreamMotivator) {
            val user = item.with
            // The row whose user id equals selfUserId shows the localized "you" string in place of
            // the username.
            val isMe = user.id == selfUserId
            val context = itemView.context
            Glide.with(binding.profile)
                .load(user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profile)
            binding.userName.text = if (isMe) context.getString(R.string.stream_you) else user.username
            binding.totalGifts.text = context.getString(R.string.stream_motivator_total_gift, item.giftCount)
            binding.totalDiamond.text = item.totalDiamonds.toString()

            binding.rankLayout.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this,
                    context.getColorFromRes(getRankBackgroundColorRes(position)),
                    rankCornerRadius,
                )
            }
            // Example: position 0 shows the first medal on the rank-1 colour; position 5 hides the
            // icon and shows "6". INVISIBLE keeps the badge size fixed, and both branches set both
            // views because holders are reused between top and lower rows.
            when (position) {
                0, 1, 2 -> {
                    binding.rankIcon.visibility = View.VISIBLE
                    binding.rankIcon.setImageResource(getRankIconRes(position))
                    binding.rankText.visibility = View.INVISIBLE
                }

                else -> {
                    binding.rankIcon.visibility = View.INVISIBLE
                    binding.rankText.visibility = View.VISIBLE
                    binding.rankText.text = (position + 1).toString()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewStreamMotivatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Notifies only the new range starting at the old size, so existing rows are not rebound; an
     * empty page notifies a zero-length range.
     */
    fun addMoreItems(newItems: List<StreamMotivator>) {
        val originalSize = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(originalSize, newItems.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(position, item)
        // Reaching the last row asks for the next page and the listener decides whether one
        // exists; rebinding that row calls it again, so the listener must tolerate repeated calls.
        if (position == items.size - 1) {
            listener.checkAndGetMoreData()
        }
    }

    override fun getItemCount(): Int = items.size

    @DrawableRes
    private fun getRankIconRes(position: Int) = when (position) {
        0 -> R.drawable.motivators_1_icon
        1 -> R.drawable.motivators_2_icon
        else -> R.drawable.motivators_3_icon
    }

    @ColorRes
    private fun getRankBackgroundColorRes(position: Int) = when (position) {
        0 -> R.color.stream_motivator_rank_1_bg
        1 -> R.color.stream_motivator_rank_2_bg
        2 -> R.color.stream_motivator_rank_3_bg
        else -> R.color.stream_motivator_rank_other_bg
    }
}
