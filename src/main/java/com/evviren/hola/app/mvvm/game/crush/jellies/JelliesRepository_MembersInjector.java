// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of JelliesRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.crush.jellies;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JelliesRepository_MembersInjector implements MembersInjector<JelliesRepository> {
  // Source of the ApiService, read once per injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public JelliesRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<JelliesRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new JelliesRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(JelliesRepository instance) {
    // One ApiService per call from the provider; the provider decides whether calls share an
    // instance.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(JelliesRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Direct field write: a Kotlin lateinit property exposes its backing field to Java with the
    // property's visibility, here public.
    instance.apiService = apiService;
  }
}
