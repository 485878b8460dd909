/*
 * What the blocked users screen hands to its view model: the screen's repository and a resource
 * manager.
 */
package com.evviren.hola.app.mvvm.privacy

import com.evviren.hola.app.managers.ResourceManager

interface BlockedUsersDependencyProvider {
    val resourceManager: ResourceManager
    fun getBlockedUsersRepository(): BlockedUsersRepository
}
