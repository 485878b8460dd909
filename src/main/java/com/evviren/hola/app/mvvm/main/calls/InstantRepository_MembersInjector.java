// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of InstantRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main.calls;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantRepository_MembersInjector implements MembersInjector<InstantRepository> {
  // Provider of the service for InstantRepository; it is read only inside injectMembers.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public InstantRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory the component uses to build the injector around its provider.
  public static MembersInjector<InstantRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new InstantRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InstantRepository instance) {
    // Resolves the provider once for each call and hands the result to the static setter.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InstantRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Direct write into InstantRepository's field, which must not be private for this assignment
    // to work.
    instance.apiService = apiService;
  }
}
