/*
 * What the full-size photo view model needs from its screen.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import com.evviren.hola.app.managers.ResourceManager

interface PhotoViewDependencyProvider {
    val photoViewRepository: PhotoViewRepository
    val resourceManager: ResourceManager
}
