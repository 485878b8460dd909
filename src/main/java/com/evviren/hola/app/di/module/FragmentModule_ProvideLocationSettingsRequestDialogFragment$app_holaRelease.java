// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the LocationSettingsRequestDialogFragment subcomponent and its factory, keyed by LocationSettingsRequestDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease {
  private FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LocationSettingsRequestDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationSettingsRequestDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationSettingsRequestDialogFragmentSubcomponent extends AndroidInjector<LocationSettingsRequestDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingsRequestDialogFragment> {
    }
  }
}
