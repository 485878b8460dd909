// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the StartCallFragment subcomponent and its factory, keyed by StartCallFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeStartCallFragment$app_holaRelease.StartCallFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeStartCallFragment$app_holaRelease {
  private FragmentModule_ContributeStartCallFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(StartCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartCallFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StartCallFragmentSubcomponent extends AndroidInjector<StartCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartCallFragment> {
    }
  }
}
