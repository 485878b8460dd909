/*
 * Plays one person's stories in a single StoryPlayerFragment: all of them, one story by id (a
 * story shared in a chat), or the stories of one day of the story history. Touches on the page go
 * to the player; running past the first or the last story closes the activity.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.ui.StoryTouchListener
import java.util.Date

class SinglePersonStoryHolderActivity : StoryPlayerHolderActivity() {

    private lateinit var binding: ActivityStoryPlayerBinding
    private lateinit var storyTouchListener: StoryTouchListener
    private var playerFragment: StoryPlayerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityStoryPlayerBinding
        val extras = intent.extras
        val withId = extras?.getString(WITH_ID)
        if (withId == null) {
            finish()
            return
        }
        val fragment = StoryPlayerFragment.newInstance(
            userId = withId,
            storyId = extras.getString(STORY_ID),
            date = extras.getString(DATE_STRING)
        )
        storyTouchListener = object : StoryTouchListener(this@SinglePersonStoryHolderActivity, true) {
            override fun onTouchLeft() { playerFragment?.onTouchLeft() }
            override fun onTouchRight() { playerFragment?.onTouchRight() }
            override fun onSwipeTop() { playerFragment?.onSwipeTop() }
            override fun onSwipeBottom() { playerFragment?.onSwipeBottom() }
            override fun onLongPressStarted() { playerFragment?.onLongPressStarted() }
            override fun onLongPressEnded() { playerFragment?.onLongPressEnded() }
        }
        binding.storyViewPager.setPagingEnabled(false)
        binding.storyViewPager.setOnTouchListener(storyTouchListener)
        binding.storyViewPager.adapter = SinglePageAdapter(fragment, supportFragmentManager)
    }

    override fun onGetPreviousPerson() = finish()

    override fun onGetNextPerson() = finish()

    override fun setTouchable(isTouchable: Boolean) {
        if (this::storyTouchListener.isInitialized) storyTouchListener.isCustomEnabled = isTouchable
    }

    private inner class SinglePageAdapter(private val fragment: StoryPlayerFragment, fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment = fragment

        override fun getCount(): Int = 1

        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position) as StoryPlayerFragment
            playerFragment = item
            return item
        }
    }

    companion object {
        private const val WITH_ID = "withId"
        private const val STORY_ID = "storyId"
        private const val DATE_STRING = "dateString"
        const val REQUEST_CODE = 1101

        /** All stories of one person, opened from the profile; the profile refreshes on return. */
        fun startStoryPlayer(activity: Activity, fragment: Fragment, withId: String) {
            fragment.startActivityForResult(
                Intent(activity, SinglePersonStoryHolderActivity::class.java).putExtra(WITH_ID, withId),
                REQUEST_CODE
            )
        }

        /** One story by id, opened from a story message in a chat. */
        fun startStoryPlayer(context: Context, withId: String, storyId: String) {
            context.startActivity(
                Intent(context, SinglePersonStoryHolderActivity::class.java)
                    .putExtra(WITH_ID, withId)
                    .putExtra(STORY_ID, storyId)
            )
        }

        /** The signed-in user's stories of one day, opened from the story history. */
        fun startStoryPlayer(activity: Activity, withId: String, date: Date) {
            activity.startActivity(
                Intent(activity, SinglePersonStoryHolderActivity::class.java)
                    .putExtra(WITH_ID, withId)
                    .putExtra(DATE_STRING, HolaAppUtils.getDateFormat().format(date))
            )
        }
    }
}
