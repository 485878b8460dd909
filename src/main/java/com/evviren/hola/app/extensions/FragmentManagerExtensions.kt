/*
 * The fragment most recently added to a fragment manager, which the screens treat as the one in
 * front.
 */
package com.evviren.hola.app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.getCurrentFragment(): Fragment? = fragments.lastOrNull()

@JvmName("getCurrentFragmentOf")
fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.getCurrentFragment()
