/*
 * The root of the app's activities: an AppCompatActivity that the MVVM base activity, the stream
 * activities and the dialog-like activities share.
 */
package com.evviren.hola.app.mvvm.base

import androidx.appcompat.app.AppCompatActivity

abstract class ActivityHeadQuarter : AppCompatActivity()
