/*
 * Exposes the profile repository's LiveData streams to the profile screen and forwards user
 * actions to the repository. Three streams are derived from profileDetailsLiveData with map, and
 * they recompute on every emission. Construction loads the current user at once.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

class ProfileViewModel @Inject constructor(private var profileRepository: ProfileRepository) :
    BaseViewModel(profileRepository) {

    val userLiveData = profileRepository.userLiveData
    val followLiveData = profileRepository.followLiveData
    /**
     * Unlike its neighbours this is a function call, so it runs once when the view model is built.
     */
    val isUserProfileReadyLiveData = profileRepository.isUserProfileReadyLiveData()

    val photoReactionResponseLiveData = profileRepository.photoReactionResponseLiveData

    /**
     * Keeps only photos whose uploaded flag is exactly true and whose deleted flag isn't true. A
     * null uploaded drops a photo, while a null deleted keeps it. For example, [{uploaded=true,
     * deleted=null}, {uploaded=null}] keeps only the first.
     */
    val photosLiveData = profileRepository.profileDetailsLiveData.map {
        val userFromServer = it.data.user

        if (userFromServer.photos.isEmpty()) {
            Timber.e("Empty photo list!")
        }
        val list =
            userFromServer.photos.filter { photoResponse ->
                photoResponse.uploaded == true && photoResponse.deleted != true
            }
        // If nothing passes the filter, it falls back to the first raw photo whatever its flags,
        // so the list shown is empty only when the raw list is empty.
        if (list.isEmpty()) {
            userFromServer.photos.take(1)
        } else {
            list
        }
    }

    val profileDetailsLiveData: LiveData<ProfileDetailsData> =
        profileRepository.profileDetailsLiveData.map {
            it.data
        }

    /**
     * Emits null instead of the boosted list when the user has no real profile image, so observers
     * can tell "no image" apart from "no boosts".
     */
    val boostedPhotosLiveData: LiveData<List<BoostedPhotoResponseData>?> =
        profileRepository.profileDetailsLiveData.map {
            val profileDetailsData = it.data
            if (profileDetailsData.user.photos.hasProfileImage()) {
                profileDetailsData.boostedPhotos
            } else {
                null
            }
        }

    val duration = ObservableField<Float>()
    val elapsedTime = ObservableField<Float>()

    val instagramPhotosLiveData = profileRepository.instagramPhotosLiveData

    val boostPhotoLiveData = profileRepository.boostPhotoLiveData

    /**
     * Cast to the read-only LiveData type, so this view model's callers can observe it but not
     * post to it.
     */
    val insufficientCreditsNotification =
        profileRepository.insufficientCreditsNotificationLiveData as LiveData<Boolean>

    val alreadyBoostedPhotoNotification = profileRepository.alreadyBoostedPhotoNotificationLiveData
    val userNotFoundLiveData = profileRepository.userNotFoundLiveData
    val canMakePrivateCallLiveData = profileRepository.canMakePrivateCallLiveData
    val sortTypeLiveData = profileRepository.sortTypeLiveData
    val profileMediaPhotosLiveData = profileRepository.profileMediaPhotosLiveData

    init {
        // load the current user as soon as the view model is created
        getCurrentUser()
    }


    fun getCurrentUser() {
        profileRepository.getCurrentUser()
    }

    fun sendPhotoReaction(photoId: String, type: ReactionType, withId: String) {
        profileRepository.sendPhotoReaction(photoId, type, withId)
    }

    fun getProfileDetails(userId: String) {
        profileRepository.getProfileDetails(userId)
    }

    fun getInstagramPhotos(withId: String) {
        profileRepository.getInstagramPhotos(withId)
    }

    fun boostPhoto(photoId: String) {
        profileRepository.boostPhoto(photoId)
    }

    /**
     * Without an explicit reason, the report carries the NO_REASON value.
     */
    fun report(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        profileRepository.reportUser(withId, reason)
    }

    fun followUser(withId: String) {
        profileRepository.followUser(withId)
    }

    fun getCanMakePrivateCall(withId: String) {
        profileRepository.getCanMakePrivateCall(withId)
    }

    /**
     * True only when the first photo exists and its filename isn't the "no_image.jpg" placeholder.
     * An empty list throws when indexed, and the catch turns that into false.
     */
    private fun List<PhotoResponse>.hasProfileImage() = try {
        this[0].filename != "no_image.jpg"
    } catch (e: Exception) {
        false
    }

    fun getProfileMediaPhotos(id: String) {
        profileRepository.getProfileMediaPhotos(id)
    }
}
