/*
 * Presses back on the screen's activity.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object BackPressNavigation : ActivityOwnedNavigation, FragmentOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) {
        activity.onBackPressed()
    }

    override fun navigateFromFragment(fragment: Fragment) {
        // A fragment with no attached activity gets null here, and the ?. turns the back press
        // into no action instead of an exception.
        fragment.activity?.onBackPressed()
    }
}
