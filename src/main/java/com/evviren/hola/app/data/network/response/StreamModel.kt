/*
 * Joins a stream with its user and view count, forming one entry of StreamListData.
 */
package com.evviren.hola.app.data.network.response

data class StreamModel(
    val user: StreamUser,
    val stream: Stream,
    val viewCount: Int
)
