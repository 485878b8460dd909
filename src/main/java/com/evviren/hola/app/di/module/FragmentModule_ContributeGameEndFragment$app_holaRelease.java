// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the GameEndFragment subcomponent and its factory, keyed by GameEndFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGameEndFragment$app_holaRelease {
  private FragmentModule_ContributeGameEndFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GameEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameEndFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GameEndFragmentSubcomponent extends AndroidInjector<GameEndFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameEndFragment> {
    }
  }
}
