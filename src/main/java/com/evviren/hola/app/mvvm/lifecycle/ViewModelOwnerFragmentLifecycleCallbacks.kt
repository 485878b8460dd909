/*
 * Does for fragments, on each fragment start, what the activity callbacks do on resume. It binds a
 * NavigationOwner view model's navigation to the fragment, subscribes the fragment to foreground
 * changes, and attaches its view-model observers.
 */
package com.evviren.hola.app.mvvm.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import java.util.Collections
import java.util.WeakHashMap

open class ViewModelOwnerFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    private val foregroundObservedFragments: MutableSet<Fragment> =
        Collections.newSetFromMap(WeakHashMap<Fragment, Boolean>())

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)
        if (fragment is ViewModelOwner<*>) {
            observeNavigation(fragment.viewModel, fragment)
            if (foregroundObservedFragments.add(fragment)) {
                ApplicationLifecycleDelegate.startObserving(fragment)
            }
            fragment.attachViewModelObservers()
        }
    }

    /**
     * Only view models that are NavigationOwner get a binding, and the fragment itself is passed
     * as the lifecycle owner of that observation.
     */
    private fun observeNavigation(viewModel: Any?, fragment: Fragment) {
        (viewModel as? NavigationOwner)?.let { viewModel ->
            viewModel.getNavigation().removeObservers(fragment)
            viewModel.getNavigation().observe(fragment, Observer(fragment.navigationCallback()))
        }
    }

}
