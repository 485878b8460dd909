// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ReactionsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.reactions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps a Provider for the single apiService field of ReactionsRepository and writes its value
 * into a given instance when injectMembers is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionsRepository_MembersInjector implements MembersInjector<ReactionsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ReactionsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ReactionsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ReactionsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ReactionsRepository instance) {
    // Calls get() once for each injection, so every repository injected this way asks the Provider
    // again.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Sets the field with no Provider at all, so a test or caller can hand one instance its own
  // ApiService; null is stored unchanged.
  public static void injectApiService(ReactionsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
