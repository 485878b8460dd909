// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the BackgammonFragment subcomponent and its factory, keyed by BackgammonFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBackgammonFragment$app_holaRelease {
  private FragmentModule_ContributeBackgammonFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(BackgammonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackgammonFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BackgammonFragmentSubcomponent extends AndroidInjector<BackgammonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackgammonFragment> {
    }
  }
}
