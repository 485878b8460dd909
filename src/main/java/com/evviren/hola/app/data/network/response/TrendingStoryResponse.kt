/*
 * Top-level trending story payload, with the page held under its data field.
 */
package com.evviren.hola.app.data.network.response

data class TrendingStoryResponse(
    val data: TrendingStoryData
)
