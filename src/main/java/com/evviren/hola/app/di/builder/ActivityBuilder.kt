/*
 * The activities that dagger-android injects: each gets its own subcomponent
 * (ActivityBuilder_<Method> in this package), keyed by the activity class.
 */
package com.evviren.hola.app.di.builder

import com.evviren.hola.app.mvvm.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity
}
