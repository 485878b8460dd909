/*
 * Shows a photo's reactions as tabs, with one 'all' tab plus one tab for each reaction type that
 * has a nonzero count, each tab backed by a listing page in a view pager. On view creation the
 * fragment takes its binding from the base class and subscribes to the view model's reaction-count
 * LiveData. It then reads photo_id and current_user_id from its arguments and asks the view model
 * for the counts; if there are no arguments or no photo_id, it pops itself off the back stack.
 * When the counts arrive, tabs and pages are built in the same order, so a tab's position always
 * equals its page index. The fragment also serves as the ReactionsDependencyProvider handed to its
 * own ReactionsViewModel.
 */
package com.evviren.hola.app.mvvm.reactions

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ReactionCounts
import com.evviren.hola.app.databinding.FragmentReactionsBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository

class ReactionsFragment : BaseFragment<ReactionsViewModel>(), ReactionsDependencyProvider {


    override val layoutResId: Int
        get() = R.layout.fragment_reactions

    private lateinit var binding: FragmentReactionsBinding
    /**
     * Both ids stay empty until initView reads them from the arguments; user returns userId, so
     * the view model sees an empty id before then.
     */
    var photoId: String = ""
    var userId: String = ""

    override val resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    override val user: String
        get() = userId

    override val reactionsRepository: ReactionsRepository by lazy {
        ReactionsRepository()
    }

    override val sliderRepository: ProfilePhotoSliderRepository by lazy {
        ProfilePhotoSliderRepository()
    }


    /**
     * Built on first access by a factory that passes this fragment as the dependency provider,
     * which gives the view model the repositories and resource manager declared above.
     */
    override val viewModel: ReactionsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory<ReactionsViewModel> { ReactionsViewModel(this@ReactionsFragment) })
            .get(ReactionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is read only after super.onCreateView has run, and the cast expects the
        // binding generated for fragment_reactions, the layout named by layoutResId.
        binding = viewModelBinder.binding as FragmentReactionsBinding
        initView()
        return binding.root
    }

    /**
     * reactionCounts must be non-null here, since the !! on the filtered list throws otherwise.
     */
    private fun setUpReactionTabs(reactionCounts: ReactionCounts?) {
        val viewPagerList = mutableListOf<ReactionsListingFragment>()
        binding.reactionsToolbar.setNavigationOnClickListener { fragmentManager?.popBackStack() }
        val viewPager = binding.reactionsViewPager
        val tabLayout = binding.reactionsTabLayout
        tabLayout.removeAllTabs()
        reactionCounts?.init()
        // Reactions with a zero count get no tab; for example, the pairs (A,3), (B,0), (C,1) yield
        // the tabs All, A and C at positions 0, 1 and 2.
        val itemsOfInterestList = reactionCounts?.pairedList?.filter { it.second != 0 }
        tabLayout.addTab(
            tabLayout.newTab()
                .setCustomView(createReactionView(null, reactionCounts?.total.toString()))
        )
        // The first page lists all reactions, using a null filter, and pairs with the 'all' tab at
        // position 0.
        viewPagerList.add(ReactionsListingFragment.newInstance(photoId, userId, null))
        //Now creating tabs as per reaction present
        for (item in itemsOfInterestList!!) {
            // Each tab is tagged with its reaction value, and its page is added at the same index
            // just below, so tabs and pages stay aligned.
            val reaction = tabLayout.newTab()
                .setCustomView(createReactionView(item.first.value, item.second.toString()))
                .setTag(item.first.value)
            tabLayout.addTab(reaction)
            viewPagerList.add(
                ReactionsListingFragment.newInstance(
                    photoId,
                    userId,
                    item.first.value
                )
            )
        }
        val adapter = ReactionsTabAdapter(childFragmentManager, viewPagerList)
        viewPager.adapter = adapter
        // Together with the tab listener below, this keeps tabs and pages in sync in both
        // directions: swiping moves the selected tab, and selecting a tab moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //Do Nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //Do Nothing
            }
        })

    }

    private fun createReactionView(
        reaction: String?,
        reactionCount: String
    ): View {
        val tabLayout = LinearLayout(requireContext())
        tabLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tabLayout.orientation = LinearLayout.HORIZONTAL
        val textOrImageParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Converts 4dp to pixels for the current screen density; for example, it gives 8px at a
        // density of 2.0.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        ).toInt()
        textOrImageParams.setMargins(margin, 0, margin, 0)
        // A non-null reaction draws its icon followed by a white count, while null draws the 'all'
        // label and the count in mango.
        reaction?.let {
            val reactionView = ImageView(requireContext()).apply {
                setImageResource(
                    ReactionUtils.getReactionImageSource(reaction)
                )
            }
            // Both the width and the height of the icon come from the same 19dp dimension, so the
            // icon is square.
            val width = ResourceManager(requireContext()).getDimen(R.dimen.dimen_19_dp).toInt()
            val height = ResourceManager(requireContext()).getDimen(R.dimen.dimen_19_dp).toInt()
            val reactionViewParams = LinearLayout.LayoutParams(width, height)
            reactionViewParams.gravity = Gravity.CENTER
            reactionView.layoutParams = reactionViewParams
            tabLayout.addView(reactionView)

            val textView = TextView(requireContext())
            textView.text = reactionCount
            textView.setTextColor(resources.getColor(R.color.white))
            textView.layoutParams = textOrImageParams
            // If the font cannot be loaded, the exception is swallowed and the text keeps the
            // default typeface; the same holds for the other two text views below.
            try {
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)

            } catch (e: Exception) {
                //Do Nothing
            }
            textView.gravity = Gravity.CENTER
            tabLayout.addView(textView)
        } ?: run {
            val textView = TextView(requireContext())
            textView.text = resources.getString(R.string.reactions_all)
            textView.setTextColor(resources.getColor(R.color.mango))
            textView.layoutParams = textOrImageParams
            try {
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)

            } catch (e: Exception) {
                //Do Nothing
            }
            textView.gravity = Gravity.CENTER
            tabLayout.addView(textView)

            val textView1 = TextView(requireContext())
            textView1.text = reactionCount
            textView1.setTextColor(resources.getColor(R.color.mango))
            textView1.layoutParams = textOrImageParams

            try {
                textView1.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)

            } catch (e: Exception) {
                //Do Nothing
            }
            textView1.gravity = Gravity.CENTER
            tabLayout.addView(textView1)
        }
        // The tag is null for the 'all' tab.
        tabLayout.tag = reaction
        return tabLayout
    }

    private fun initView() {
        // The observer is registered before getReactionCounts is called, so the counts that this
        // request produces reach setUpReactionTabs.
        initializeObservers()
        arguments?.run {
            // With no arguments or no photo_id, no request is made and the fragment leaves through
            // the back stack.
            if (containsKey("photo_id")) {
                photoId = getString("photo_id", "")
                userId = getString("current_user_id", "")
                viewModel.getReactionCounts(photoId)
            } else {
                fragmentManager?.popBackStack()
            }
        } ?: run {
            fragmentManager?.popBackStack()
        }
    }

    fun initializeObservers() {
        // The observer is tied to the view lifecycle, so tab setup stops with the view; only the
        // second element of each emitted pair is used.
        viewModel.reactionCountsLiveData
            .observe(viewLifecycleOwner) { setUpReactionTabs(it.second.reactions) }
    }
}
