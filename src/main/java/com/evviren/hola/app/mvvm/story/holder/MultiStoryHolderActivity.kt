/*
 * Shows a horizontally swiped pager of story players, one MultiStoryPlayerFragment per story id
 * from the launch intent, and hands back the viewed, deleted and boosted ids when it closes.
 * getExtras reads the ids, start id, last story date and viewing type, then setViewPager builds
 * the adapter and selects the start page after a short delay. Page changes pause, stop and resume
 * the tracked fragments and, near the end of the loaded pages, ask StoryRepository for more ids.
 * Its LiveData appends those ids to the adapter and updates the date used for the next request.
 * currentFragment and the navigation callbacks read the adapter's position-keyed map of live
 * fragments, so they need the page at currentPosition to be instantiated.
 */
package com.evviren.hola.app.mvvm.story.holder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityStoryPlayerBinding
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.story.MultiStoryPlayerFragment
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.ui.MultiStoryTouchListener
import java.util.Date
import timber.log.Timber

class MultiStoryHolderActivity : StoryPlayerHolderActivity() {
    private lateinit var binding: ActivityStoryPlayerBinding
    /**
     * Index of the page treated as shown; set during setup and in onPageSelected, and used to look
     * up currentFragment.
     */
    var currentPosition: Int = 0
    /**
     * Date string passed to getMoreStories; starts from the intent and, outside highlight mode, is
     * replaced by each value the repository publishes.
     */
    var lastStoryDate: String? = null
    /**
     * Remembers the date already requested, so onPageSelected asks for each date at most once.
     */
    var lastRequestedStoryDate: String? = null

    /**
     * Becomes true only after the pager is built; onPause and onResume skip fragment calls until
     * then.
     */
    var isInitialized = false
    private var storyViewingType: StoryViewingType? = null

    lateinit var storyTouchListener: MultiStoryTouchListener

    var storyRepository = StoryRepository()

    override var isMultiStoryHolder = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityStoryPlayerBinding
        initView()
    }

    private fun initView() {
        // getExtras must run first because initializeObservers checks storyViewingType, which only
        // getExtras sets.
        getExtras()
        initializeObservers()
    }

    private fun initializeObservers() {
        storyRepository.moreStoryIdsLiveData
            .observe(this) { moreStoryIdList: ArrayList<String>? ->
                if (moreStoryIdList.isNullOrEmpty().not()) {
                    if (binding.storyViewPager.adapter is StoryPagerAdapter) {
                        (storyPagerAdapter).insertFragments(moreStoryIdList!!)
                    }
                }
            }

        // Highlights never request more stories, so their date updates are not observed.
        if (storyViewingType != StoryViewingType.HIGHLIGHT){
            storyRepository.lastStoryDateLiveData
                .observe(this) { lastStoryDate = it }
        }
    }

    private fun getExtras() {
        intent.extras?.run {
            if (containsKey(STORY_IDS)) {
                getStringArrayList(STORY_IDS)?.let { storyIdList ->
                    val firstPosition =
                        if (containsKey(CURRENT_ID)) storyIdList.indexOf(getString(CURRENT_ID)) else 0

                    lastStoryDate = getString(LAST_STORY_DATE)
                    storyViewingType = getSerializable(STORY_VIEWING_TYPE) as StoryViewingType?

                    setViewPager(storyIdList, firstPosition)

                    isInitialized = true
                }
            } else {
                // Without STORY_IDS, or without any extras, the activity closes at once and finish
                // returns only empty sets.
                finish()
            }
        } ?: finish()
    }

    override fun onGetPreviousPerson() {
        // On the first page going back closes the player; otherwise the previous page is selected
        // with animation and its story timer restarted.
        if (currentPosition > 0) {
            binding.storyViewPager.setCurrentItem(currentPosition - 1, true)
            (storyPagerAdapter)
                .getRegisteredFragment(binding.storyViewPager.currentItem)
                .storyTimerManager
                .resetStoryTime()
        } else {
            finish()
        }
    }

    override fun onGetNextPerson() {
        // Mirrors onGetPreviousPerson: from the last page the player closes instead of advancing.
        if (currentPosition < binding.storyViewPager.adapter!!.count - 1) {
            binding.storyViewPager.setCurrentItem(currentPosition + 1, true)
            (storyPagerAdapter)
                .getRegisteredFragment(binding.storyViewPager.currentItem)
                .storyTimerManager
                .resetStoryTime()
        } else {
            finish()
        }
    }

    /**
     * Makes the first onResume after creation leave the player alone; only later resumes call
     * onResumePlayer.
     */
    private var firstLaunch = true
    override fun onPause() {
        super.onPause()
        if (isInitialized) {
            // Pauses every tracked fragment, including offscreen neighbours, not only the current
            // one.
            pauseEveryFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInitialized && !firstLaunch) {
            currentFragment.onResumePlayer()
        }
        firstLaunch = false
    }

    private fun setViewPager(storyIdList: ArrayList<String>, startPosition: Int) {
        storyTouchListener = this@MultiStoryHolderActivity.ViewPagerTouchListener()
        binding.storyViewPager.let { viewPager ->
            currentPosition = startPosition
            // Keeps up to five pages on each side alive, so registeredFragments can hold up to
            // eleven fragments.
            viewPager.offscreenPageLimit = 5
            viewPager.setPageTransformer(true, CubeOutTransformer())
            viewPager.setOnTouchListener(storyTouchListener)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                    when (state) {
                        // While the user drags, every fragment pauses and taps are ignored; once
                        // scrolling settles, the current fragment restarts its timer and playback
                        // and taps work again.
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            pauseEveryFragment()
                            storyTouchListener.isCustomEnabled = false
                        }
                        ViewPager.SCROLL_STATE_IDLE -> {
                            currentFragment.run {
                                storyTimerManager.resetStoryTime()
                                onResumePlayer()
                            }
                            storyTouchListener.isCustomEnabled = true
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    Timber.i("MSPF-> $position")
                    currentPosition = position

                    // Stopping all fragments and then resuming only the selected one leaves
                    // exactly one story active.
                    stopEveryFragment()
                    currentFragment.onResumeStoryFragment()
                    // Counts live fragments rather than total pages; for example, with 11
                    // registered the check below fires from position 8 upward.
                    val registeredFragmentCount = storyPagerAdapter.getRegisteredFragmentCount()

                    // Near the end of the loaded pages: request the next batch once per date
                    if (currentPosition >= registeredFragmentCount - 3) {
                        if (lastStoryDate != null
                            && lastStoryDate != lastRequestedStoryDate
                        ) {
                            lastRequestedStoryDate = lastStoryDate
                            storyRepository.getMoreStories(lastStoryDate!!)
                        }
                    }
                    // Records the id by absolute position in storyIdList, the same list object the
                    // adapter extends and trims.
                    storyViewedList.add(storyIdList[currentPosition])
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })

            // The adapter is built on storyIdList itself, so insertFragments and deleteFragment
            // change this list.
            viewPager.adapter = StoryPagerAdapter(storyIdList, supportFragmentManager)
            // The start page is set 100 ms after the adapter is attached; until then
            // currentPosition already holds the target while the pager still shows page 0.
            Handler().postDelayed({
                LogManager.crashlyticsLog(Log.INFO, viewPager::class.java.name, "Set currentItem to position: $currentPosition")
                if (viewPager.currentItem == currentPosition) {
                    storyViewedList.add(storyIdList[currentPosition])
                }
                viewPager.currentItem = currentPosition
            }, 100)
        }
    }

    private fun pauseEveryFragment() {
        storyPagerAdapter.getRegisteredFragments().valueIterator().forEach {
            it.onPauseStoryFragment()
        }
    }

    private fun stopEveryFragment() {
        storyPagerAdapter.getRegisteredFragments().valueIterator().forEach {
            it.onStopStoryFragment()
        }
    }

    /**
     * Turns off both tap handling and swiping together, or turns both back on.
     */
    override fun setTouchable(isTouchable: Boolean) {
        storyTouchListener.isCustomEnabled = isTouchable
        setViewPagerTouchable(isTouchable)
    }

    private fun setViewPagerTouchable(isTouchable: Boolean) {
        binding.storyViewPager.setPagingEnabled(isTouchable)
    }

    /**
     * Reads the live fragment at currentPosition from the adapter's map, so that page must already
     * be instantiated.
     */
    val currentFragment: MultiStoryPlayerFragment
        get() = storyPagerAdapter.getRegisteredFragment(currentPosition)

    fun isVisible(id: String): Boolean {
        // An id absent from storyIds gives index -1 and therefore false.
        val isVisible = currentPosition == storyPagerAdapter.storyIds.indexOf(id)
        Timber.i("MSPF-> (story_view_pager.adapter as StoryPagerAdapter).storyIds: ${storyPagerAdapter.storyIds}")
        Timber.i("MSPF-> (story_view_pager.adapter as StoryPagerAdapter).storyIds.indexOf(id): ${storyPagerAdapter.storyIds.indexOf(id)}")
        Timber.i("MSPF-> currentPosition: $currentPosition")
        Timber.i("MSPF-> isVisible: $isVisible")
        return isVisible
    }

    /**
     * Moves to the next page, or closes on the last one, before the id is dropped from the list
     * and the adapter notified.
     */
    fun onDeleteStory(storyId: String) {
        storyDeletedList.add(storyId)
        onGetNextPerson()
        storyPagerAdapter.deleteFragment(storyId)
    }

    fun onBoostStory(storyId: String) {
        storyBoostedList.add(storyId)
    }

    private val storyPagerAdapter: StoryPagerAdapter
        get() = binding.storyViewPager.adapter as StoryPagerAdapter

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the primary page reach the resumed lifecycle
     * state.
     */
    inner class StoryPagerAdapter(
        val storyIds: ArrayList<String>,
        fragmentManager: FragmentManager
    ) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Keyed by adapter position; filled in instantiateItem and cleared in destroyItem, so it
         * holds only live pages.
         */
        private val registeredFragments: SparseArray<MultiStoryPlayerFragment> = SparseArray()

        override fun getItem(position: Int): Fragment {
            // Highlight mode builds each player with isFromHighlight set; every other mode builds
            // it from the story id alone.
            return if (storyViewingType == StoryViewingType.HIGHLIGHT) {
                MultiStoryPlayerFragment.newInstance(
                    storyId = storyIds[position],
                    highlightViewType = true
                )
            } else {
                MultiStoryPlayerFragment.newInstance(
                    storyId = storyIds[position]
                )
            }
        }

        override fun getCount(): Int {
            return storyIds.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun insertFragments(storyIds: ArrayList<String>) {
            Timber.d("MSHA -> insertFragments call : ${storyIds.size}")

            // Appends to the end of the shared list, so the pages already created keep their
            // positions.
            this.storyIds.addAll(storyIds)
            notifyDataSetChanged()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns the fragment already attached for this position or a newly created
            // one, and either way it is recorded in the map.
            val fragment = super.instantiateItem(container, position) as MultiStoryPlayerFragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun getRegisteredFragment(position: Int): MultiStoryPlayerFragment {
            Timber.d("MSHA -> size: ${storyIds.size}, position: $position, registeredFragSize: ${registeredFragments.size()}")

            return registeredFragments.get(position)
        }

        fun getRegisteredFragments(): SparseArray<MultiStoryPlayerFragment> {
            return registeredFragments
        }

        fun getRegisteredFragmentCount(): Int {
            return registeredFragments.size()
        }

        /**
         * Removes the first matching id from the shared list, which shrinks getCount by one. The
         * page shown, already moved on past the deleted story, moves back into its place.
         */
        fun deleteFragment(storyId: String) {
            if (storyIds.indexOf(storyId) < currentPosition) currentPosition--
            storyIds.remove(storyId)
            notifyDataSetChanged()
            binding.storyViewPager.setCurrentItem(currentPosition, false)
        }

        /**
         * A page stays while its story still stands at its position; the pages from a deleted
         * story on are built again for the stories that moved into their places.
         */
        override fun getItemPosition(`object`: Any): Int {
            val fragment = `object` as MultiStoryPlayerFragment
            val position = registeredFragments.keyAt(registeredFragments.indexOfValue(fragment))
            return if (storyIds.getOrNull(position) == fragment.arguments?.getString("storyId")) POSITION_UNCHANGED else POSITION_NONE
        }
    }

    /**
     * Returns result code 1101 with the three id sets; story_user_id is added only when the pager
     * has its adapter.
     */
    override fun finish() {
        val resultIntent = Intent().apply {
            putExtra("story_viewed_list", storyViewedList)
            putExtra("story_deleted_list", storyDeletedList)
            putExtra("story_boosted_list", storyBoostedList)
            // The pager has no adapter when the activity is closed before it was set up
            if (binding.storyViewPager.adapter is StoryPagerAdapter) {
                putExtra("story_user_id", currentFragment.storyPlayerOwnerId)
            }
        }
        setResult(1101, resultIntent)
        super.finish()
    }

    /**
     * Sets, so viewing the same story again records its id only once.
     */
    private val storyViewedList = HashSet<String>()
    private val storyDeletedList = HashSet<String>()
    private val storyBoostedList = HashSet<String>()
    override var layoutId: Int = R.layout.activity_story_player

    /**
     * Back presses go to the current fragment instead of closing the activity directly.
     */
    override fun onBackPressed() {
        currentFragment.onBackPressed()
    }

    /**
     * Its touchable fragment always resolves to the current page, and assignments to it are
     * ignored; exiting from a fragment closes the activity.
     */
    private inner class ViewPagerTouchListener : MultiStoryTouchListener() {
        override var touchableFragment: MultiStoryPlayerFragment
            get() = currentFragment
            set(_) {}

        override fun onFragmentExit() {
            finish()
        }
    }

    companion object {
        const val STORY_VIEWING_TYPE = "story_viewing_type"

        /**
         * Of these values, only HIGHLIGHT changes behaviour here.
         */
        enum class StoryViewingType {
            USER_STORIES, SINGLE_STORY, STORY_HISTORY, HIGHLIGHT
        }

        /**
         * Launches with plain startActivity, so the caller gets no result back.
         */
        fun startStoryPlayer(
            context: Context,
            currentStoryId: String,
            storyIds: ArrayList<String>,
            lastStoryDate: Date
        ) {

            context.startActivity(Intent(context, MultiStoryHolderActivity::class.java).apply {
                putExtra(CURRENT_ID, currentStoryId)
                putExtra(STORY_IDS, storyIds)
                putExtra(LAST_STORY_DATE, HolaAppUtils.getDateFormat().format(lastStoryDate))
            })
        }

        /**
         * Launches with request code 1100; the date is formatted with HolaAppUtils.dateFormat and
         * read back as the lastStoryDate string.
         */
        fun startStoryPlayer(
            fragment: Fragment,
            currentStoryId: String,
            storyIds: ArrayList<String>,
            lastStoryDate: Date?
        ) {

            fragment.startActivityForResult(
                Intent(fragment.context, MultiStoryHolderActivity::class.java).apply {
                    putExtra(CURRENT_ID, currentStoryId)
                    putExtra(STORY_IDS, storyIds)
                    lastStoryDate?.let { putExtra(LAST_STORY_DATE, HolaAppUtils.getDateFormat().format(it)) }
                }, 1100
            )
        }

        /**
         * Passes no date, so lastStoryDate stays null and highlight viewing never requests more
         * stories.
         */
        fun startStoryPlayer(
            fragment: ProfileFragment,
            currentStoryId: String,
            storyIds: ArrayList<String>
        ) {

            fragment.getActivityLauncher().launch(
                Intent(fragment.context, MultiStoryHolderActivity::class.java).apply {
                    putExtra(CURRENT_ID, currentStoryId)
                    putExtra(STORY_IDS, storyIds)
                    putExtra(STORY_VIEWING_TYPE, StoryViewingType.HIGHLIGHT)
                }
            )
        }

        const val STORY_IDS = "story_ids"
        const val CURRENT_ID = "current_id"
        const val LAST_STORY_DATE = "last_story_date"
    }
}
