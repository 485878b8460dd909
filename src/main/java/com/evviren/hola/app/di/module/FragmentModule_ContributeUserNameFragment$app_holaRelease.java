// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the UserNameFragment subcomponent and its factory, keyed by UserNameFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeUserNameFragment$app_holaRelease.UserNameFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserNameFragment$app_holaRelease {
  private FragmentModule_ContributeUserNameFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserNameFragmentSubcomponent extends AndroidInjector<UserNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserNameFragment> {
    }
  }
}
