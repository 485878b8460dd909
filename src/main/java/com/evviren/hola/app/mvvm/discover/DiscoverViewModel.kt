/*
 * State of the discover feed: its pages of items, the spotlight row and whether the user may boost,
 * plus the one-shot events (gift, game, profile, photo, menus, share story, report) that
 * DiscoverFragment turns into screens. Spotlight LiveData are signals; the fragment reads the fields.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.DiscoverItem
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DiscoverViewModel(private val repository: DiscoverRepository) : BaseViewModel() {

    /** True once the first items arrived; the layout swaps its progress bar for the list. */
    val dataLoadedObservableField = ObservableField(false)

    var lastFetchedSpotlightUsers: ArrayList<Users> = arrayListOf()
    var canBoostProfile = false

    /** The spotlight page last asked for; 1 means the row starts over. */
    var nextSpotlightPage = 1

    private var nextDiscoverPage = 1
    private var discoverLoading = false
    private var discoverDisposable: Disposable? = null

    val discoverLiveData = MutableLiveData<ArrayList<DiscoverItem>>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val progressVisibilityLiveData = MutableLiveData<Boolean>()

    val sendGiftLiveData = MutableLiveData<String>()
    val playGameLiveData = MutableLiveData<String>()
    val displayPhotoLiveData: LiveData<Map<String, Any>> get() = repository.displayPhotoLiveData
    val displayProfileLiveData = MutableLiveData<String>()
    val displayShareStoryLiveData = MutableLiveData<Boolean>()
    val displayPhotoMenuLiveData = MutableLiveData<Pair<String, String>>()
    val displayInstagramMenuLiveData = MutableLiveData<String>()
    val photoReportNotificationLiveData = MutableLiveData<Boolean>()

    val notifyAllData = MutableLiveData<Unit>()
    val notifySpotlightData = MutableLiveData<Unit>()
    val boostLogicDataFetched = MutableLiveData<Unit>()
    val insufficientCredit = MutableLiveData<Unit>()

    fun setDataLoaded(loaded: Boolean) {
        dataLoadedObservableField.set(loaded)
    }

    /** Asks for the next page of the feed, unless one is already on its way. */
    fun retrieveDiscoverItems() {
        if (discoverLoading) return
        discoverLoading = true
        progressVisibilityLiveData.value = true
        val page = nextDiscoverPage
        discoverDisposable = repository.getDiscoverItems(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                discoverLoading = false
                progressVisibilityLiveData.value = false
            }
            .subscribe({ response ->
                nextDiscoverPage = page + 1
                discoverLiveData.value = response.data.items
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /** Starts the feed over from its first page. */
    fun refreshLists() {
        discoverDisposable?.let { compositeDisposable.remove(it) }
        discoverLoading = false
        nextDiscoverPage = 1
        retrieveDiscoverItems()
    }

    /** Starts the spotlight row over from its first page. */
    fun refreshAllData() {
        repository.getSpotlightUsers(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                nextSpotlightPage = 1
                lastFetchedSpotlightUsers = response.data.users
                notifySpotlightData.value = Unit
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun getBoostLogicData() {
        repository.canBoostProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                canBoostProfile = response.data.canBoostProfile
                boostLogicDataFetched.value = Unit
            }, { error ->
                if (error.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCredit.value = Unit
                } else {
                    Timber.e(error)
                }
            })
            .addTo(compositeDisposable)
    }

    fun reportPhoto(photoId: String) {
        repository.reportPhoto(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photoReportNotificationLiveData.value = true }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun onClickShareStory() {
        displayShareStoryLiveData.value = true
    }
}
