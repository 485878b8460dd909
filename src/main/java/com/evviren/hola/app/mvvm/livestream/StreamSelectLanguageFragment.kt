/*
 * Bottom sheet that lists the supported stream languages and puts the device's current language at
 * the top when it is not among them. Choosing a row publishes a LanguageSelectedEvent on RxBus
 * with that language string and then closes the sheet, so callers learn the choice through the
 * bus. Rows are split by 1dp dividers built in code.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStreamSelectLanguageBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus

import java.util.Locale

class StreamSelectLanguageFragment : BottomSheetDialogFragment(),
    RecyclerViewItemClickListener<RecyclerView.ViewHolder> {

    private lateinit var binding: FragmentStreamSelectLanguageBinding

    /**
     * This is a copy of the supported languages, so inserting the device language here never
     * changes LiveStreamUtil.SUPPORTED_LANGUAGES.
     */
    private val languageList = ArrayList<String>(LiveStreamUtil.SUPPORTED_LANGUAGES)

    companion object {
        private const val TAG = "StreamSelectLanguageFragment"

        fun show(fm: FragmentManager) {
            StreamSelectLanguageFragment().show(fm, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentStreamSelectLanguageBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // position indexes languageList, which matches the adapter's order because
        // StreamLanguageAdapter is given this same list instance.
        val selectedLang = languageList[position]
        RxBus.publish(LanguageSelectedEvent(selectedLang))
        dismiss()
    }

    private fun initView() {
        val currentLanguage = Locale.getDefault().language

        // The contains check stops the device language from being added twice if the view is
        // created again for the same fragment instance.
        if (!languageList.contains(currentLanguage)) {
            languageList.add(0, currentLanguage)
        }

        binding.languageList.apply {
            layoutManager = LinearLayoutManager(requireContext())

            val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            decoration.setDrawable(getSeparatorDrawable(context))

            addItemDecoration(decoration)

            adapter = StreamLanguageAdapter(languageList, this@StreamSelectLanguageFragment)
        }
    }

    private fun getSeparatorDrawable(context: Context): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(context.getColorFromRes(R.color.opacity10Black))

        // The divider leaves 32dp of the screen width uncovered. For example, on a 1080px-wide
        // screen where 32dp converts to 96px, it is 984px wide.
        val w = resources.displayMetrics.widthPixels - 32f.dpToPx()

        drawable.setSize(w, 1f.dpToPx())

        return drawable
    }
}
