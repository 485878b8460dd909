// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the GoogleServiceWarningDialogFragment subcomponent and its factory, keyed by GoogleServiceWarningDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease {
  private FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoogleServiceWarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleServiceWarningDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GoogleServiceWarningDialogFragmentSubcomponent extends AndroidInjector<GoogleServiceWarningDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleServiceWarningDialogFragment> {
    }
  }
}
