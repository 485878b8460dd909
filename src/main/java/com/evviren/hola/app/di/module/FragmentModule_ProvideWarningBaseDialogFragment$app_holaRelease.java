// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the WarningBaseDialogFragment subcomponent and its factory, keyed by WarningBaseDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease.WarningBaseDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease {
  private FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(WarningBaseDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarningBaseDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WarningBaseDialogFragmentSubcomponent extends AndroidInjector<WarningBaseDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarningBaseDialogFragment> {
    }
  }
}
