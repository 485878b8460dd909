/*
 * Holds one subscription plan as parsed from the network, with a shared product id plus separate
 * identifiers for iOS and Android stores.
 */
package com.evviren.hola.app.data.network.response

data class Subscription(val productId: String,
                        val duration: Int,
                        val bestValue: Boolean,
                        val popular: Boolean,
                        val index: Int,
                        val iOSProductId: String,
                        val androidProductId: String,
                        val id: String)
