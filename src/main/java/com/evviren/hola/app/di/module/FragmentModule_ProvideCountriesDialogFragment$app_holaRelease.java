// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the CountriesDialogFragment subcomponent and its factory, keyed by CountriesDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCountriesDialogFragment$app_holaRelease {
  private FragmentModule_ProvideCountriesDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(CountriesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountriesDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CountriesDialogFragmentSubcomponent extends AndroidInjector<CountriesDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountriesDialogFragment> {
    }
  }
}
