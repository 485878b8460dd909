/*
 * Glide request listener for photo stories that hides the fragment's loading indicator when an
 * image load ends, whether it failed or succeeded.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoStoryRequestListener(private val storyPlayerFragment: StoryPlayerFragment) :
	RequestListener<Drawable>{
	override fun onLoadFailed(
		e: GlideException?,
		model: Any?,
		target: Target<Drawable>?,
		isFirstResource: Boolean
	): Boolean {
		storyPlayerFragment.binding.spfLoadingIndicator.visibility = View.GONE
		// Returning false lets Glide continue its normal failure handling on the target, such as
		// showing any error drawable.
		return false
	}

	override fun onResourceReady(
		resource: Drawable?,
		model: Any?,
		target: Target<Drawable>?,
		dataSource: DataSource?,
		isFirstResource: Boolean
	): Boolean {
		storyPlayerFragment.binding.spfLoadingIndicator.visibility = View.GONE
		// Returning false leaves Glide to put the drawable into the target itself; this listener
		// only hides the indicator.
		return false
	}
}
