// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of RandomCallRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call.random;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps the single Provider used to fill RandomCallRepository's apiService field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RandomCallRepository_MembersInjector implements MembersInjector<RandomCallRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public RandomCallRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RandomCallRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new RandomCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RandomCallRepository instance) {
    // Resolves the Provider on every call instead of caching the value, so sharing across
    // instances is decided by the binding. injectApiService writes the field directly, so it must
    // be visible to this package.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RandomCallRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
