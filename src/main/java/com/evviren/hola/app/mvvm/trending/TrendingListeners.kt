/*
 * Callbacks from the trending lists to TrendingFragment: taps on an item (by its position in the
 * list) and requests for the next page when a horizontal list nears its end.
 */
package com.evviren.hola.app.mvvm.trending

interface TrendingUserListener {
    fun profilePhotoClickListenerUser(position: Int)
    fun followUser(position: Int)
}

interface TrendingPhotosListener {
    fun profilePhotoClickListenerPhoto(position: Int)
    fun startPhotoSliderClickListener(position: Int)
    fun getPhotos()
}

interface TrendingStoriesListener {
    fun profilePhotoClickListenerStory(position: Int)
    fun startStoryPlayerClickListener(position: Int)
    fun getStories()
}

interface TrendingStreamsListener {
    fun startStreamPlayerClickListener(position: Int)
    fun getStreams()
}
