/*
 * Gives StoryPlayerViewModel the call request repository of its player fragment.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.call.CallRequestRepository

interface StoryPlayerDependencyProvider {
    val callRequestRepository: CallRequestRepository
}
