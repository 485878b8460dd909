/*
 * Starts the story repository's requests for a story's viewer list and viewer count, adding each
 * returned disposable to compositeDisposable from BaseViewModel. The first page is requested with
 * the current date from resourceManager; further pages pass a caller-chosen Date formatted with
 * HolaAppUtils.getDateFormat(). The observable fields carry subtitle, count and progress state for the
 * view, with both visibilities starting as GONE.
 */
package com.evviren.hola.app.mvvm.story.views

import android.view.View
import androidx.databinding.ObservableField
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import java.util.Date

class StoryViewsViewModel(private val storyViewsDependencyProvider: StoryViewsDependencyProvider) : BaseViewModel() {

    /**
     * Holds View visibility constants, not booleans.
     */
    val subtitleVisibilityObservableField: ObservableField<Int> = ObservableField(View.GONE)
    val listingCountObservableField: ObservableField<String> = ObservableField()
    val progressBarVisibilityObservableField: ObservableField<Int> = ObservableField(View.GONE)

    fun getStoryViews(storyId: String) {
        val currentDate = storyViewsDependencyProvider.resourceManager.getCurrentDate()
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViews(storyId, currentDate))
    }

    fun getMoreStoryViews(storyId: String, date: Date) {
        val dateFormat = HolaAppUtils.getDateFormat()
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViews(storyId, dateFormat.format(date)))
    }

    fun getStoryViewCount(storyId: String) {
        compositeDisposable.add(storyViewsDependencyProvider.storyRepository.getStoryViewCount(storyId))
    }
}
