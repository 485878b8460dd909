/*
 * What the photo slider's view model needs from its screen: the repository, resources and the
 * navigation to a photo's reaction list.
 */
package com.evviren.hola.app.mvvm.slider

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation

interface ProfilePhotoSliderDependencyProvider {
    val profilePhotoSliderRepository: ProfilePhotoSliderRepository
    val resourceManager: ResourceManager
    fun getReactionsNavigation(): SiblingFragmentNavigation?
}
