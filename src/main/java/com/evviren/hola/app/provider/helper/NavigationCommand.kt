/*
 * Two navigation requests: go to given directions, or go back.
 */
package com.evviren.hola.app.provider.helper

import androidx.navigation.NavDirections

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    object Back : NavigationCommand()
}
