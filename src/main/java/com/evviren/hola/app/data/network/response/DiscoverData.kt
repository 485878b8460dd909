/*
 * Holds the mutable list of DiscoverItem entries that make up a discover payload.
 */
package com.evviren.hola.app.data.network.response

data class DiscoverData(
    val items: ArrayList<DiscoverItem>
)
