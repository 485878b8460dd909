/*
 * Pops every fragment the activity's navigation put on its back stack, so the screen is back to
 * its base fragments (for example when a random call goes back to searching).
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

object ClearFragmentsNavigation : ActivityOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) {
        // Fragments added without the back stack, such as the search fragment, stay.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
