/*
 * View helpers: showing and hiding views (a hidden view is GONE, so it takes no space), margins
 * given in dp, backgrounds and strings from resources, clicks as a Flow, and the selection looks
 * of buttons and options. The plain-function forms take the view as their first argument; their
 * JVM names differ from the extensions' so the two forms do not clash.
 */
package com.evviren.hola.app.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * VISIBLE for true, GONE for false.
 */
@JvmName("setVisibleFlag")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("getVisibleFlag")
fun View.getVisible(): Boolean = visibility == View.VISIBLE

/**
 * Property form of getVisible and setVisible.
 */
var View.visible: Boolean
    get() = getVisible()
    set(value) = setVisible(value)

fun View.setVisibility(show: Boolean) = setVisible(show)

@JvmName("setVisibilityOf")
fun setVisibility(view: View, show: Boolean) = view.setVisibility(show)

/**
 * Sets all four margins, given in dp; the ones left out become 0. Does nothing when the view's
 * layout params carry no margins.
 */
fun View.margin(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left.dpToPx(), top.dpToPx(), right.dpToPx(), bottom.dpToPx())
    layoutParams = params
}

fun View.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * Emits on every click while collected; collecting sets the view's click listener and ending the
 * collection removes it.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

/**
 * Enables the button and shows it at full opacity.
 */
fun Button.activeButton() {
    isEnabled = true
    alpha = 1f
}

@JvmName("activeButtonOf")
fun activeButton(button: Button) = button.activeButton()

/**
 * Disables the button and dims it to half opacity.
 */
fun Button.deactiveButton() {
    isEnabled = false
    alpha = 0.5f
}

@JvmName("deactiveButtonOf")
fun deactiveButton(button: Button) = button.deactiveButton()

/**
 * Marks the gender option as selected and fills its check mark.
 */
fun View.selectGender(checkMark: ImageView) {
    isSelected = true
    checkMark.setImageResource(R.drawable.check_mark_green)
}

/**
 * Marks the gender option as not selected and empties its check mark.
 */
fun View.unselectGender(checkMark: ImageView) {
    isSelected = false
    checkMark.setImageResource(R.drawable.check_empty)
}

/**
 * Gives the selected view the selected round background and the others the plain one.
 */
fun selectBG(selected: View, vararg unselected: View) {
    selected.background = roundBackground(selected.context, R.color.call_gender_selected_background)
    unselected.forEach { it.background = roundBackground(it.context, R.color.call_gender_unselected_background) }
}

/**
 * Tints the selected view's icon white and the others' icons with the unselected color.
 */
fun selectTint(selected: ImageView, vararg unselected: ImageView) {
    selected.setTint(selected.context, R.color.white)
    unselected.forEach { it.setTint(it.context, R.color.call_gender_unselected_tint) }
}

private fun roundBackground(context: Context, @ColorRes colorRes: Int) = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(context.getColorFromRes(colorRes))
}

/**
 * The picked day at midnight in the default time zone.
 */
fun DatePicker.getDate(): Date = Calendar.getInstance().apply {
    clear()
    set(year, month, dayOfMonth)
}.time
