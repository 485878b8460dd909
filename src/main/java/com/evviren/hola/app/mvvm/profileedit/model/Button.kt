/*
 * Bundles a button's label, optional description, icon and background with its required click
 * listener.
 */
package com.evviren.hola.app.mvvm.profileedit.model

import android.graphics.drawable.Drawable
import android.view.View

data class Button(
    val text: String,
    val description: String?,
    val icon: Drawable?,
    val background: Drawable?,
    val clickListener: View.OnClickListener
)
