/*
 * Drives a profile photo slider by exposing repository LiveData (profile details, photos, boosts,
 * reports, bans, credit notices) mapped for the UI. It also keeps a list of per-photo item view
 * models whose reaction counts feed the observable reaction fields for the visible page. Creating
 * it immediately asks the repository for the user. The caller fills photos, and
 * onCurrentPageChanged must post a position before getCurrentItem returns anything. Reaction
 * counts load lazily per page and are patched in place by updateReactionCounts and updateReaction.
 */
package com.evviren.hola.app.mvvm.slider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsData
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import timber.log.Timber

class ProfilePhotoSliderViewModel(
    val profilePhotoSliderDependencyProvider: ProfilePhotoSliderDependencyProvider
) : BaseViewModel() {
    /**
     * Filled from outside; its indices must match the page positions posted to
     * currentItemPositionLiveData, since every lookup here indexes it directly.
     */
    val photos = arrayListOf<PhotoSliderItemViewModel>()

    /**
     * Set with postValue, so a read right after a page change can still return the previous
     * position.
     */
    val currentItemPositionLiveData = MutableLiveData<Int>()
    val totalReactionText = ObservableField("")
    val topFirstReactionSource = ObservableField<Int>()
    val topSecondReactionSource = ObservableField<Int>()
    val topThirdReactionSource = ObservableField<Int>()
    val reactionsCountVisibilityObservableField = ObservableField(true)
    val reactionsViewVisibilityObservableField = ObservableField(true)
    val reportViewVisibilityObservableField = ObservableField(true)

    val duration = ObservableField<Float>()
    val elapsedTime = ObservableField<Float>()

    val userDetailsLiveData: LiveData<ProfileDetailsData> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData.map { it.data }

    val boostedPhotosLiveData: LiveData<List<BoostedPhotoResponseData>?> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData.map { it.data.boostedPhotos }

    // Only uploaded, non-deleted photos; falls back to the first photo when none qualify.
    val photosLiveData: LiveData<List<PhotoResponse>> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData.map {
            val user = it.data.user
            if (user.photos.isEmpty()) {
                Timber.e("Empty photo list!")
            }
            user.photos.filter {
                it.uploaded == true && it.deleted != true
            }.ifEmpty {
                user.photos.take(1)
            }
        }

    val boostPhotoLiveData: LiveData<BoostPhotoResponse> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.boostPhotoLiveData

    val insufficientCreditsNotification: LiveData<Boolean> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.insufficientCreditsNotificationLiveData as LiveData<Boolean>

    val alreadyBoostedPhotoNotification: LiveData<Int> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.alreadyBoostedPhotoNotificationLiveData

    /**
     * The profile request starts as soon as the view model is built, so observers of
     * profileDetailsLiveData get data without an explicit call.
     */
    init {
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getUser()
    }

    fun sendPhotoReaction(photoId: String, reaction: ReactionType, withId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.sendPhotoReaction(photoId, reaction, withId)

    /**
     * Returns null until a position has been posted.
     */
    fun getCurrentItem(): PhotoSliderItemViewModel? = currentItemPositionLiveData.value?.let { photos[it] }

    fun updateReactionCounts(photoId: String?, reactionCounts: ReactionCountData?) {
        // Null or empty ids and null counts are ignored so existing counts are never cleared by an
        // incomplete response.
        if (photoId.isNullOrEmpty() || reactionCounts == null) return
        photos.forEach { photoSliderItemViewModel ->
            if (photoSliderItemViewModel.photo.id == photoId) {
                photoSliderItemViewModel.reactionCounts = reactionCounts.reactions
                // Refreshes the fields from the current page, not the matched photo, so counts for
                // an off-screen photo are stored without changing what is displayed.
                currentItemPositionLiveData.value?.let { setReactions(it) }
            }
        }
    }

    fun onCurrentPageChanged(position: Int) {
        val currentItem = photos[position]
        currentItemPositionLiveData.postValue(position)
        // Null counts mean they were never loaded, so the fields are blanked first to avoid
        // showing the previous page's reactions while the request runs.
        if (currentItem.reactionCounts == null) {
            setReactionsEmpty()
            profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getPhotoReactionCounts(currentItem.photo.id)
        } else {
            setReactions(position)
        }
    }

    private fun setReactions(position: Int) {
        val photoSliderItemViewModel = photos[position]
        photoSliderItemViewModel.reactionCounts?.let {
            totalReactionText.set(profilePhotoSliderDependencyProvider.resourceManager.getString(R.string.total_reactions, it.total))
            // init is called before the top reaction values are read, and again in updateReaction
            // after counts change.
            it.init()
            // A missing top reaction yields null, which clears that image slot.
            topFirstReactionSource.set(it.topFirstReaction?.value?.let { reactionType -> ReactionUtils.getReactionImageSource(reactionType) })
            topSecondReactionSource.set(it.topSecondReaction?.value?.let { reactionType -> ReactionUtils.getReactionImageSource(reactionType) })
            topThirdReactionSource.set(it.topThirdReaction?.value?.let { reactionType -> ReactionUtils.getReactionImageSource(reactionType) })
        } ?: run {
            setReactionsEmpty()
        }
    }

    /**
     * Used both while counts load and when a photo has none.
     */
    private fun setReactionsEmpty() {
        totalReactionText.set("")
        topFirstReactionSource.set(null)
        topSecondReactionSource.set(null)
        topThirdReactionSource.set(null)
    }

    /**
     * Only the first photo with a matching id is updated, and the return ends the whole function
     * there. Its own reaction changes from old to new, one count is removed and one added, and the
     * fields are refreshed from that photo's index even if another page is showing.
     */
    fun updateReaction(photoId: String, oldReaction: String?, newReaction: String?) {
        photos.forEach { photo ->
            if (photo.photo.id != photoId) return@forEach
            photo.photo.reaction = newReaction
            photo.reactionCounts?.removeReaction(oldReaction)
            photo.reactionCounts?.insertReaction(newReaction)
            photo.reactionCounts?.init()
            setReactions(photos.indexOf(photo))
            return
        }
    }

    fun getReactions() {
        // Navigation is skipped only when the total is exactly 0. A missing current item or
        // unloaded counts still navigate.
        if (getCurrentItem()?.reactionCounts?.total == 0) return
        // Does nothing when the provider has no reactions navigation.
        profilePhotoSliderDependencyProvider.getReactionsNavigation()?.let {
            (getNavigation() as MutableLiveData<SiblingFragmentNavigation>).value = it
        }
    }

    fun getProfileDetails(userId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getProfileDetails(userId)

    fun boostPhoto(photoId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.boostPhoto(photoId)

    /**
     * Without a reason the report is sent as NO_REASON.
     */
    fun report(
        withId: String,
        reason: String = ReportReasonType.NO_REASON.allowedValue
    ) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.reportUser(withId,reason)

    fun reportPhoto(photoId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.reportPhoto(photoId)

    fun getPhotoReportNotificationLiveData(): LiveData<Boolean> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.photoReportNotificationLiveData

    fun getBanUserResponseLiveData(): LiveData<Boolean> =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.banUserResponseLiveData

}
