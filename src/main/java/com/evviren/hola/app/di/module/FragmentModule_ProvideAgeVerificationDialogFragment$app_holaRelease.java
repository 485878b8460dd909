// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the AgeVerificationDialogFragment subcomponent and its factory, keyed by AgeVerificationDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease {
  private FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(AgeVerificationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgeVerificationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AgeVerificationDialogFragmentSubcomponent extends AndroidInjector<AgeVerificationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgeVerificationDialogFragment> {
    }
  }
}
