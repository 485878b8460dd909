/*
 * Shows a full-page bottom sheet where a broadcaster picks a stream language and starts a live
 * stream. onCreate injects the view-model factory and builds the view model, then onCreateView
 * inflates the binding, seeds the language from the device locale, subscribes to events and
 * results, and wires the buttons. The current language code is shared state: RxBus language events
 * overwrite it, and the start button sends it to the view model. A successful start response opens
 * the broadcaster activity and dismisses the sheet.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BroadcasterStreamBundleData
import com.evviren.hola.app.databinding.FragmentLiveStreamStartBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class LiveStreamStartFragment : FullPageBottomSheetDialogFragment() {

    private lateinit var binding: FragmentLiveStreamStartBinding
    /**
     * Set by checkLanguage during onCreateView, before any click handler can read it, and replaced
     * whenever a LanguageSelectedEvent arrives.
     */
    private lateinit var currentLanguage: String

    /**
     * Holds the RxBus subscription; it is cleared in onDestroyView so the listener does not
     * outlive the view.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>
    private lateinit var viewModel: LiveStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because viewModelFactory is lateinit and reading it
        // earlier would throw.
        HolaApp.getAppComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory.get())[LiveStreamViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentLiveStreamStartBinding.inflate(inflater, container, false)
        // Order matters: binding is assigned above, and checkLanguage must set currentLanguage
        // before the start button can send it.
        checkLanguage()
        observeObservables()
        initView()
        return binding.root
    }

    private fun checkLanguage() {
        val context = requireContext()
        currentLanguage = Locale.getDefault().language

        binding.languageEmoji.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.getColorFromRes(R.color.white))
        }

        binding.languageContent.background = GradientDrawable().apply {
            DrawableUtil.setAttributes(
                this,
                context,
                R.color.indigo_two, 14f
            )
        }
        setLanguageSelectContent()
    }

    private fun setLanguageSelectContent() {
        // Pairs the language with a country from LiveStreamUtil so flagEmoji has a region to draw,
        // while displayLanguage names the language in the default locale.
        val locale = Locale(
            currentLanguage,
            LiveStreamUtil.getLocaleCountryFromLanguage(currentLanguage)
        )
        binding.languageEmoji.text = locale.flagEmoji()
        binding.languageText.text = locale.displayLanguage
    }

    private fun initView() {
        binding.headerText2.text = context?.getString(
            R.string.live_stream_start_header_2,
            context?.getString(R.string.app_name)
        )

        // take(1) ends the flow after the first tap, so dismiss is requested only once.
        binding.cancelText
            .clicks()
            .take(1)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleScope())

        binding.startButton.apply {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    context.getColorFromRes(R.color.feel_like_a_star_btn_start_color),
                    context.getColorFromRes(R.color.red)
                )
            )
            // Rounds the corners by 20 dp converted to pixels, and the next line adds a 2 dp white
            // border.
            gradientDrawable.cornerRadius = 20f.dpToPx().toFloat()
            gradientDrawable.setStroke(2f.dpToPx(), context.getColorFromRes(R.color.white))

            background = gradientDrawable
        }.clicks()
            .throttleFirst(1000)
            .onEach {
                // throttleFirst(1000) lets only the first tap in each one-second window through,
                // so a double tap sends one start request. The language is read at tap time, so a
                // later selection is the one used.
                viewModel.startLiveStream(currentLanguage)
            }
            .launchIn(viewLifecycleScope())

        binding.tipsButton.apply {
            background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this,
                    context,
                    R.color.opacity30Black,
                    20f
                )
            }
        }.clicks()
            .throttleFirst()
            .onEach {
                // Uses childFragmentManager so the tips dialog is managed by this sheet rather
                // than by the activity.
                TipsAndTricksFragment.show(childFragmentManager)
            }
            .launchIn(viewLifecycleScope())

        binding.languageContent
            .clicks()
            .throttleFirst()
            .onEach {
                StreamSelectLanguageFragment.show(childFragmentManager)
            }
            .launchIn(viewLifecycleScope())

    }

    private fun observeObservables() {

        // Runs for every selection made in the language picker and redraws the flag and name from
        // the new code.
        RxBus.listen(LanguageSelectedEvent::class.java)
            .subscribe {
                currentLanguage = it.languageCode
                setLanguageSelectContent()
            }
            .addTo(compositeDisposable)

        viewModel.startResponse.observe(viewLifecycleOwner){
            // Copies the stream's id, language and user id into the bundle data that opens the
            // broadcaster screen, then dismisses the sheet so it does not remain behind that
            // screen.
            val stream = it.data.stream
            BroadcasterLiveStreamActivity.start(requireContext(), BroadcasterStreamBundleData(
                streamId = stream.id,
                language = stream.language,
                fromId = stream.userId
            ))
            dismiss()
        }
        viewModel.couldNotStartStream.observe(viewLifecycleOwner) { }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so a recreated view can add its
        // subscription again.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "LiveStreamStartFragment"

        fun show(activity: FragmentActivity) {
            // Shows a new instance each call, using TAG as the fragment tag in the activity's
            // fragment manager.
            LiveStreamStartFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
