/*
 * A screen that handles a back press itself; onBackPressed returns true when it did.
 */
package com.evviren.hola.app.mvvm.core

interface BackPressable {
    fun onBackPressed(): Boolean
}
