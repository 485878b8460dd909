/*
 * Checks under Robolectric that the manifest's application object is a HolaApp, the same one
 * HolaApp.appInstance holds, and that exactly one activity, SplashActivity, answers the launcher
 * intent; single fails on zero or several matches.
 */
package com.evviren.hola.app

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the manifest starts HolaApp and launches the splash screen`() {
        val app = RuntimeEnvironment.getApplication() as HolaApp
        assertSame(app, HolaApp.appInstance)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals("com.evviren.hola.app.mvvm.splash.SplashActivity", activity.name)
    }
}
