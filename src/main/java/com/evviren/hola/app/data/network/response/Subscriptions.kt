/*
 * Describes one subscription plan with the same fields as Subscription plus a unit string.
 */
package com.evviren.hola.app.data.network.response

/**
 * Unit sits between index and iOSProductId, so positional construction must place it there.
 */
data class Subscriptions(val productId: String,
                         val duration: Int,
                         val bestValue: Boolean,
                         val popular: Boolean,
                         val index: Int,
                         val unit: String,
                         val iOSProductId: String,
                         val androidProductId: String,
                         val id: String) {
}
