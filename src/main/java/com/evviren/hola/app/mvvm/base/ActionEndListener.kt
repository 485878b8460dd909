/*
 * Told once when an action, such as a board animation of a game, has finished.
 */
package com.evviren.hola.app.mvvm.base

fun interface ActionEndListener {
    fun onEnd()
}
