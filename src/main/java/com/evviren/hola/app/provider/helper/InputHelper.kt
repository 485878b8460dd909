/*
 * Brings up the soft keyboard for an input view: the view takes focus first, since the input
 * method only opens for the focused view.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputHelper {

    fun showSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
