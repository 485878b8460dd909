/*
 * Implemented by the activities that host the violation sheets: told the reason when a sheet
 * closes after a removal request (a ViolationRemovalResponses name), so it can show the result.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

interface ViolationRemovalListener {
    fun onPopOverDismissed(reason: String)
}
