/*
 * Top-level trending stream payload, with the page held under its data field.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStreamResponse(
    val data: TrendingStreamData
)
