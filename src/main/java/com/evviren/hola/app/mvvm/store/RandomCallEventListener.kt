/*
 * Lets the random call screen know whether the store sheet is on screen.
 */
package com.evviren.hola.app.mvvm.store

interface RandomCallEventListener {
    fun displayStoreDialog(isStoreDisplay: Boolean)
}
