/*
 * Models one discover entry: a DiscoverItemType tag plus payload fields such as stories, photos,
 * winners, gifts, users and a stream.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.discover.model.DiscoverStream
import com.evviren.hola.app.provider.model.enums.DiscoverItemType
import java.util.Date

/**
 * Only popularUsers and type are non-null, so code reading an item must null-check every other
 * field.
 */
data class DiscoverItem(
    val story: Story?,
    val featuredPhotos: ArrayList<FeaturedPhoto>?,
    val latestWinners: ArrayList<LatestWinner>?,
    val gift: Gift?,
    val user: User?,
    val boostedPhoto: PhotoResponse?,
    val newPhoto: PhotoResponse?,
    val instagramPhotos: ArrayList<PhotoResponse>?,
    val lastDate: Date?,
    val expiresAt: Date?,
    val popularUsers: ArrayList<PopularUser>,
    val type: DiscoverItemType,
    val stream: DiscoverStream?,
){

}
