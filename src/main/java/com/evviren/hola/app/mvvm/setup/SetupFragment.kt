/*
 * Runs a multi-page setup flow in a ViewPager and moves it to the page that matches how far the
 * signed-in user has got. On view creation it gets SetupViewModel and observes its user LiveData,
 * so each emitted user sends changePage to pick a target page through getCurrentPosition. It then
 * requests the spoken languages, attaches the adapter and adds a page listener that updates the
 * step counter, the progress bar and the keyboard. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.evviren.hola.app.mvvm.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.databinding.SetupFragmentBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseFragment
import javax.inject.Inject

class SetupFragment : BaseFragment() {

    lateinit var setupViewModel: SetupViewModel

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    private var _binding: SetupFragmentBinding? = null

    override fun setLayoutId(): Int = R.layout.setup_fragment

    /**
     * The getter throws when _binding is null, which is the case before onCreateView and after
     * onDestroyView.
     */
    private val binding: SetupFragmentBinding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SetupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel = ViewModelProvider(this, viewModeFactory).get(SetupViewModel::class.java)

        // Tied to viewLifecycleOwner, so users are delivered only while the view, and so the
        // binding, exists.
        setupViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            changePage(user!!)
        }
        setupViewModel.getLanguages()
        buildViewPager(childFragmentManager)

        binding.setupViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.indicatorCounter.text = getString(
                        R.string.setupIndicator,
                        position + 1,
                        binding.setupViewPager.adapter?.count ?: 4
                )
                binding.setupProgress.progress = position + 1
                if (position == 0) {
                    // Only the first page shows the keyboard, and every other page hides it.
                    this@SetupFragment.showKeyboard()
                } else {
                    this@SetupFragment.hideKeyboard()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun changePage(loginUser: LoginUser) {
        // Sets the page only when it differs from the current one, so repeated emissions of the
        // same user cause no extra page change.
        setupViewModel.getCurrentPosition(loginUser).also { position ->
            if (position != binding.setupViewPager.currentItem)
                binding.setupViewPager.currentItem = position
        }
    }

    fun onSpeakSent() {
        // Jumps straight to index 3, the page getCurrentPosition returns once every field is
        // filled.
        binding.setupViewPager.currentItem = 3
    }

    private fun buildViewPager(fragmentManager: FragmentManager) {
        // The child fragment manager keeps the page fragments nested inside this fragment's
        // lifecycle.
        binding.setupViewPager.adapter = SetupViewPagerAdapter(fragmentManager)
    }

}
