// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the SetupFragment subcomponent and its factory, keyed by SetupFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.SetupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeSetupFragment$app_holaRelease.SetupFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSetupFragment$app_holaRelease {
  private FragmentModule_ContributeSetupFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetupFragmentSubcomponent extends AndroidInjector<SetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragment> {
    }
  }
}
