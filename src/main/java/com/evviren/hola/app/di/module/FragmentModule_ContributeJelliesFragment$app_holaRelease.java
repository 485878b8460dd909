// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the JelliesFragment subcomponent and its factory, keyed by JelliesFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeJelliesFragment$app_holaRelease {
  private FragmentModule_ContributeJelliesFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(JelliesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JelliesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface JelliesFragmentSubcomponent extends AndroidInjector<JelliesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JelliesFragment> {
    }
  }
}
