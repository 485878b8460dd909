/*
 * The app's shared data binding adapters: a boolean shows or hides a view, and a drawable resource
 * id is set on an image view. The generated binding classes call them as static methods.
 */
package com.evviren.hola.app.mvvm.binding.adapters

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

object BindingAdapters {

    /**
     * Hidden views are GONE, so they take no room in the layout.
     */
    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
        imageView.setImageResource(resource)
    }
}
