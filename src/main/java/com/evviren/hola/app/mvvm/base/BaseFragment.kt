/*
 * Base for the fragments that dagger-android injects (the onboarding steps, the main tabs and the
 * games). onAttach injects the subclass's @Inject fields before anything else runs, and the
 * default onCreateView inflates the layout that setLayoutId names; subclasses that build their
 * view through view binding override onCreateView and still name their layout. Each resume
 * recolors the status bar, and a page of a pager that becomes visible to the user gets
 * onVisibilityEvent once its view exists.
 */
package com.evviren.hola.app.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    /**
     * True from onViewCreated until onDestroyView, the span in which onVisibilityEvent may run.
     */
    private var isViewCreated = false

    /** Set by the app graph when the fragment attaches. */
    @Inject
    lateinit var storyUploadRepository: StoryUploadRepository

    @LayoutRes
    protected abstract fun setLayoutId(): Int

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(setLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    override fun onDestroyView() {
        isViewCreated = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateStatusBarColor(R.color.colorPrimaryDark)
    }

    /**
     * Paints the hosting activity's status bar; subclasses whose container owns the status bar
     * override this to leave it alone.
     */
    open fun updateStatusBarColor(@ColorRes colorResId: Int) {
        val window = requireActivity().window
        // Without this flag the window does not draw the status bar color set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), colorResId)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that comes before the view exists is dropped; the page then loads its data in
        // onViewCreated and onResume.
        if (isVisibleToUser && isViewCreated) {
            onVisibilityEvent()
        }
    }

    /**
     * Called each time the page becomes visible to the user; nothing by default.
     */
    open fun onVisibilityEvent() {}
}
