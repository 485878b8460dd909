/*
 * Describes one product entry with per-platform product identifiers, display flags and an ordering
 * index; only androidReferenceProductId may be absent.
 */
package com.evviren.hola.app.data.network.response

data class Products(
    val productId: String,
    val unit: String,
    val amount: Int,
    val index: Int,
    val popular: Boolean,
    val bestValue: Boolean,
    val iOSProductId: String,
    val androidProductId: String,
    val id: String,
    val androidReferenceProductId: String?
)
