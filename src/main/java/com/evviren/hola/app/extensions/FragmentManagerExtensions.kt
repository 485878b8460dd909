/*
 * The fragment most recently added to a fragment manager, which the screens treat as the one in
 * front; for a navigation host, the screen that it shows.
 */
package com.evviren.hola.app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

fun FragmentManager.getCurrentFragment(): Fragment? =
    fragments.lastOrNull()?.let { if (it is NavHostFragment) it.childFragmentManager.getCurrentFragment() else it }

@JvmName("getCurrentFragmentOf")
fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.getCurrentFragment()
