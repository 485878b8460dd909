/*
 * The observers that carry out a view model's navigation: from an activity a navigation runs
 * through navigateFromActivity, from a fragment through navigateFromFragment. A navigation of the
 * other kind only is logged and skipped.
 */
package com.evviren.hola.app.mvvm.lifecycle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evviren.hola.app.mvvm.navigation.ActivityOwnedNavigation
import com.evviren.hola.app.mvvm.navigation.FragmentOwnedNavigation
import com.evviren.hola.app.mvvm.navigation.Navigation
import timber.log.Timber

fun AppCompatActivity.navigationCallback(): (Navigation?) -> Unit = { navigation ->
    when (navigation) {
        // LiveData hands null when nothing was posted as a value; there is nothing to do then.
        null -> Unit
        is ActivityOwnedNavigation -> navigation.navigateFromActivity(this)
        else -> Timber.w("${navigation.javaClass.simpleName} cannot navigate from an activity")
    }
}

fun Fragment.navigationCallback(): (Navigation?) -> Unit = { navigation ->
    when (navigation) {
        null -> Unit
        is FragmentOwnedNavigation -> navigation.navigateFromFragment(this)
        else -> Timber.w("${navigation.javaClass.simpleName} cannot navigate from a fragment")
    }
}
