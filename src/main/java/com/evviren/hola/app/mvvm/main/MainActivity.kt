/*
 * The main screen, which SplashActivity.directToMainActivity opens once the user is signed in and
 * set up. Its tabs (MainFragment) are joined to it as they come into the build.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter

class MainActivity : ActivityHeadQuarter()
