/*
 * Backs the profile-views screen by exposing repository LiveData streams and turning the view
 * count into data-binding fields. Each stream is fetched from the repository once, at
 * construction, and handed out through getters. The count stream is observed from init, so the
 * subtitle fields change with every new value. Fetches pass the current sort type, their
 * disposables go into the inherited compositeDisposable, and page state stays in the repository.
 */
package com.evviren.hola.app.mvvm.profile.views

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ProfileViewsViewModel(
    private val profileViewsDependencyProvider: ProfileViewsDependencyProvider,
) : BaseViewModel() {

    var isLoading: Boolean = false

    private val profileViewsMutableLiveData: LiveData<ArrayList<ProfileViews>> =
        profileViewsDependencyProvider.profileViewsRepository.getProfileViewsLiveData()

    private val profileViewCountMutableLiveData: LiveData<Int> =
        profileViewsDependencyProvider.profileViewsRepository.getProfileViewCountLiveData()

    private val revealMutableLiveData: LiveData<String> =
        profileViewsDependencyProvider.profileViewsRepository.getRevealLiveData()

    fun getRevealLiveData(): LiveData<String> = revealMutableLiveData

    private val creditBottomSheetMutableLiveData: LiveData<Boolean> =
        profileViewsDependencyProvider.profileViewsRepository.getCreditBottomSheetLiveData()

    fun getCreditBottomSheetLiveData(): LiveData<Boolean> = creditBottomSheetMutableLiveData

    val profileViewCountObservableField = ObservableField<String>()

    val subtitleVisibilityObservableField = ObservableField<Boolean>(false)

    var currentSortType = RECENT

    // The non-null assertion means a null count on this stream throws here.
    private val profileViewCountObserver = Observer<Int> { updateProfileViewCount(it!!) }

    init {
        profileViewCountMutableLiveData.observeForever(profileViewCountObserver)
    }

    override fun onCleared() {
        profileViewCountMutableLiveData.removeObserver(profileViewCountObserver)
        super.onCleared()
    }

    fun getProfileViewsLiveData(): LiveData<ArrayList<ProfileViews>> = profileViewsMutableLiveData

    fun getHasMore(): Boolean =
        profileViewsDependencyProvider.profileViewsRepository.getHasMore()

    /**
     * For a count of 5 the subtitle becomes the formatted resource with 5 and is shown. For 0 or a
     * negative count it is only hidden, so the previous text stays in the field.
     */
    private fun updateProfileViewCount(count: Int) {
        if (count > 0) {
            profileViewCountObservableField.set(
                profileViewsDependencyProvider.resourceManager.getString(
                    R.string.profile_views_count_subtitle,
                    count
                )
            )
            subtitleVisibilityObservableField.set(true)
        } else {
            subtitleVisibilityObservableField.set(false)
        }
    }

    fun retrieveProfileViews() {
        // The sort key is RECENT or MOST; if the repository returns null, nothing is added to
        // compositeDisposable.
        profileViewsDependencyProvider.profileViewsRepository.retrieveProfileViews(currentSortType)
            ?.also { disposable ->
                compositeDisposable.add(disposable)
            }
    }

    fun loadMore() {
        // This sends the same request as the first load, so moving to the next page is up to the
        // repository, and resetPageAndHasMore clears that page and has-more state.
        retrieveProfileViews()
    }

    fun resetPageAndHasMore() {
        profileViewsDependencyProvider.profileViewsRepository.resetPageAndHasMore()
    }

    companion object {
        const val RECENT = "recent"
        const val MOST = "most"
    }
}
