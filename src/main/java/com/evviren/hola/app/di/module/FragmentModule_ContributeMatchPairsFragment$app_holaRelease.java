// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the MatchPairsFragment subcomponent and its factory, keyed by MatchPairsFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMatchPairsFragment$app_holaRelease {
  private FragmentModule_ContributeMatchPairsFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MatchPairsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchPairsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MatchPairsFragmentSubcomponent extends AndroidInjector<MatchPairsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchPairsFragment> {
    }
  }
}
