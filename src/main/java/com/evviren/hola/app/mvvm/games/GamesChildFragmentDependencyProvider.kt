/*
 * Contract every games tab page meets so the host can label its tab.
 */
package com.evviren.hola.app.mvvm.games

import androidx.annotation.StringRes

/**
 *
 * Supplies the tab title of a child fragment shown on the games screen
 *
 */
interface GamesChildFragmentDependencyProvider {

    @StringRes
    fun getFragmentTitleResourceId(): Int
}
