// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the DiscoverMainFragment subcomponent and its factory, keyed by DiscoverMainFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDiscoverMainFragment$app_holaRelease {
  private FragmentModule_ProvideDiscoverMainFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(DiscoverMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoverMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoverMainFragmentSubcomponent extends AndroidInjector<DiscoverMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverMainFragment> {
    }
  }
}
