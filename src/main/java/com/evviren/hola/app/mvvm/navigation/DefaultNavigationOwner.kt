/*
 * Posts back presses and finishes as navigation values for the observing screen.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

class DefaultNavigationOwner : NavigationOwner {

    private val navigation = MutableLiveData<Navigation>()

    override fun backPress() {
        navigation.value = BackPressNavigation
    }

    override fun finish() {
        navigation.value = FinishNavigation
    }

    override fun getNavigation(): MutableLiveData<out Navigation> = navigation
}
