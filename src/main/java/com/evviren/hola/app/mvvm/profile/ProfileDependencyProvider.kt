/*
 * What the profile lists need from their screen: resources and the Instagram photo tap.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.managers.ResourceManager

interface ProfileDependencyProvider {
    fun getResourceManager(): ResourceManager
    fun onClickInstagramPhoto(imagePosition: Int)
}
