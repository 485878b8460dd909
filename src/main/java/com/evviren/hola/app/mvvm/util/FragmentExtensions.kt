/*
 * Extension helpers for fragment transactions and Material bottom sheets. replaceFragment and
 * addFragment differ only in the transaction verb and in whether they push onto the back stack by
 * default. Both run through transact, which begins, fills and commits one transaction. The
 * bottom-sheet helpers resize the dialog's sheet container and force it expanded, so the dialog's
 * content view must already exist.
 */
package com.evviren.hola.app.mvvm.util

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The tag defaults to the class simple name and also names the back-stack entry, so two fragments
 * of one class share it.
 */
fun Fragment.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = true,
    fragmentManager: FragmentManager = this.childFragmentManager
) = fragmentManager.transact {

    replace(containerId, fragment, tag)

    if (addToBackStack) addToBackStack(tag)
}


fun Fragment.addFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment.javaClass.simpleName,
    addToBackStack: Boolean = false,
    fragmentManager: FragmentManager = childFragmentManager
) = fragmentManager.transact {

    add(containerId, fragment, tag)

    if (addToBackStack) addToBackStack(tag)
}

private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {

    val fragmentTransaction = beginTransaction()

    fragmentTransaction.action()

    // commit() schedules the transaction rather than running it at once.
    fragmentTransaction.commit()
}

fun BottomSheetDialog.makeFullHeight(draggable: Boolean) {
    // The !! throws if the sheet container is not in the dialog's view hierarchy yet.
    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

    bottomSheet.layoutParams = layoutParams

    BottomSheetBehavior.from(bottomSheet).apply {
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at the collapsed
        // height.
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
        isDraggable = draggable
    }
}

fun BottomSheetDialog.setHeightPercent(percent: Float) {
    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

    val layoutParams = bottomSheet.layoutParams

    // percent is a fraction of the screen height: 0.75 on a 2000 px screen gives 1500 px.
    layoutParams.height =
        (context.resources.displayMetrics.heightPixels * percent).toInt()

    bottomSheet.layoutParams = layoutParams

    BottomSheetBehavior.from(bottomSheet).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
