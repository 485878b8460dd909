/*
 * Starts an activity of the given class, with the bundle as its extras.
 */
package com.evviren.hola.app.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.newIntent(activityClass: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, activityClass)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

fun newIntent(context: Context, activityClass: Class<*>, bundle: Bundle? = null) =
    context.newIntent(activityClass, bundle)
