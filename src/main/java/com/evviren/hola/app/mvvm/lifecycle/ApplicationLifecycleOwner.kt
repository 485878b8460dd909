/*
 * A lifecycle owner that ApplicationLifecycleDelegate tells when the app comes to the foreground
 * or goes to the background.
 */
package com.evviren.hola.app.mvvm.lifecycle

interface ApplicationLifecycleOwner {
    fun onApplicationStateChange(foreground: Boolean)
}
