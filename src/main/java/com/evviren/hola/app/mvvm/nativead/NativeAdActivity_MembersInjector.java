// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of NativeAdActivity that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.nativead;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The suppression covers the cast to the raw dagger.Lazy type in injectStoryMediaCacheDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdActivity_MembersInjector implements MembersInjector<NativeAdActivity> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  // Never asked for an instance during injection; injectMembers only wraps it.
  private final Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

  public NativeAdActivity_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storyMediaCacheDataSourceProvider = storyMediaCacheDataSourceProvider;
  }

  public static MembersInjector<NativeAdActivity> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider) {
    return new NativeAdActivity_MembersInjector(viewModelFactoryProvider, storyMediaCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(NativeAdActivity instance) {
    // The factory is fetched at once, while the cache data source is deferred.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy makes a Lazy whose first get() calls the provider and keeps the result, so
    // later get() calls return that same instance; an activity that never calls get() never asks
    // the provider at all.
    injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
  }

  public static void injectViewModelFactory(NativeAdActivity instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStoryMediaCacheDataSource(NativeAdActivity instance, dagger.Lazy<com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource> storyMediaCacheDataSource) {
    // Stores the Lazy wrapper, not the data source; the activity unwraps it with get() when it
    // needs the cache.
    instance.storyMediaCacheDataSource = (dagger.Lazy) storyMediaCacheDataSource;
  }
}
