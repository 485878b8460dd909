/*
 * Shows a promotional subscription dialog with a countdown message, an auto-scrolling banner pager
 * and a confetti screen behind it. newInstance packs the popover id and expiry time into
 * arguments; onViewCreated then runs init, which logs an event, reads those arguments and builds
 * the views in a fixed order. Opening the dialog starts KonfettiActivity, and dismissing it posts
 * a close signal through SharedLiveData and reports the popover id to the injected popoverManager,
 * so the confetti screen lives exactly as long as the dialog.
 */
package com.evviren.hola.app.mvvm.subpromotion

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.DialogFragmentSubPromotionBinding
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.subscriptions.AutoScrollPagerAdapter
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.konfetti.KonfettiActivity
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

class SubPromotionDialogFragment : BaseDialogFragment<EmptyViewModel>() {
    
    @Inject lateinit var popoverManager: PopoverManager
    private val resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }
    private lateinit var binding: DialogFragmentSubPromotionBinding
    /**
     * Stays 0 when no arguments are set, which makes the message count days against Date(0).
     */
    private var expiresAtInMillis: Long = 0L
    private lateinit var popoverId: String

    private val emptyViewModel: EmptyViewModel by lazy {
        // The lambda is never null, so the factory branch is the one always taken.
        val viewModelFunction: (() -> EmptyViewModel)? = { EmptyViewModel() }
        if (viewModelFunction == null) {
            ViewModelProvider(this).get(EmptyViewModel::class.java)
        } else {
            ViewModelProvider(this, BaseViewModelFactory(viewModelFunction))
                .get(EmptyViewModel::class.java)
        }
    }

    override val viewModel: EmptyViewModel get() {
        return emptyViewModel
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // viewModelBinder is populated by super.onCreateView, so the super call must run before
        // this line.
        binding = viewModelBinder.binding as DialogFragmentSubPromotionBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override val layoutResId: Int get() {
        return R.layout.dialog_fragment_sub_promotion
    }

    private fun init() {
        EventManager.sendEvent("display_promotional_subscription_popover")
        // Must come before setDynamicViewComponents, whose message reads expiresAtInMillis.
        getArgs()
        setDynamicViewComponents()
        setClickListeners()
        initViewPager()
        initKonfetti()
    }

    private fun getArgs() {
        arguments?.let {
            expiresAtInMillis = it.getLong(EXPIRES_AT_IN_MILLIS, 0L)
            // popoverId is lateinit and only set here, so it relies on arguments being present,
            // which newInstance always provides.
            popoverId = it.getString(POPOVER_ID, "")
        }
    }

    private fun setDynamicViewComponents() {
        // The day count between now and the expiry date is inserted into the subpromotion_message
        // format string.
        binding.tvMessage.text = getString(R.string.subpromotion_message, resourceManager.getDayDifference(Date(expiresAtInMillis)))
    }

    private fun setClickListeners() {
        binding.btnDoneSubPromotion.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewPager() {
        binding.viewPagerSubPromotion.adapter = AutoScrollPagerAdapter(childFragmentManager, true)
        binding.tabsSubPromotion.let {
            it.setupWithViewPager(binding.viewPagerSubPromotion)
            // The first child of the tab layout is the strip that holds one view per page; each is
            // resized to a size-by-size square with margins on both sides, turning the tabs into
            // page indicator dots.
            val tabStrip: ViewGroup = it.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount){
                val margin = resources.getDimension(R.dimen.subscription_banner_tabs_margin).toInt()
                val size = resources.getDimension(R.dimen.subscription_banner_tabs_size).toInt()
                val tab: View = tabStrip.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = margin
                layoutParams.marginStart = margin
                layoutParams.width = size
                layoutParams.height = size
                tab.layoutParams = layoutParams
                it.requestLayout()
            }
        }
        // Pages advance every 3000 ms and wrap from the last page back to the first.
        binding.viewPagerSubPromotion.startAutoScroll()
        binding.viewPagerSubPromotion.setInterval(3000L)
        binding.viewPagerSubPromotion.setCycle(true)
    }

    private fun initKonfetti() {
        KonfettiActivity.start(requireContext())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted rather than set so it can be called from any thread; observers receive it on the
        // main thread.
        SharedLiveData.shouldCloseKonfettiActivity.postValue(true)
        // Reports the id that getArgs read from the arguments, so the dismissal is tied to the
        // popover that opened this dialog.
        popoverManager.onSubPromotionDismissed(popoverId)
        super.onDismiss(dialog)
    }

    companion object {
        private const val EXPIRES_AT_IN_MILLIS = "EXPIRES_AT_IN_MILLIS"
        private const val POPOVER_ID = "POPOVER_ID"
        /**
         * The Date is stored as epoch milliseconds and turned back into a Date in
         * setDynamicViewComponents.
         */
        fun newInstance(popoverId: String, expiresAt: Date): SubPromotionDialogFragment {
            var bundle = Bundle().apply {
                putLong(EXPIRES_AT_IN_MILLIS, expiresAt.time)
                putString(POPOVER_ID, popoverId)
            }
            return SubPromotionDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
