package com.evviren.hola.app

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * The app as Robolectric creates it for each test (robolectric.properties names it): HolaApp, in a
 * new process (see Drive.newProcess), which ends with the test (Drive.endProcess).
 */
class TestHolaApp : HolaApp() {
    override fun onCreate() {
        Drive.newProcess(this)
        // Android creates the manifest's content providers before the app's onCreate; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        super.onCreate()
        Drive.created(this)
    }

    override fun onTerminate() {
        Drive.endProcess()
        super.onTerminate()
    }
}
