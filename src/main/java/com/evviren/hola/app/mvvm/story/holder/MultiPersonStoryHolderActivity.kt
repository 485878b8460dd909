/*
 * Plays stories for several people in a swipeable pager with a cube transition, one
 * StoryPlayerFragment per user id, built from the "withId" extra set by startStoryPlayer. The
 * previous and next callbacks step one page, and the activity finishes when stepping past either
 * end. A touch listener handles in-story gestures; it is switched off while the user drags between
 * pages and back on once the pager is idle. The adapter records live fragments by position, so
 * getCurrentFragment can reach the one on screen.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.ui.StoryTouchListener

class MultiPersonStoryHolderActivity : StoryPlayerHolderActivity() {
    override var layoutId: Int = R.layout.activity_story_player
    private lateinit var binding: ActivityStoryPlayerBinding
    /**
     * Follows the pager's selected page; onPageSelected updates it after swipes.
     */
    var currentPosition: Int = 0
    /**
     * Assigned in setViewPager, so setTouchable must not run before the pager is built.
     */
    lateinit var storyTouchListener: StoryTouchListener

    override var isMultiStoryHolder: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityStoryPlayerBinding
        getExtras()
    }

    private fun getExtras() {
        // Missing extras or a missing "withId" key close the activity. A null value under the key
        // leaves the pager without an adapter.
        intent.extras?.run {
            when {
                containsKey("withId") -> {
                    getString("withId")?.run {
                        // The same id fills all three entries, so the pager shows three pages for
                        // that one user.
                        val list = ArrayList<String>().apply {
                            add(this@run)
                            add(this@run)
                            add(this@run)
                        }
                        setViewPager(list)
                    }
                }
                else -> finish()
            }
        } ?: finish()
    }

    override fun onGetPreviousPerson() {
        // Page 0 has no previous page, so stepping back from it finishes the activity.
        if (currentPosition > 0) {
            currentPosition--
            binding.storyViewPager.setCurrentItem(currentPosition, true)
        } else finish()
    }

    override fun onGetNextPerson() {
        // With three pages the last index is 2; stepping forward from there finishes the activity.
        if (currentPosition < binding.storyViewPager.adapter!!.count - 1) {
            currentPosition++
            binding.storyViewPager.setCurrentItem(currentPosition, true)
        } else finish()
    }

    private fun setViewPager(userList: ArrayList<String>) {
        storyTouchListener = MultiPersonStoryTouchListener(this)

        binding.storyViewPager.apply {
            setPageTransformer(true, CubeOutTransformer())
            setOnTouchListener(storyTouchListener)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Disabling the listener during a drag keeps a swipe between people from also
                    // reaching the story gesture handling. SETTLING leaves it unchanged, so it
                    // turns back on only at IDLE.
                    when (state) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            storyTouchListener.isCustomEnabled = true
                            Log.d("PagerOnPageChange", "onPageScrollStateChanged: SCROLL_STATE_IDLE")
                        }

                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            storyTouchListener.isCustomEnabled = false
                            Log.d(
                                "PagerOnPageChange",
                                "onPageScrollStateChanged: SCROLL_STATE_DRAGGING"
                            )
                        }

                        ViewPager.SCROLL_STATE_SETTLING -> {
                            Log.d(
                                "PagerOnPageChange",
                                "onPageScrollStateChanged: SCROLL_STATE_SETTLING"
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

            })

            adapter = StoryPagerAdapter(userList, supportFragmentManager)
        }
    }

    /**
     * Turns off story gestures and page swiping together.
     */
    override fun setTouchable(isTouchable: Boolean) {
        storyTouchListener.isCustomEnabled = isTouchable
        setViewPagerTouchable(isTouchable)
    }

    fun setViewPagerTouchable(isTouchable: Boolean) {
        binding.storyViewPager.setPagingEnabled(isTouchable)
    }

    fun getCurrentFragment(): StoryPlayerFragment {
        return (binding.storyViewPager.adapter as StoryPagerAdapter).getRegisteredFragment(binding.storyViewPager.currentItem)
    }

    inner class StoryPagerAdapter(
        private val userIds: ArrayList<String>,
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val registeredFragments = SparseArray<StoryPlayerFragment>()

        override fun getItem(position: Int): Fragment =
            StoryPlayerFragment.newInstance(userIds[position])

        override fun getCount(): Int = userIds.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Registering here rather than in getItem also catches fragments restored from saved
            // state, which super returns without calling getItem.
            val fragment = super.instantiateItem(container, position) as StoryPlayerFragment
            registeredFragments.put(position, fragment)

            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removing the entry before super destroys the fragment keeps the map limited to pages
            // still attached.
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun getRegisteredFragment(position: Int): StoryPlayerFragment {
            return registeredFragments[position]
        }
    }

    companion object {

        fun startStoryPlayer(context: Context, withId: String) {
            (context as Activity).startActivity(Intent(context, MultiPersonStoryHolderActivity::class.java).apply {
                putExtra("withId", withId)
            })
        }
    }

}
