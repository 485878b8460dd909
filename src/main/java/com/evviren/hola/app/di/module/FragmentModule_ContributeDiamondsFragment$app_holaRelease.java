// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the DiamondsFragment subcomponent and its factory, keyed by DiamondsFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDiamondsFragment$app_holaRelease {
  private FragmentModule_ContributeDiamondsFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DiamondsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiamondsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiamondsFragmentSubcomponent extends AndroidInjector<DiamondsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiamondsFragment> {
    }
  }
}
