// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoryRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.story;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryRepository_MembersInjector implements MembersInjector<StoryRepository> {
  // One ApiService is pulled per injectMembers call and written into the repository.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public StoryRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StoryRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new StoryRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StoryRepository instance) {
    // StoryRepository calls its component inject from init, and each of its network methods reads
    // apiService, so a repository whose field was never set throws
    // UninitializedPropertyAccessException on its first call.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Assigns the lateinit backing field, which Kotlin exposes to Java with the setter's public
  // visibility.
  public static void injectApiService(StoryRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
