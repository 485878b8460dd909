// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the GenderFragment subcomponent and its factory, keyed by GenderFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeGenderFragment$app_holaRelease {
  private FragmentModule_ContributeGenderFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GenderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GenderFragmentSubcomponent extends AndroidInjector<GenderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenderFragment> {
    }
  }
}
