/*
 * Lists the user's violations: a title by violation type, the violation's date as time ago and
 * its picture. A tap opens the violation sheet, which may offer the removal request.
 */
package com.evviren.hola.app.mvvm.violations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.data.network.response.Violations
import com.evviren.hola.app.databinding.ItemViolationsBinding
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment

class ViolationsAdapter(
    private val violations: MutableList<Violations>,
    private val dependencyProvider: ViolationsDependencyProvider
) : RecyclerView.Adapter<ViolationsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemViolationsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Appends a page after the rows already shown and reports only the inserted range, so existing
     * rows are not rebound; for example, 20 rows plus a page of 10 notifies positions 20 to 29,
     * and an empty page notifies a range of zero.
     */
    fun addData(newViolations: List<Violations>) {
        val start = violations.size
        violations.addAll(newViolations)
        notifyItemRangeInserted(start, newViolations.size)
    }

    override fun getItemCount(): Int = violations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemViolationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads by adapter position, so violations must only change through addData and its
        // matching notify call.
        val violation = violations[position]
        val resourceManager = dependencyProvider.getResourceManager()
        with(holder.binding) {
            setItemViolation(violation)
            // The title depends on violation.type: random-call violations and story photo or video
            // violations have their own strings, and any other type gets the general suspension
            // title.
            tvTitle.text = resourceManager.getString(
                when (violation.type) {
                    ViolationTypes.RANDOM_CALL.type -> R.string.violation_suspended_call
                    ViolationTypes.STORY_PHOTO.type, ViolationTypes.STORY_VIDEO.type -> R.string.violation_suspend_title_story
                    else -> R.string.violation_suspend_title
                }
            )
            tvSubtitle.text = resourceManager.getString(R.string.violation_view_violations)
            tvViolationTime.text = resourceManager.getTimeDifferenceText(violation.createdAt)
            // Uses the thumbnail when there is one and falls back to the full url; the placeholder
            // shows until the image loads.
            Glide.with(civImage).load(violation.thumbnailURL ?: violation.url)
                .placeholder(R.drawable.placeholder_img)
                .into(civImage)
            root.setOnClickListener {
                // The sheet needs a fragment manager, so a tap does nothing when the row's context
                // is not a FragmentActivity.
                val activity = root.context as? FragmentActivity ?: return@setOnClickListener
                // canRemoveViolation is read when the row is tapped, not when it is bound, so the
                // sheet gets the provider's current answer; a violation without suspendedUntil
                // passes null millis.
                ViolationsBottomSheetDialogFragment.newInstance(
                    type = violation.type,
                    url = violation.url,
                    canRemoveViolation = dependencyProvider.canRemoveViolation(),
                    fromViolationsActivity = true,
                    suspendedUntilInMillis = violation.suspendedUntil?.time,
                    createdAtInMillis = violation.createdAt.time,
                    id = violation.id
                ).show(activity.supportFragmentManager, "ViolationsBottomSheet")
            }
        }
    }
}
