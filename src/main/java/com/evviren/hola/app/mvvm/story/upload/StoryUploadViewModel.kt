/*
 * Holds the story upload screen's state and forwards work to StoryUploadRepository. Fields the
 * layout binds to directly are ObservableFields, while events and results use LiveData. The send
 * and profile-picture calls hand the repository the LiveData objects the screen observes.
 */
package com.evviren.hola.app.mvvm.story.upload

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.mvvm.core.BaseViewModel

class StoryUploadViewModel(
    private val storyUploadRepository: StoryUploadRepository
) : BaseViewModel() {

    val uploadProgress = ObservableField<Int>(0)
    /**
     * This text is a separate field from uploadProgress, so changing one never changes the other.
     */
    val uploadProgressText = ObservableField<String>("%0")
    val photoPreviewVisibility = ObservableField<Int>()
    val videoPreviewVisibility = ObservableField<Int>()
    val backButtonClickLiveData = MutableLiveData<Boolean>()
    val storySuspensionLiveData = MutableLiveData<Suspension?>()
    val canShareStoryDisallowedActionLiveData = MutableLiveData<Boolean>()
    /**
     * This is the repository's own LiveData, fetched once when the ViewModel is built.
     */
    val insufficientCreditsLiveData = storyUploadRepository.insufficientCreditsLiveData
    val userProfilePictureLiveData = MutableLiveData<String?>()

    fun onBackButtonClick() {
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        backButtonClickLiveData.postValue(true)
    }

    /**
     * deleteAfter defaults to false. Suspension and disallowed-action outcomes are routed to the
     * two LiveData passed alongside.
     */
    fun checkSendStory(filePath: String, isBoosted: Boolean, elements: StoryElements?, deleteAfter: Boolean = false) {
        storyUploadRepository.checkSendStory(filePath, isBoosted, elements, deleteAfter, storySuspensionLiveData,
            canShareStoryDisallowedActionLiveData)
    }

    fun getUserProfilePicture() {
        storyUploadRepository.getUserProfilePicture(userProfilePictureLiveData)
    }

}
