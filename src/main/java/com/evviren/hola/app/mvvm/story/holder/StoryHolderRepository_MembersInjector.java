// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoryHolderRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.story.holder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one ApiService provider and writes its value into the apiService field of a
 * StoryHolderRepository that already exists; it never builds the repository, so the field stays
 * unset until injectMembers runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryHolderRepository_MembersInjector implements MembersInjector<StoryHolderRepository> {
  // Asked once for each injectMembers call; whether that gives a shared or a fresh service depends
  // on how the provider is bound.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public StoryHolderRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StoryHolderRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new StoryHolderRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StoryHolderRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so the component can set the field without an injector object; calling it again
  // replaces whatever service was there before.
  public static void injectApiService(StoryHolderRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
