/*
 * Detaches a view from its parent ViewGroup so it can be added somewhere else (for example a chat
 * message view moved into the message-operations sheet). A view without a parent is left as it is.
 * Both the extension form and the plain-function form are used by callers.
 */
package com.evviren.hola.app.mvvm.util

import android.view.View
import android.view.ViewGroup

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

@JvmName("removeFromParentOf")
fun removeFromParent(view: View) = view.removeFromParent()
