/*
 * A latitude and longitude in degrees, as attached to a place or a story location.
 */
package com.evviren.hola.app.data.network.response

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
