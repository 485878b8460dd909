/*
 * Fragment helpers: showing and hiding the soft keyboard through the fragment's activity, and the
 * coroutine scope of the fragment's view lifecycle, whose jobs end when the view is destroyed.
 * A fragment that is not attached to an activity leaves the keyboard as it is.
 */
package com.evviren.hola.app.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

/**
 * Shows the keyboard for the focused view. When no view has focus yet, for example while the
 * fragment is still creating its view, the keyboard is forced open and attaches to the input that
 * takes focus next.
 */
@Suppress("DEPRECATION")
fun Fragment.showKeyboard() {
    val activity = activity ?: return
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focusedView = activity.currentFocus
    if (focusedView != null) {
        inputMethodManager.showSoftInput(focusedView, 0)
    } else {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

@JvmName("showKeyboardOf")
fun showKeyboard(fragment: Fragment) = fragment.showKeyboard()

/**
 * Reading it before onCreateView or after onDestroyView throws, as viewLifecycleOwner does.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

fun Fragment.viewLifecycleScope(): LifecycleCoroutineScope = viewLifecycleScope
