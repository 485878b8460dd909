/*
 * Each time an activity that is a ViewModelOwner resumes, its view model's navigation is bound to
 * the activity, the activity is subscribed to foreground changes (once per activity instance), and
 * its own view-model observers are attached.
 */
package com.evviren.hola.app.mvvm.lifecycle

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import java.util.Collections
import java.util.WeakHashMap

open class ViewModelOwnerActivityLifecycleCallbacks : DefaultActivityLifecycleCallbacks() {

    private val foregroundObservedActivities: MutableSet<Activity> =
        Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (activity is ViewModelOwner<*>) {
            observeNavigation(activity.viewModel, activity)
            if (foregroundObservedActivities.add(activity)) {
                ApplicationLifecycleDelegate.startObserving(activity as LifecycleOwner)
            }
            activity.attachViewModelObservers()
        }
    }

    private fun observeNavigation(viewModel: Any?, activity: Activity) {
        (viewModel as? NavigationOwner)?.let { viewModel ->
            if (activity is AppCompatActivity && !viewModel.getNavigation().hasObservers()) {
                viewModel.getNavigation().observe(activity, Observer(activity.navigationCallback()))
            }
        }
    }

}
