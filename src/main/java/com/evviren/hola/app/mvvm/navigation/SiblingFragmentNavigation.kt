/*
 * Shows a new fragment in a container, either adding it on top of the current one or replacing it,
 * from an activity or from a fragment. Both navigate methods branch on transactionType and create
 * a new fragment instance each time from the stored class and bundle. By default it replaces and
 * adds to the back stack.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.replaceFragment

class SiblingFragmentNavigation(
    clazz: Class<*>,
    bundle: Bundle? = null,
    @IdRes
    fragmentContainerId: Int,
    addToBackStack: Boolean = true,
    // 0 adds the fragment, 1 replaces the current one
    transactionType: Int = 1
) : FragmentNavigation(
    clazz,
    bundle,
    fragmentContainerId,
    addToBackStack,
    transactionType
), ActivityOwnedNavigation, FragmentOwnedNavigation {

    override fun navigateFromFragment(fragment: Fragment) {
        // Any transactionType other than 0 or 1 throws IllegalStateException.
        when (transactionType) {
            0 ->
                fragment.addFragment(
                    getFragmentNewInstance(),
                    fragmentContainerId,
                    addToBackStack = addToBackStack,
                    fragmentManager = fragment.requireFragmentManager()
                )
            1 ->
                fragment.replaceFragment(
                    getFragmentNewInstance(),
                    fragmentContainerId,
                    addToBackStack = addToBackStack,
                    fragmentManager = fragment.requireFragmentManager()
                )
            else -> throw IllegalStateException("Unexpected fragment transaction type")
        }
    }

    override fun navigateFromActivity(activity: AppCompatActivity) {
        when (transactionType) {
            0 ->
                activity.addFragment(getFragmentNewInstance(), fragmentContainerId, addToBackStack = addToBackStack)
            1 ->
                activity.replaceFragment(getFragmentNewInstance(), fragmentContainerId, addToBackStack = addToBackStack)
            else -> throw IllegalStateException("Unexpected fragment transaction type")
        }
    }
}
