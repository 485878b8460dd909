/*
 * Receives the playback position, in milliseconds from the start of the media, each time a
 * player's progress tracker samples it.
 */
package com.evviren.hola.app.ui

interface PositionListener {
    fun onProgressChanged(position: Long)
}
