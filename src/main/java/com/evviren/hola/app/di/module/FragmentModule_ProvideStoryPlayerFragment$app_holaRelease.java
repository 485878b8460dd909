// Generated-style dagger-android module for FragmentModule's @ContributesAndroidInjector method (the build
// runs no Dagger processor): the StoryPlayerFragment subcomponent and its factory, keyed by StoryPlayerFragment in
// the injector map that DaggerAppComponent builds.
package com.evviren.hola.app.di.module;

import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideStoryPlayerFragment$app_holaRelease.StoryPlayerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideStoryPlayerFragment$app_holaRelease {
  private FragmentModule_ProvideStoryPlayerFragment$app_holaRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(StoryPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoryPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoryPlayerFragmentSubcomponent extends AndroidInjector<StoryPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryPlayerFragment> {
    }
  }
}
