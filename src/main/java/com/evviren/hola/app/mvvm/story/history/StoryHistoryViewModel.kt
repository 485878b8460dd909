/*
 * Starts the story-history screen's loads by calling the repository for the self user, its profile
 * photo, the story count and preview pages. The disposables those calls return, other than
 * getSelfUser's, go into compositeDisposable. No result comes back through these methods. The
 * observable fields hold view state, starting hidden until set.
 */
package com.evviren.hola.app.mvvm.story.history

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import java.util.Date

class StoryHistoryViewModel(private val storyViewsDependencyProvider: StoryHistoryDependencyProvider) :
    BaseViewModel() {
    val addStoryButtonClickLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val subtitleVisibilityObservableField: ObservableField<Int> = ObservableField(View.GONE)
    val listingCountObservableField: ObservableField<String> = ObservableField()
    val progressBarVisibilityObservableField: ObservableField<Int> = ObservableField(View.GONE)
    val listVisibilityObservableField: ObservableField<Boolean> = ObservableField(false)


    fun getSelfUser() {
        storyViewsDependencyProvider.getStoryRepository().getSelfUser()
    }

    fun getSelfUserProfilePhoto() {
        compositeDisposable.add(storyViewsDependencyProvider.getStoryRepository().getSelfUserProfilePhoto())
    }

    fun getStoryPreview() {
        // The first page is requested for the resource manager's current date.
        val currentDate =
            storyViewsDependencyProvider.getResourceManager().getCurrentDate()
        compositeDisposable.add(
            storyViewsDependencyProvider.getStoryRepository().getStoryHistoryPreview(currentDate)
        )
    }

    fun getMoreStoryPreview(date: Date) {
        // Later pages start from a given Date, formatted with the shared app date format into the
        // string getStoryHistoryPreview takes.
        val formatter = HolaAppUtils.getDateFormat()
        compositeDisposable.add(
            storyViewsDependencyProvider.getStoryRepository()
                .getStoryHistoryPreview(formatter.format(date))
        )
    }

    fun getStoryCount() {
        compositeDisposable.add(storyViewsDependencyProvider.getStoryRepository().getStoryCount())
    }

    fun onAddStoryClick() {
        // Observers of addStoryButtonClickLiveData receive the click on the main thread.
        addStoryButtonClickLiveData.postValue(true)
    }
}
