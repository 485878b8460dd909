// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the AppSettingsFragment subcomponent and its factory, keyed by AppSettingsFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAppSettingsFragment$app_holaRelease {
  private FragmentModule_ProvideAppSettingsFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(AppSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {
    }
  }
}
