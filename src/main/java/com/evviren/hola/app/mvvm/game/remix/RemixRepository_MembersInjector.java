// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of RemixRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.remix;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemixRepository_MembersInjector implements MembersInjector<RemixRepository> {
  // Source of the ApiService; get() is called at each injection, so whether instances are shared
  // is up to the provider.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public RemixRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RemixRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new RemixRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RemixRepository instance) {
    // Fetches a service from the provider each time and writes it into the repository.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Sets the field directly, so apiService must stay reachable from this package; a Kotlin
  // lateinit property exposes its backing field with the setter's visibility.
  public static void injectApiService(RemixRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
