/*
 * Shows a promo card for one of several apps and opens that app's link when the card is tapped.
 * newInstance puts the app name and URL into the fragment arguments. onViewCreated reads them back
 * and then styles the card, picking its background, image, texts and colors by matching the name
 * against SettingsPromoType constant names. The binding is read from viewModelBinder after the
 * base onCreateView has run. The view model is an empty one, built lazily through a factory.
 */
package com.evviren.hola.app.mvvm.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.SettingsPromoType
import com.evviren.hola.app.databinding.FragmentSettingsPromoBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class SettingsPromoFragment : BaseFragment<EmptyViewModel>() {

    private lateinit var binding: FragmentSettingsPromoBinding
    /**
     * Lazy, so the provider is only asked when getViewModel is first called. The provider keeps
     * the instance in this fragment's ViewModelStore, so later calls get the same EmptyViewModel.
     */
    private val viewModelLazy: Lazy<EmptyViewModel> = lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }
    /**
     * Set only in getBundle during onViewCreated; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appName: String
    private lateinit var url: String

    override val viewModel: EmptyViewModel get() = viewModelLazy.value

    override val layoutResId: Int get() = R.layout.fragment_settings_promo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only holds if the base binding was inflated from fragment_settings_promo, the
        // layout getLayoutResId returns; any other layout throws ClassCastException here.
        binding = viewModelBinder.binding as FragmentSettingsPromoBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBundle must run first, because initView switches on appName and its click listener
        // reads url.
        getBundle()
        initView()
    }

    private fun getBundle() {
        val bundle = requireArguments()
        // requireArguments throws if no arguments were set, and !! throws if a key is missing.
        // Both happen when the fragment is created without newInstance.
        appName = bundle.getString(BUNDLE_PROMO_APP_NAME)!!
        url = bundle.getString(BUNDLE_PROMO_URL)!!
    }

    private fun initView() {
        // The match is on exact, case-sensitive enum names. For example, newInstance("Mambo", url)
        // takes the Mambo branch. A name that matches no case applies no styling, but the click
        // listener below is still set.
        when (appName) {
            // Hola: the title text reuses the button background color, and the button text is
            // white.
            SettingsPromoType.Hola.name -> {
                binding.clSettingsPromo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hola_promo_bg
                    )
                )
                binding.ivPromo.setImageResource(R.drawable.ic_hola_promo)

                binding.tvPromoTitle.apply {
                    text = getString(R.string.hola_promo_title)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.hola_promo_button_bg
                        )
                    )
                }
                binding.tvPromoSubtitle.text = getString(R.string.hola_promo_subtitle)
                binding.tvPromoButton.apply {
                    text = getString(R.string.hola_promo_button)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.hola_promo_button_bg
                        )
                    )
                }
            }
            // Sociable: the button text uses the page background color, set over the Sociable
            // button color.
            SettingsPromoType.Sociable.name -> {
                binding.clSettingsPromo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.sociable_promo_bg
                    )
                )
                binding.ivPromo.setImageResource(R.drawable.ic_sociable_promo)

                binding.tvPromoTitle.apply {
                    text = getString(R.string.sociable_promo_title)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                binding.tvPromoSubtitle.text = getString(R.string.sociable_promo_subtitle)
                binding.tvPromoButton.apply {
                    text = getString(R.string.sociable_promo_button)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sociable_promo_bg
                        )
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sociable_promo_button_bg
                        )
                    )
                }
            }
            // Backgammon: the title and button text are white, and only the background and button
            // colors are specific to it.
            SettingsPromoType.SocialBackgammon.name -> {
                binding.clSettingsPromo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.backgammon_promo_bg
                    )
                )
                binding.ivPromo.setImageResource(R.drawable.ic_backgammon_promo)

                binding.tvPromoTitle.apply {
                    text = getString(R.string.backgammon_promo_title)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                binding.tvPromoSubtitle.text = getString(R.string.backgammon_promo_subtitle)
                binding.tvPromoButton.apply {
                    text = getString(R.string.backgammon_promo_button)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.backgammon_promo_button_bg
                        )
                    )
                }
            }
            // Mambo follows the same white-text pattern as Backgammon, with its own background and
            // button colors.
            SettingsPromoType.Mambo.name -> {
                binding.clSettingsPromo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mambo_promo_bg
                    )
                )
                binding.ivPromo.setImageResource(R.drawable.ic_mambo_promo)

                binding.tvPromoTitle.apply {
                    text = getString(R.string.mambo_promo_title)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                binding.tvPromoSubtitle.text = getString(R.string.mambo_promo_subtitle)
                binding.tvPromoButton.apply {
                    text = getString(R.string.mambo_promo_button)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.mambo_promo_button_bg
                        )
                    )
                }
            }
        }

        // The listener is on the whole card, not only the button, and it is set whichever branch
        // matched.
        binding.clSettingsPromo.setOnClickListener {
            openBrowser(requireContext(), url)
        }
    }

    companion object {
        private const val BUNDLE_PROMO_APP_NAME = "BUNDLE_PROMO_APP_NAME"
        private const val BUNDLE_PROMO_URL = "BUNDLE_PROMO_URL"
        /**
         * This is the only shown way to supply both arguments. appName should be a
         * SettingsPromoType name for the card to be styled.
         */
        fun newInstance(appName: String, url: String): SettingsPromoFragment {
            return SettingsPromoFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_PROMO_APP_NAME, appName)
                    putString(BUNDLE_PROMO_URL, url)
                }
            }
        }
    }
}
