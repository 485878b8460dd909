/*
 * A navigation that a fragment can carry out.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.fragment.app.Fragment

interface FragmentOwnedNavigation : Navigation {
    fun navigateFromFragment(fragment: Fragment)
}
