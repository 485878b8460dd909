/*
 * Full-size view of one of the user's own photos: makes it the profile photo or deletes it; the
 * screen closes when the server has done either.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import androidx.lifecycle.LiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class PhotoViewViewModel(private val photoViewDependencyProvider: PhotoViewDependencyProvider) : BaseViewModel() {

    fun setPhotoId(photoId: String?) = photoViewDependencyProvider.photoViewRepository.setPhotoId(photoId)

    fun getCloseLiveData(): LiveData<Boolean> = photoViewDependencyProvider.photoViewRepository.closeLiveData

    fun makeProfilePicture() = photoViewDependencyProvider.photoViewRepository.makeProfilePicture()

    fun deletePhoto() = photoViewDependencyProvider.photoViewRepository.deletePhoto()
}
