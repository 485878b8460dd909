/*
 * Finishes the screen's activity.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * One stateless instance, shared by every owner that posts it.
 */
object FinishNavigation : ActivityOwnedNavigation, FragmentOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) {
        activity.finish()
    }

    override fun navigateFromFragment(fragment: Fragment) {
        // When the fragment is detached, activity is null and nothing finishes; no exception is
        // raised.
        fragment.activity?.finish()
    }
}
