/*
 * What the follow list's view model and adapter need from their screen.
 */
package com.evviren.hola.app.mvvm.follow

interface FollowListDependencyProvider {
    val followListRepository: FollowListRepository
}
