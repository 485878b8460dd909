/*
 * Holds the id of the photo being viewed and sends the set-profile-photo and delete requests for
 * it. Each request runs on the IO scheduler and delivers its result on the main thread. When
 * either request succeeds, closeLiveData changes from its initial false to true, and this is the
 * only signal the class gives. A failure is only logged and leaves the flag false.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ProfilePhotoRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class PhotoViewRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    private var photoId : String? = null
    private val mutableCloseLiveData =  MutableLiveData(false)
    val closeLiveData get() = mutableCloseLiveData as LiveData<Boolean>

    /**
     * apiService is filled here during construction, so it is ready before any request method can
     * run.
     */
    init {
        HolaApp.getAppComponent().inject(this)
    }

    fun makeProfilePicture() {
        // Until setPhotoId has been given a non-null id, both this method and deletePhoto return
        // without doing anything.
        if(photoId == null) return
        val observable = apiService.setProfilePhoto(ProfilePhotoRequest(photoId!!)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )

        val disposable = observable.subscribe({
            mutableCloseLiveData.postValue(true)
        }, {
            Timber.e("Error on set profile picture: $photoId")
        })

        compositeDisposable.add(disposable)
    }

    fun deletePhoto() {
        if(photoId == null) return
        val observable = apiService.deletePhoto(photoId!!).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )

        val disposable = observable.subscribe({
            mutableCloseLiveData.postValue(true)
        }, {
            Timber.e("Error on set profile picture: $photoId")
        })

        compositeDisposable.add(disposable)
    }

    fun setPhotoId(photoId: String?) {
        this.photoId = photoId
    }
}
