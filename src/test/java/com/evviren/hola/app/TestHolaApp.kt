package com.evviren.hola.app

/**
 * The app as Robolectric creates it for each test (robolectric.properties names it): HolaApp, in a
 * new process (see Drive.newProcess).
 */
class TestHolaApp : HolaApp() {
    override fun onCreate() {
        Drive.newProcess(this)
        super.onCreate()
        Drive.created(this)
    }
}
