package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * A dots-and-boxes game on a 5 by 5 grid of dots: lines holds the 40 edges (0 free, 1 drawn;
 * first the 20 horizontal ones row by row, then the 20 vertical ones), boxes the owner of each of
 * the 16 boxes (empty when free), scores the boxes per player id.
 */
data class BoxesGame(
    val id: String,
    val userId: String,
    val withId: String,
    val turn: String,
    val mode: String,
    val state: String,
    val winner: String?,
    val lines: IntArray,
    val boxes: Array<String>,
    val scores: Map<String, Int>,
    val updatedAt: Date,
    val expiresAt: Date
)

data class BoxesData(val game: BoxesGame?, val moveTimeout: Int)

data class BoxesResponse(val data: BoxesData?) : BaseResponse()
