/*
 * Activity extension helpers that swap or stack fragments in a container through the support
 * fragment manager. Each one builds one transaction, optionally records it on the back stack under
 * the fragment's tag, and commits it at once.
 */
package com.evviren.hola.app.mvvm.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Wrapper to simply replace the fragment
 * @param fragment - it's a instance of a fragment
 * @param containerId - Id of the container
 * @param tag - tag for the fragment, by default it will be Fragment simple name.
 * @param addToBackStack - to add fragment to back stack, by default the fragment will be added to the back stack.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = true
) {
    val transaction = supportFragmentManager.beginTransaction()
    // Replace removes every fragment currently in containerId before adding this one, so only this
    // one remains there.
    transaction.replace(containerId, fragment, tag)
    if (addToBackStack)
        // The tag doubles as the back stack entry name, so popping by that name undoes this
        // transaction.
        transaction.addToBackStack(tag)
    transaction.commit()
}

/**
 * wrapper to simply add the fragment
 * @param fragment - it's a instance of a fragment
 * @param containerId - Id of the container
 * @param tag - tag for the fragment, by default it will be Fragment simple name.
 * @param addToBackStack - to add fragment to back stack, by default first fragment won't be added to the back stack.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = false
) {
    val transaction = supportFragmentManager.beginTransaction()
    // Add stacks the fragment on top of any fragments already in the container without removing
    // them.
    transaction.add(containerId, fragment, tag)
    if (addToBackStack)
        transaction.addToBackStack(tag)
    transaction.commit()
}

private fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}
