// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the SpokenLanguagesFragment subcomponent and its factory, keyed by SpokenLanguagesFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease.SpokenLanguagesFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease {
  private FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SpokenLanguagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpokenLanguagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpokenLanguagesFragmentSubcomponent extends AndroidInjector<SpokenLanguagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpokenLanguagesFragment> {
    }
  }
}
