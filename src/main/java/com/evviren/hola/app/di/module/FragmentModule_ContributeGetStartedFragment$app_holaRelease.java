// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the GetStartedFragment subcomponent and its factory, keyed by GetStartedFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.started.GetStartedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGetStartedFragment$app_holaRelease {
  private FragmentModule_ContributeGetStartedFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GetStartedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetStartedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GetStartedFragmentSubcomponent extends AndroidInjector<GetStartedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GetStartedFragment> {
    }
  }
}
