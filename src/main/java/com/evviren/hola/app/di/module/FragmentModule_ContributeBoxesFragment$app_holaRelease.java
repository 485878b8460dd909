// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the BoxesFragment subcomponent and its factory, keyed by BoxesFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBoxesFragment$app_holaRelease {
  private FragmentModule_ContributeBoxesFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(BoxesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoxesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BoxesFragmentSubcomponent extends AndroidInjector<BoxesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoxesFragment> {
    }
  }
}
