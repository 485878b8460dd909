// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MainRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  // The service provider; it is resolved once for each injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public MainRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory the component uses to obtain the injector for MainRepository.
  public static MembersInjector<MainRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new MainRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Resolves the provider and passes the service to the static setter, which can also be used on
    // its own.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MainRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the lateinit field directly; MainRepository's init block triggers this, so the field
    // is set once construction finishes.
    instance.apiService = apiService;
  }
}
