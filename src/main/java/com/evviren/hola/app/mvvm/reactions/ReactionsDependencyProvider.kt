/*
 * What the reaction screens' view models and list need from their fragment: resources, the
 * signed-in user's id and the repositories.
 */
package com.evviren.hola.app.mvvm.reactions

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository

interface ReactionsDependencyProvider {
    val resourceManager: ResourceManager
    val user: String
    val reactionsRepository: ReactionsRepository
    val sliderRepository: ProfilePhotoSliderRepository
}
