// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of UserCheckRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.splash;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCheckRepository_MembersInjector implements MembersInjector<UserCheckRepository> {
  // Provider queried on every injection, not cached by this class.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  // Stores the provider only; no ApiService is requested until injectMembers runs.
  public UserCheckRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory for the component, equivalent to the constructor.
  public static MembersInjector<UserCheckRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new UserCheckRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserCheckRepository instance) {
    // Sets apiService, the only @Inject field of UserCheckRepository.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Assigns the field directly; the static form lets callers pass a ready ApiService instead of a
  // provider.
  public static void injectApiService(UserCheckRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
