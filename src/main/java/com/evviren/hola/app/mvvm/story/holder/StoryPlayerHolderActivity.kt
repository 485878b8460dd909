/*
 * Base of the activities that host story players. Players cast their activity to it to block or
 * allow touches while a sheet, a dialog or the keyboard covers the story, and to ask for the
 * previous or next person when they run past their own stories.
 */
package com.evviren.hola.app.mvvm.story.holder

import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

abstract class StoryPlayerHolderActivity : BaseActivity<EmptyViewModel>(), StoryPlayerActions {

    override var layoutId: Int = R.layout.activity_story_player

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })[EmptyViewModel::class.java]
    }

    /** True for the pager hosts, where the page change, not the fragment's resume, drives play. */
    open var isMultiStoryHolder: Boolean = false

    abstract fun setTouchable(isTouchable: Boolean)
}
