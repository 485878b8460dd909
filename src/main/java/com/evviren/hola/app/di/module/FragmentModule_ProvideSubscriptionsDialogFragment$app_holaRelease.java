// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the SubscriptionsDialogFragment subcomponent and its factory, keyed by SubscriptionsDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease.SubscriptionsDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease {
  private FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionsDialogFragmentSubcomponent extends AndroidInjector<SubscriptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionsDialogFragment> {
    }
  }
}
