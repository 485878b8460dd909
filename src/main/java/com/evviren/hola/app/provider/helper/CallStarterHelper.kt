/*
 * Holds one process-wide flag that gates starting a call; block and unblock do not nest.
 */
package com.evviren.hola.app.provider.helper

object CallStarterHelper {

    private var available = true

    fun block() {
        this.available = false
    }

    fun isAvailable() = available

    fun unblock() {
        this.available = true
    }

}
