/*
 * Serves as the base for data-binding fragments. onCreateView inflates the subclass's layoutResId,
 * wraps the root in a DefaultViewModelBinder, binds it to the view lifecycle and sets viewModel as
 * a binding variable. onCreateView and onViewCreated each set a flag, and setUserVisibleHint fires
 * the visibility hooks only once both are set. Back presses go to the current child fragment when
 * it is BackPressable. Activity results 902–904 show a delayed notification, and every onResume
 * recolors the status bar.
 */
package com.evviren.hola.app.mvvm.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleDelegate
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleOwner
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import timber.log.Timber

abstract class BaseFragment<VM : BaseViewModel?> : Fragment(), ViewModelOwner<VM>,
    ApplicationLifecycleOwner, BackPressable {

    /**
     * Set in onViewCreated and never cleared; isInitialized combines it with
     * isViewModelInitialized.
     */
    private var isViewCreated = false
    private var isViewModelInitialized = false
    override lateinit var viewModelBinder: ViewModelBinder<out ViewDataBinding>

    /**
     * Cleared only by a visible hint that arrives after initialization, so a hint that comes
     * before the view exists does not use up onFirstVisibilityEvent.
     */
    private var firstLaunch = true

    /**
     * The cast is unchecked, so the type argument must match the binding class generated for
     * layoutResId or use of the result throws ClassCastException; calling it before onCreateView
     * fails on the lateinit binder.
     */
    fun <Binding : ViewDataBinding> getBinding(): Binding {
        return viewModelBinder.binding as Binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val contentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutResId, container, false
        )
        // A new binder is built on every onCreateView, so after view recreation it wraps the new
        // root.
        viewModelBinder =
            DefaultViewModelBinder(
                { contentBinding.getRoot() })
        val binding: ViewDataBinding = viewModelBinder.binding
        // The view lifecycle owner, not the fragment, so layout observers stop when the view is
        // destroyed while the fragment survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // viewModel is read here, so it must be available before the view is created.
        binding.setVariable(viewModelBinder.viewModelId, viewModel)

        // Fragment ViewModel is initialized
        isViewModelInitialized = true
        return viewModelBinder.binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment View is created
        isViewCreated = true
    }

    override fun attachViewModelObservers() {
        ApplicationLifecycleDelegate.startObserving(this)
    }

    /**
     * Reified so VM::class.java resolves; this VM shadows the class parameter. With no creator the
     * default factory is used, otherwise the creator is wrapped in BaseViewModelFactory, and the
     * provider is scoped to this fragment's store.
     */
    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null): VM {
        return if (creator == null) {
            ViewModelProvider(this as ViewModelStoreOwner).get(VM::class.java)
        } else {
            ViewModelProvider(
                this as ViewModelStoreOwner,
                BaseViewModelFactory(creator)
            ).get(VM::class.java)
        }
    }

    override fun onApplicationStateChange(foreground: Boolean) {}

    /**
     * Returns false when there is no current child or it is not BackPressable, so the caller does
     * its own handling.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment: Fragment = childFragmentManager.getCurrentFragment() ?: return false

        return if (currentFragment is BackPressable) {
            (currentFragment  as BackPressable).onBackPressed()
        } else {
            false
        }
    }

    @get:LayoutRes
    abstract val layoutResId: Int
    /**
     * Each branch posts the notification 500 ms later on the calling thread's looper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // Story upload succeeded
            903 -> {
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.story_upload_successful_title))
                        .setText(getString(R.string.story_message_disclaimer))
                        .show(requireActivity())
                }, 500)
            }
            // Story or media upload failed
            904,
            902 -> {
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    RichNotification.setType(NotificationType.WARNING)
                        .setRetryClickListener(View.OnClickListener {
                            ShareStoryDialogActivity.startShareStoryDialog(
                                requireContext(),
                                this
                            )
                        })
                        .setTitle(getString(R.string.story_upload_failed_title))
                        .setText(
                            when (resultCode) {
                                // 902 selects the story text and 904 the media text.
                                902 -> {
                                    getString(R.string.story_upload_failed_text)
                                }
                                904 -> {
                                    getString(R.string.media_upload_failed_text)
                                }
                                else -> {
                                    getString(R.string.media_upload_failed_text)
                                }
                            }

                        )
                        .setIcon("\ud83c\udfc3\u200d")
                        .show(requireActivity())
                }, 500)
            }
        }
    }

    /**
     * Default no-op hook for subclasses.
     */
    open fun retrieveData() {}

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Timber.d("√ setUserVisibleHint")
        Timber.d("BFSUV -> isVisibleToUser: $isVisibleToUser")
        Timber.d("BFSUV -> firstLaunch: $firstLaunch")
        Timber.d("BFSUV -> isInitialized: ${isInitialized()}")

        // A hint that arrives while hidden or before onViewCreated does nothing. For example, true
        // before onCreateView leaves firstLaunch set, and the next true after onViewCreated fires
        // both hooks.
        if (isVisibleToUser && isInitialized()) {
            if (firstLaunch) {
                firstLaunch = false
                onFirstVisibilityEvent()
            }
            onVisibilityEvent()
        }
    }

    open fun onFirstVisibilityEvent(){}

    open fun onVisibilityEvent(){}


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the fragment reapplies its own color after another screen
        // changes it.
        updateStatusBarColor(setStatusBarColor())
    }

    @ColorRes
    open fun setStatusBarColor(): Int {
        return R.color.colorPrimaryDark
    }

    open fun updateStatusBarColor(color: Int) {
        val window: Window = requireActivity().window
        // Without this flag the window does not draw the statusBarColor set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), color)
    }


    /**
     * True only after both onCreateView and onViewCreated have run.
     */
    protected fun isInitialized(): Boolean {
        return isViewModelInitialized && isViewCreated
    }

    /**
     * True right after onCreateView, even before onViewCreated.
     */
    protected fun isViewModelCreated(): Boolean {
        return isViewModelInitialized
    }


}
