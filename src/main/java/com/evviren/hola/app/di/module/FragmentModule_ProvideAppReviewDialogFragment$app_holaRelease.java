// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the AppReviewDialogFragment subcomponent and its factory, keyed by AppReviewDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease {
  private FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(AppReviewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppReviewDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppReviewDialogFragmentSubcomponent extends AndroidInjector<AppReviewDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppReviewDialogFragment> {
    }
  }
}
