/*
 * A navigation that an activity can carry out.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity

interface ActivityOwnedNavigation : Navigation {
    fun navigateFromActivity(activity: AppCompatActivity)
}
