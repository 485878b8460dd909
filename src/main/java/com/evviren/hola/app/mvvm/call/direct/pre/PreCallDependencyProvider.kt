package com.evviren.hola.app.mvvm.call.direct.pre

import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.call.direct.DirectCallSocketRepository
import com.evviren.hola.app.provider.helper.CameraHelper

/**
 * Implemented by the ringing screen: hands its view model the screen's repositories.
 */
interface PreCallDependencyProvider {
    val cameraHelper: CameraHelper
    val connectionRepository: VideoCallConnectionRepository
    val preCallRepository: PreCallRepository
    val callSocketRepository: DirectCallSocketRepository
}
