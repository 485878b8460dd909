/*
 * A width and height pair, used by Video to give its dimensions.
 */
package com.evviren.hola.app.provider.model.data

data class Size(val width: Int, val height: Int)
