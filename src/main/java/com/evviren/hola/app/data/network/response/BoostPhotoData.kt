/*
 * The photo a boost request just boosted, null when nothing was boosted.
 */
package com.evviren.hola.app.data.network.response

data class BoostPhotoData(
    val boostedPhoto: BoostedPhotoResponseData?
)
