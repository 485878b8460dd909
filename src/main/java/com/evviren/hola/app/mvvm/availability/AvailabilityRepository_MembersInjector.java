// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of AvailabilityRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.availability;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailabilityRepository_MembersInjector implements MembersInjector<AvailabilityRepository> {
  // The source of the ApiService that injectMembers writes into the repository.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public AvailabilityRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Builds the injector around the given provider; nothing is fetched here.
  public static MembersInjector<AvailabilityRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new AvailabilityRepository_MembersInjector(apiServiceProvider);
  }

  // Each injection calls get once, so the provider's own binding decides whether every repository
  // shares one ApiService.
  @Override
  public void injectMembers(AvailabilityRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so the field can be set without an injector instance; the assignment reaches the
  // repository's apiService field directly.
  public static void injectApiService(AvailabilityRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
