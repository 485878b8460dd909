/*
 * Shows a full-screen bottom sheet dialog where the user picks a gender tab and three switches,
 * then hands the result back through a callback. onCreate inflates the binding, styles the views
 * and builds the tabs in initView, and then restores the previous choice in setInitialData.
 * Tapping apply turns the view state into a BrowseFilterModel. It stores that model in shared
 * preferences under "browse_filter_data" and passes it to onAppliedFilter.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BrowseFilterBottomSheetBinding
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import androidx.core.content.ContextCompat

/**
 * A null filterModel means there is no earlier filter, so the gender tab falls back to a default
 * chosen from isCurrentUserFemale.
 */
class BrowseFilterBottomSheet(context: Context, private val isCurrentUserFemale: Boolean, private val onAppliedFilter: (filter: BrowseFilterModel) -> Unit, private val filterModel: BrowseFilterModel?) : BottomSheetDialog(context)
{

    /**
     * Assigned in onCreate before initView or setInitialData read it.
     */
    private lateinit var binding: BrowseFilterBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = BrowseFilterBottomSheetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // initView must run before setInitialData, because the gender tabs are only added there,
        // and getTabAt on an empty TabLayout returns null.
        initView()
        setInitialData()
        // Opens fully expanded rather than at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setInitialData()
    {
        if (filterModel != null)
        {
            // genderIndex is a tab position in the order Guys=0, Girls=1, Both=2. An out-of-range
            // index gives a null tab, which leaves the current selection unchanged.
            val tab = binding.genderTablayout.getTabAt(filterModel.genderIndex)
            tab?.select()
            binding.onlyPopularSwitch.isChecked = filterModel.onlyPopular
            binding.onlyVipSwitch.isChecked = filterModel.onlyVip
            binding.saveForLaterSwitch.isChecked = filterModel.saveForLater
        }
        else
        {
            // Default gender: a female user gets index 2 (Both), and anyone else gets 1 (Girls).
            val tab = binding.genderTablayout.getTabAt(if (isCurrentUserFemale) 2 else 1)
            tab?.select()
        }
    }

    private fun initView()
    {
        binding.closeButton.setOnClickListener { dismiss() }
        val colorButton = ContextCompat.getColor(context, R.color.white)
        binding.resetText.apply {
            background = DrawableUtil.getGradientDrawable(colorButton, DisplayUtils.dpToPx(10f, context).toFloat())
            setOnClickListener {
                // Reset returns to the same defaults that setInitialData uses when no filter is
                // given.
                val tab: TabLayout.Tab? = binding.genderTablayout.getTabAt(if (isCurrentUserFemale) 2 else 1)
                tab?.select()
                binding.onlyPopularSwitch.isChecked = false
                binding.onlyVipSwitch.isChecked = false
                binding.saveForLaterSwitch.isChecked = false
            }
        }

        val cornerRound = DisplayUtils.dpToPx(15f, context).toFloat()

        binding.genderTablayout.apply {
            val colorBack = ContextCompat.getColor(context, R.color.bg_browse_spotlight)
            background = DrawableUtil.getGradientDrawable(colorBack, cornerRound)

            // A white, rounded rectangle with an aqua stroke, shared by all three tabs as their
            // selected-state background.
            val shape = GradientDrawable()
            shape.setColor(colorButton)
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = cornerRound
            shape.setStroke(DisplayUtils.dpToPx(2f, context).toInt(), ContextCompat.getColor(context, R.color.aqua_marine))

            val tabGuy = newTab().setText(R.string.browse_guys)
            // The StateListDrawable has only a selected state, so unselected tabs show no
            // background of their own over the tab layout's rounded fill.
            tabGuy.view.background = getTabBackground(shape)
            addTab(tabGuy)

            val tabGirl = newTab().setText(R.string.browse_girls)
            tabGirl.view.background = getTabBackground(shape)
            addTab(tabGirl)

            val tabBoth = newTab().setText(R.string.browse_both)
            tabBoth.view.background = getTabBackground(shape)
            addTab(tabBoth)

        }

        // The same drawable instance is set on all three labels.
        val quaternarySwitch = DrawableUtil.getGradientDrawable(colorButton, cornerRound)
        binding.onlyPopularText.background = quaternarySwitch
        binding.onlyVipText.background = quaternarySwitch
        binding.saveForLaterText.background = quaternarySwitch

        binding.applyFilter.apply {
            val shape = GradientDrawable.Orientation.LEFT_RIGHT
            val gradient = GradientDrawable(shape, intArrayOf(ContextCompat.getColor(context, R.color.weird_green), ContextCompat.getColor(context, R.color.greeny_blue)))
            gradient.shape = GradientDrawable.RECTANGLE
            gradient.cornerRadius = cornerRound
            background = gradient

            setOnClickListener {
                // The tab position maps back to genderIndex with the same 0..2 order used when
                // restoring.
                val genderSelectedIndex = binding.genderTablayout.selectedTabPosition
                val onlyPopular = binding.onlyPopularSwitch.isChecked
                val onlyVip = binding.onlyVipSwitch.isChecked
                val saveForLater = binding.saveForLaterSwitch.isChecked
                val filterModel = BrowseFilterModel(genderIndex = genderSelectedIndex, onlyPopular = onlyPopular, onlyVip = onlyVip, saveForLater = saveForLater)
                // The full filter is kept only when saveForLater is on. Otherwise the stored value
                // is replaced by a model with only the default genderIndex set, so the switches
                // are not restored next time.
                if (binding.saveForLaterSwitch.isChecked)
                {
                    val shr = SharedPrefRepository()
                    shr.setObject("browse_filter_data", filterModel)
                }
                else
                {
                    val shr = SharedPrefRepository()
                    shr.setObject("browse_filter_data", BrowseFilterModel(genderIndex = if (isCurrentUserFemale) 2 else 1))
                }
                // The callback always receives the filter the user picked, even when a default was
                // stored instead.
                onAppliedFilter.invoke(filterModel)
                dismiss()
            }
        }
    }

    /**
     * Builds a selector that shows selectedBd only while the tab is selected.
     */
    private fun getTabBackground(selectedBd: Drawable): StateListDrawable
    {
        val selector = StateListDrawable()
        selector.addState(intArrayOf(android.R.attr.state_selected), selectedBd)
        return selector
    }

}
