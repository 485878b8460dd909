// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the InstagramPopupDialogFragment subcomponent and its factory, keyed by InstagramPopupDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease {
  private FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(InstagramPopupDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramPopupDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstagramPopupDialogFragmentSubcomponent extends AndroidInjector<InstagramPopupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramPopupDialogFragment> {
    }
  }
}
