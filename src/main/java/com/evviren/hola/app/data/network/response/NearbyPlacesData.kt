/*
 * The reply listing places near a point, nearest first as the server orders them.
 */
package com.evviren.hola.app.data.network.response

data class NearbyPlacesData(
    val places: List<NearbyPlace>
) : BaseResponse()
