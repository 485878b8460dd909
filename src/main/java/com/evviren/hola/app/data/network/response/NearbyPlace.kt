/*
 * A place near the user that can be put on a story: its display name and where it is.
 */
package com.evviren.hola.app.data.network.response

data class NearbyPlace(
    val name: String,
    val coordinates: Coordinates
)
