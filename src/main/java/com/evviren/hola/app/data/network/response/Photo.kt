/*
 * One item of a profile's media grid: the photo's id, its display URL, when it was taken and how
 * many likes it has, the two keys the grid can be sorted by.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Photo(
    val photoId: String,
    val displayUrl: String,
    val takenAt: Date,
    val likesCount: Int
)
