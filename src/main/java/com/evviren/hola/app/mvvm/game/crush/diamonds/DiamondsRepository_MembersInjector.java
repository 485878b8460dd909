// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of DiamondsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.crush.diamonds;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiamondsRepository_MembersInjector implements MembersInjector<DiamondsRepository> {
  // Source of the ApiService, read once per injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public DiamondsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<DiamondsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new DiamondsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DiamondsRepository instance) {
    // Takes one ApiService from the provider per call; whether repeated calls share an instance
    // depends on the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DiamondsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the field directly: a Kotlin lateinit property exposes its backing field to Java
    // with the property's visibility, here public.
    instance.apiService = apiService;
  }
}
