/*
 * The user's photo ids in their new order; the first one becomes the profile photo.
 */
package com.evviren.hola.app.data.network.request

data class PhotoOrderRequest(val photoIds: List<String>)
