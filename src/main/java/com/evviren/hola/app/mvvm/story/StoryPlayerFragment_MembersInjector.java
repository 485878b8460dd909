// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoryPlayerFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.story;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryPlayerFragment_MembersInjector implements MembersInjector<StoryPlayerFragment> {
  // Provider of the fragment's media cache source; it is not asked for an instance until the
  // fragment first calls get() on its Lazy.
  private final Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

  public StoryPlayerFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    this.storyMediaCacheDataSourceProvider = storyMediaCacheDataSourceProvider;
  }

  public static MembersInjector<StoryPlayerFragment> create(Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    return new StoryPlayerFragment_MembersInjector(storyMediaCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(StoryPlayerFragment instance) {
    // DoubleCheck.lazy makes the first get() call the provider and every later get() on that Lazy
    // return the same instance, so each injected fragment holds at most one cache source.
    injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
  }

  // The raw cast to dagger.Lazy is the reason for the rawtypes and unchecked suppressions above
  // the class.
  public static void injectStoryMediaCacheDataSource(StoryPlayerFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSource) {
    instance.storyMediaCacheDataSource = (dagger.Lazy) storyMediaCacheDataSource;
  }
}
