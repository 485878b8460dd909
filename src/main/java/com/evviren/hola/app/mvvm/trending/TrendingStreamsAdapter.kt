/*
 * The trending live streams row: each item shows the broadcaster's picture, rank, name and viewer
 * count. Tapping an item opens the stream; the last item asks the listener for the next page.
 */
package com.evviren.hola.app.mvvm.trending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.TrendingStream
import com.evviren.hola.app.databinding.ListItemTrendingStreamBinding
import com.evviren.hola.app.extensions.loadUrl

class TrendingStreamsAdapter(private val listener: TrendingStreamsListener) :
    RecyclerView.Adapter<TrendingStreamsAdapter.ViewHolder>() {

    private val streamList: ArrayList<TrendingStream> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemTrendingStreamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(streamList[position], position)
        if (position == streamList.size - 1) listener.getStreams()
    }

    override fun getItemCount(): Int = streamList.size

    fun addElementsToList(list: List<TrendingStream>) {
        streamList.addAll(list)
        notifyItemRangeInserted(streamList.size - list.size, list.size)
    }

    fun clearList() {
        streamList.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ListItemTrendingStreamBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                listener.startStreamPlayerClickListener(bindingAdapterPosition)
            }
        }

        fun bind(trendingStream: TrendingStream, position: Int) = with(itemBinding) {
            val streamModel = trendingStream.streamUser
            tvNumber.text = (position + 1).toString()
            ivPhoto.loadUrl(streamModel.user.photo.url)
            name.text = streamModel.user.username
            tvPopularity.text = streamModel.viewCount.toString()
        }
    }
}
