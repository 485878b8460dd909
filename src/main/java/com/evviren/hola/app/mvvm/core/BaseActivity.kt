/*
 * Base for data-bound MVVM activities. onCreate builds an ActivityViewModelBinder from layoutId,
 * gives its binding this activity as lifecycle owner and binds viewModel under the binder's
 * variable id. Subclasses get view models through createViewModel, typed bindings through
 * getBinding, and RxJava subscriptions in compositeDisposable, which onDestroy clears. A back
 * press goes first to a BackPressable current fragment, then to handleBackPress, then to the
 * default, and text ignores the system font scale.
 */
package com.evviren.hola.app.mvvm.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleDelegate
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleOwner
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<VM : com.evviren.hola.app.mvvm.core.BaseViewModel> : ActivityHeadQuarter(), ViewModelOwner<VM>, ApplicationLifecycleOwner  {

    protected val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Subclasses override this before onCreate runs, or the binder is built with -1.
     */
    protected open var layoutId = -1

    override lateinit var viewModelBinder: ViewModelBinder<ViewDataBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and once per instance; viewModelBinder is lateinit, so
        // getBinding cannot be used before this line.
        viewModelBinder = ActivityViewModelBinder(this, layoutId)
        viewModelBinder.binding.run {
            // Inside run a bare this is the binding, so the label is needed; a lifecycle owner
            // lets LiveData expressions in the layout refresh.
            lifecycleOwner = this@BaseActivity
            setVariable(viewModelBinder.viewModelId, viewModel)
        }
    }

    override fun attachViewModelObservers() {
        ApplicationLifecycleDelegate.startObserving(this)
    }

    override fun onApplicationStateChange(foreground: Boolean) {
    }

    fun<Binding: ViewDataBinding> getBinding() = viewModelBinder.binding as Binding

    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null) =
        creator?.let {
            // ViewModelProvider keeps one instance per class in this activity's store, so the
            // creator only runs when none exists yet.
            ViewModelProvider(this, BaseViewModelFactory(it))[VM::class.java]
        } ?: ViewModelProvider(this).get(VM::class.java)

    override fun onBackPressed() {
        val fragment = getCurrentFragment(supportFragmentManager)
        if (fragment != null && fragment is BackPressable) {
            if ((fragment as BackPressable).onBackPressed()) {
                return
            }
        }
        // This is reached only when no BackPressable fragment consumed the press.
        if(handleBackPress()){
            return;
        }
        super.onBackPressed();
    }

    /**
     * returns true if handled event.
     */
    open fun handleBackPress(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // This copies the incoming configuration and pins fontScale at 1.0, so the system font
        // size setting never resizes text here.
        val overrideConfiguration = Configuration(newBase?.resources?.configuration)
        overrideConfiguration.fontScale = 1.0f // Use 1.0 to disable font scale change.
        applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription but leaves the container usable; because it is lazy,
        // it is created here if it was never touched.
        compositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 100 is handled: RESULT_OK shows a success notification, result
            // 1525 shows a warning dialog, and any other result is ignored.
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        RichNotification
                            .setType(NotificationType.SUCCESS)
                            .setTitle(resources.getString(R.string.store_subscription_success_popup_title))
                            .setText(resources.getString(R.string.store_subscription_success_popup_body))
                            .show(this)
                    }
                    1525 -> {
                        WarningBaseDialogFragment.newInstance("PURCHASE_PENDING").show(
                            supportFragmentManager,
                            "WarningBaseDialogFragment"
                        )
                    }
                }
            }
        }
    }
}
