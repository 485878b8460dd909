/*
 * Supplies AuthenticationViewModel with the SMS sign-in repository and the resource manager its
 * texts come from.
 */
package com.evviren.hola.app.mvvm.started.auth

import com.evviren.hola.app.managers.ResourceManager

interface AuthenticationDependencyProvider {
    val authenticationRepository: AuthenticationRepository
    val resourceManager: ResourceManager
}
