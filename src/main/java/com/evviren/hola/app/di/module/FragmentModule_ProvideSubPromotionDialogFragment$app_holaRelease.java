// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the SubPromotionDialogFragment subcomponent and its factory, keyed by SubPromotionDialogFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease.SubPromotionDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease {
  private FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubPromotionDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubPromotionDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubPromotionDialogFragmentSubcomponent extends AndroidInjector<SubPromotionDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubPromotionDialogFragment> {
    }
  }
}
