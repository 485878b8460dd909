// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the RemixFragment subcomponent and its factory, keyed by RemixFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.remix.RemixFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideRemixFragment$app_holaRelease {
  private FragmentModule_ProvideRemixFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RemixFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemixFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RemixFragmentSubcomponent extends AndroidInjector<RemixFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemixFragment> {
    }
  }
}
