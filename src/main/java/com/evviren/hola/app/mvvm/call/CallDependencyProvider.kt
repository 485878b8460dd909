package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository

/**
 * Implemented by the random call screen: hands its fragments and view model the repositories of
 * the current call.
 */
interface CallDependencyProvider {
    val connectionRepository: CallConnectionRepository
    val callSocketRepository: CallSocketRepository
    val matchedUserRepository: MatchedUserRepository
    val randomCallRepository: RandomCallRepository?
    val resourceManager: ResourceManager
}
