/*
 * The pager of the profile setup steps (username, gender, languages, ...). A step may only be
 * left by completing it, and the setup screen then moves to the page the saved user calls for, so
 * the user cannot swipe between steps.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.AttributeSet

class SetupViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NonSwipeableViewPager(context, attrs)
