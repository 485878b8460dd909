/*
 * Shows the conversation filter and writes each pick straight into the companion fields as soon as
 * it is tapped or switched, so the picks outlive this sheet and can be read by any code that reads
 * the companion. After every gender or location tap, and on reset, showSelection redraws all
 * options from those fields; that is also how a reopened sheet shows the earlier picks. The view
 * binding exists only between onCreateView and onDestroyView, and showSelection does nothing
 * outside that span. Apply just forwards the click to the listener given through
 * setOnApplyListener, while delete closes the sheet.
 */
package com.evviren.hola.app.mvvm.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evviren.hola.app.databinding.DialogConversationFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The conversation filter: gender (girls, both, guys), everywhere or local, only followed users,
 * and whether to keep the choice. The choice is kept in the companion so the screen reads it on
 * apply; reset goes back to both, everywhere, not followed.
 */
class FilterBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Static state shared by every instance: the values last for the whole process, and two sheets
     * open at once would read and write the same fields.
     */
    companion object {
        const val GENDER_GIRLS = "girls"
        const val GENDER_BOTH = "both"
        const val GENDER_GUYS = "guys"

        /**
         * Always one of the three gender constants, because only the three gender buttons and
         * performReset write it.
         */
        var selectedGender: String = GENDER_BOTH
        var selectedLocal: Boolean = false
        var selectedFollowing: Boolean = false
        /**
         * Only the save switch writes this, and showSelection only draws it back; performReset
         * leaves it alone.
         */
        var save: Boolean = false
    }

    /**
     * Kept only in this instance and not in saved state, so a sheet the system recreates has no
     * listener until one is set again.
     */
    private var onApplyListener: View.OnClickListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; showSelection checks it, so calls
     * outside that span change nothing on screen.
     */
    private var binding: DialogConversationFilterBottomSheetBinding? = null

    fun setOnApplyListener(listener: View.OnClickListener) {
        onApplyListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogConversationFilterBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        // Gender is one of three exclusive values, so each tap replaces it and the redraw dims the
        // other two buttons.
        binding.filterGenderGirls.setOnClickListener { selectedGender = GENDER_GIRLS; showSelection() }
        binding.filterGenderBoth.setOnClickListener { selectedGender = GENDER_BOTH; showSelection() }
        binding.filterGenderGuys.setOnClickListener { selectedGender = GENDER_GUYS; showSelection() }
        binding.filterCountryEverywhere.setOnClickListener { selectedLocal = false; showSelection() }
        binding.filterCountryLocal.setOnClickListener { selectedLocal = true; showSelection() }
        // The switch listeners only store the value; the switch already shows its new state, so no
        // redraw is needed.
        binding.filterFollowingSwitch.setOnCheckedChangeListener { _, checked -> selectedFollowing = checked }
        binding.filterSaveSwitch.setOnCheckedChangeListener { _, checked -> save = checked }
        binding.filterResetButton.setOnClickListener { performReset() }
        binding.filterDeleteButton.setOnClickListener { dismiss() }
        // Does nothing when no listener was set, and the sheet is not dismissed here.
        binding.filterApplyButton.setOnClickListener { onApplyListener?.onClick(it) }
        // Runs after the binding field is assigned; before that, the early return in showSelection
        // would skip the first draw.
        showSelection()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held; a later performReset still
        // updates the fields but draws nothing.
        binding = null
    }

    /**
     * Public so a host can reset without a tap; the save flag is left as it is, and the fields
     * change even when no view exists.
     */
    fun performReset() {
        selectedGender = GENDER_BOTH
        selectedLocal = false
        selectedFollowing = false
        showSelection()
    }

    private fun showSelection() {
        val binding = binding ?: return
        fun mark(view: TextView, selected: Boolean) {
            // Picked options get full opacity and the others half. With gender guys and local
            // true, for example, girls, both and everywhere are drawn at 0.5.
            view.alpha = if (selected) 1f else 0.5f
        }
        mark(binding.filterGenderGirls, selectedGender == GENDER_GIRLS)
        mark(binding.filterGenderBoth, selectedGender == GENDER_BOTH)
        mark(binding.filterGenderGuys, selectedGender == GENDER_GUYS)
        mark(binding.filterCountryEverywhere, !selectedLocal)
        mark(binding.filterCountryLocal, selectedLocal)
        // Setting isChecked fires the switch listeners, which write back the values the fields
        // already hold.
        binding.filterFollowingSwitch.isChecked = selectedFollowing
        binding.filterSaveSwitch.isChecked = save
    }
}
