/*
 * ImageView helpers: loading pictures from URLs with Glide, tinting the image, and the ring that
 * marks whether the user behind an avatar has a story. The plain-function forms take the image
 * view as their first argument; their JVM names differ from the extensions' so the two forms do
 * not clash.
 */
package com.evviren.hola.app.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.story.StoryViewTypes

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the profile photo, showing the placeholder while it loads and when there is none.
 */
fun ImageView.setProfilePicture(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.placeholder_img)
        .error(R.drawable.placeholder_img)
        .into(this)
}

@JvmName("setProfilePictureOf")
fun setProfilePicture(imageView: ImageView, url: String?) = imageView.setProfilePicture(url)

fun ImageView.setTint(context: Context, @ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Draws the story ring as the view's background from a StoryViewTypes key: the unviewed ring for
 * NOT_VIEWED, the viewed one for VIEWED, and none for any other key, which also clears the ring a
 * recycled row may still carry.
 */
fun ImageView.addStoryCircle(hasStory: Int) {
    background = when (hasStory) {
        StoryViewTypes.NOT_VIEWED.key -> ContextCompat.getDrawable(context, R.drawable.story_circle_not_viewed)
        StoryViewTypes.VIEWED.key -> ContextCompat.getDrawable(context, R.drawable.story_circle_viewed)
        else -> null
    }
}

@JvmName("addStoryCircleOf")
fun addStoryCircle(imageView: ImageView, hasStory: Int) = imageView.addStoryCircle(hasStory)
