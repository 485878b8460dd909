/*
 * Converts a live stream entry into the ViewerStreamBundleData that opens the viewer screen,
 * reading the stream, its broadcaster and the view count.
 */
package com.evviren.hola.app.data.network.response

fun StreamModel.mapToStreamActivityBundle(): ViewerStreamBundleData =
    ViewerStreamBundleData(
        stream.id,
        user.id,
        user.username,
        stream.language,
        user.photo.displayUrl,
        stream.source,
        viewCount
    )
