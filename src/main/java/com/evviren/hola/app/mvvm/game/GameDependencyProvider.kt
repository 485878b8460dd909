package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.provider.helper.CameraHelper

/**
 * Implemented by the call screens that can host a game: gives the game screens the call's
 * connection (video tracks, EGL base, returnToCall) and the camera helper.
 */
interface GameDependencyProvider {
    val connectionRepository: CallConnectionRepository
    val cameraHelper: CameraHelper
}
