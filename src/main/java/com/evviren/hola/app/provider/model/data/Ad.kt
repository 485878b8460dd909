package com.evviren.hola.app.provider.model.data

/**
 * This class is used to store an ad.
 *
 * @param text The text of the ad.
 * @constructor Creates an ad.
 */
data class Ad(var text: String)
