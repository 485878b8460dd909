// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the LocationPermissionInfoDialogFragment subcomponent and its factory, keyed by LocationPermissionInfoDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease {
  private FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LocationPermissionInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationPermissionInfoDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationPermissionInfoDialogFragmentSubcomponent extends AndroidInjector<LocationPermissionInfoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPermissionInfoDialogFragment> {
    }
  }
}
