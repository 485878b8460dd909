// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PingRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PingRepository_MembersInjector implements MembersInjector<PingRepository> {
  // Provider of the service for PingRepository; nothing is resolved until injectMembers is called.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public PingRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory that wraps the given provider in a new injector.
  public static MembersInjector<PingRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PingRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PingRepository instance) {
    // Asks the provider for a service each time and delegates to the static setter.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PingRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Writes the field directly, so PingRepository must expose apiService with at least package
    // visibility.
    instance.apiService = apiService;
  }
}
