/*
 * Grid adapter for photos that shows only the first few photos until the user expands it.
 * visiblePhotoCount, capped at the photo list size, drives getCount; the last visible cell shows a "+N"
 * badge for hidden photos, and tapping the badge reveals them all. Tapping a photo passes its url
 * and owner id to the discover repository.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo

class MayLikePhotosAdapter(
    context: Context,
    private val discoverDependencyProvider: DiscoverDependencyProvider
) : BaseAdapter() {

    private val DEFAULT_VISIBLE_PHOTO_COUNT = 9
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val photos: ArrayList<Photo> = arrayListOf()
    /**
     * How many cells the grid reports; it starts at 9 and is lowered to fit the data on update,
     * and raised by the badge tap or the allVisible flag.
     */
    private var visiblePhotoCount = DEFAULT_VISIBLE_PHOTO_COUNT


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled cell when the grid offers one and inflates a new one otherwise, so
        // every bind step below must overwrite all state it sets.
        var view = convertView
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_discover_may_like_photo, parent, false)
        }

        bindPhoto(view!!, position)
        bindCountText(view, position)
        setOnClickListener(view, position)

        return view
    }

    override fun getItem(position: Int): Photo {
        return photos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return minOf(visiblePhotoCount, photos.size)
    }

    fun updatePhotos(list: ArrayList<Photo>, allVisible: Boolean = false) {
        photos.clear()
        photos.addAll(list)

        // Worked cases: 20 photos with count 9 keeps 9; 5 photos clamps it to 5; allVisible shows
        // all 20. A later, larger list does not raise a clamped count back to 9 without
        // resetVisiblePhotoCount.
        visiblePhotoCount = if (allVisible) {
            photos.size
        } else {
            if (visiblePhotoCount > photos.size) {
                photos.size
            } else {
                visiblePhotoCount
            }
        }

        notifyDataSetChanged()
    }

    private fun bindPhoto(view: View, position: Int) {
        Glide.with(view.context)
            .load(photos[position].displayUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        view.context.resources.getDimension(
                            R.dimen.dimen_8_dp
                        ).toInt()
                    )
                )
            )
            .into(view.findViewById(R.id.may_like_photo))
    }

    private fun bindCountText(view: View, position: Int) {
        val moreCountText = view.findViewById<TextView>(R.id.may_like_more_count)

        // Badge goes only on the last visible cell when photos remain hidden, e.g. 20 photos with
        // 9 visible puts "+11" on position 8.
        if (position == (visiblePhotoCount - 1) && getMoreCount() != 0) {
            moreCountText.text = "+${getMoreCount()}"
            moreCountText.visibility = View.VISIBLE
        } else {
            // Clearing and hiding the badge is needed because a recycled cell may still carry a
            // badge from an earlier bind.
            moreCountText.text = ""
            moreCountText.visibility = View.GONE
        }

        // Expanding sets the count to the full list size, which drops getMoreCount to zero so no
        // badge is drawn on the next refresh.
        moreCountText.setOnClickListener {
            visiblePhotoCount = photos.size
            notifyDataSetChanged()
        }
    }

    private fun getMoreCount(): Int {
        return photos.size - visiblePhotoCount
    }

    private fun setOnClickListener(view: View, position: Int) {
        val photo = view.findViewById<ImageView>(R.id.may_like_photo)
        photo.setOnClickListener {
            val item = getItem(position)
            // The photo is looked up again at click time from the current list and the position
            // captured when the cell was bound.
            discoverDependencyProvider.discoverRepository.displayPhoto(item.url, item.userId)
        }
    }

    /**
     * Only changes the count and does not refresh; it takes effect when updatePhotos next runs and
     * clamps the value to the new list size.
     */
    fun resetVisiblePhotoCount() {
        visiblePhotoCount = DEFAULT_VISIBLE_PHOTO_COUNT
    }
}
