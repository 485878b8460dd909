/*
 * Pixel width and height of an uploaded photo or video.
 */
package com.evviren.hola.app.data.network.request

data class Size(val width: Int, val height: Int)
