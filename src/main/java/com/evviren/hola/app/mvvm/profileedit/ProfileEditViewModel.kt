/*
 * Exposes the profile-edit repository's LiveData streams to the screen and forwards UI actions to
 * that repository. On construction it pushes the saved Instagram-connected flag from shared
 * preferences into the repository, then requests settings, avatars and user info.
 * refreshAfterProfileEdit repeats the same four steps in the same order. Violation lookup is the
 * only call that runs its own Rx chain here. It subscribes on the io scheduler and posts its
 * result into a private MutableLiveData, which callers read through isUserViolation.
 */
package com.evviren.hola.app.mvvm.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileEditViewModel(private val profileEditDependencyProvider: ProfileEditDependencyProvider): BaseViewModel(){

    private val profileEditRepository = profileEditDependencyProvider.profileEditRepository
    /**
     * All these streams are the repository's own objects, so the repository's request methods
     * below are what make them emit.
     */
    val photosLiveData: LiveData<List<PhotoResponse>> = profileEditRepository.profilePhotosLiveData
    val displayPhotoDialogLiveData: LiveData<Boolean> = profileEditRepository.displayPhotoDialogLiveData
    val displayPhotoLiveData: LiveData<Pair<String, String>> = profileEditRepository.displayPhotoLiveData
    val instagramConnectionLiveData: LiveData<Boolean> = profileEditRepository.instagramConnectionLiveData
    val instagramPhotosLiveData: LiveData<InstagramPhotos> = profileEditRepository.instagramPhotosLiveData
    val displayInstagramConnectionPageLiveData: LiveData<Boolean> = profileEditRepository.displayInstagramConnectionPageLiveData
    val finishActivityLiveData: LiveData<Boolean> = profileEditRepository.finishActivityLiveData

    private val userViolationLiveData: MutableLiveData<ViolationResponse> = MutableLiveData()
    /**
     * Stays null until getViolation has delivered a result; it reads the current value instead of
     * observing it.
     */
    val isUserViolation: ViolationResponse?
        get() = userViolationLiveData.value

    var userLiveData: LiveData<LoginUser> = profileEditRepository.userLiveData
    var userInfoLiveData: LiveData<UserResponse> = profileEditRepository.userInfoLiveData

    init {

        // The flag is set before the requests below, so the repository already knows the
        // connection state when their results arrive.
        setInstagramConnected(profileEditDependencyProvider.sharedPrefRepository.instagramConnected)
        getUserSettings()
        getAvatarList()
        getUserInfo()
    }

    fun getViolation(){
        // The subscription is added to compositeDisposable from BaseViewModel, so it is tied to
        // that container's lifetime.
        compositeDisposable.add(
                profileEditRepository.getViolation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { it.printStackTrace() }
                        .subscribe({
                            userViolationLiveData.postValue(it)
                        }, { })
        )
    }

    fun sendInstagramCode(code: String){
        profileEditRepository.sendInstagramCode(code)
    }

    fun resetInstagramLiveData(){
        profileEditRepository.resetInstagramLiveData()
    }

    private fun getUserSettings(){
        profileEditRepository.getUserSettings()
    }

    private fun getAvatarList(){
        profileEditRepository.getAvatarList()
    }

    private fun getUserInfo(){
        profileEditRepository.getUserInfo()
    }

    private fun setInstagramConnected(connected: Boolean){
        profileEditRepository.setInstagramConnected(connected)
    }

    /**
     * A null userId is passed through unchanged to the repository.
     */
    fun getInstagramPhotos(userId: String? = null){
        profileEditRepository.getInstagramPhotos(userId)
    }

    /**
     * deleteAfter defaults to false and is forwarded unchanged with the file path and extension.
     */
    fun getS3Token(filePath: String, extension: String, deleteAfter: Boolean = false){
        profileEditRepository.getS3Token(filePath, extension, deleteAfter)
    }

    fun sendFirebasePhotoUploadEvent(){
        profileEditRepository.sendFirebasePhotoUploadEvent()
    }

    fun saveData(){
        profileEditRepository.saveData()
    }

    fun resetFinishActivity(){
        profileEditRepository.resetFinishActivity()
    }

    /**
     * Same sequence as init, so the screen reloads from the preferences and the repository after
     * an edit.
     */
    fun refreshAfterProfileEdit() {

        setInstagramConnected(profileEditDependencyProvider.sharedPrefRepository.instagramConnected)
        getUserSettings()
        getAvatarList()
        getUserInfo()
    }

}
