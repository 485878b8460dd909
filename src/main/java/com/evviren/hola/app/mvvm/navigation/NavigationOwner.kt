/*
 * Something, usually a view model, whose screen follows the navigation it posts.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

interface NavigationOwner {
    fun backPress()
    fun finish()
    fun getNavigation(): MutableLiveData<out Navigation>
}
