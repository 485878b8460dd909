/*
 * Base ViewModel that passes backPress, finish and the navigation LiveData to a private
 * DefaultNavigationOwner, and holds subscriptions for disposal.
 */
package com.evviren.hola.app.mvvm.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evviren.hola.app.mvvm.navigation.DefaultNavigationOwner
import com.evviren.hola.app.mvvm.navigation.Navigation
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), NavigationOwner {

    private val navigationOwner: NavigationOwner = DefaultNavigationOwner()

    /**
     * clear() in onCleared disposes the subscriptions added here when the ViewModel is cleared.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun backPress() {
        navigationOwner.backPress()
    }

    override fun finish() {
        navigationOwner.finish()
    }

    override fun getNavigation(): MutableLiveData<out Navigation> {
        return navigationOwner.getNavigation()
    }

    /** The navigation that subclasses post to. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("navigationToPost")
    val navigation get() = getNavigation() as MutableLiveData<Navigation>

}
