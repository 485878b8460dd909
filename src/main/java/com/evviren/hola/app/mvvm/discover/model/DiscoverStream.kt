/*
 * The live stream that a discover entry of type STREAM_ITEM carries: the stream, its broadcaster
 * and the view count, converted into ViewerStreamBundleData when the entry is opened.
 */
package com.evviren.hola.app.mvvm.discover.model

import com.evviren.hola.app.data.network.response.Stream
import com.evviren.hola.app.data.network.response.StreamUser
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData

data class DiscoverStream(
    val user: StreamUser,
    val stream: Stream,
    val viewCount: Int,
    val hasStory: Int = 0
) {
    val userId: String get() = user.id
}

fun DiscoverStream.mapToStreamActivityBundle(): ViewerStreamBundleData =
    ViewerStreamBundleData(
        stream.id,
        user.id,
        user.username,
        stream.language,
        user.photo.displayUrl,
        stream.source,
        viewCount
    )
