/*
 * View model for the games screen; adds nothing to BaseViewModel.
 */
package com.evviren.hola.app.mvvm.games

import com.evviren.hola.app.mvvm.core.BaseViewModel

class GamesViewModel : BaseViewModel()
