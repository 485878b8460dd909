package com.evviren.hola.app.mvvm.call

/**
 * Implemented by the direct video call screen: hands its view model the repositories of the call.
 */
interface VideoCallDependencyProvider {
    val connectionRepository: VideoCallConnectionRepository
    val matchedUserRepository: MatchedUserRepository
    val reportUserRepository: ReportUserRepository
    val videoCallRepository: VideoCallRepository
}
