/*
 * Converts a trending stream entry into ViewerStreamBundleData, reading the stream, user and view
 * count from its StreamModel.
 */
@file:JvmName("TrendingStreamResponseKt")

package com.evviren.hola.app.data.network.response

fun TrendingStream.mapToStreamActivityBundle(): ViewerStreamBundleData {

    return streamUser.run {
        // The arguments are positional, so their order must match the bundle constructor's
        // parameters.
        ViewerStreamBundleData(
            stream.id,
            user.id,
            user.username,
            stream.language,
            user.photo.getDisplayUrl(),
            stream.source,
            viewCount
        )
    }
}
