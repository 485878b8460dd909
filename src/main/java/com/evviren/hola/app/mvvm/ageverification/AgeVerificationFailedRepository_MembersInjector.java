// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of AgeVerificationFailedRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.ageverification;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills AgeVerificationFailedRepository's one injected field, apiService, by taking a service from
 * the provider and assigning it straight to the field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeVerificationFailedRepository_MembersInjector implements MembersInjector<AgeVerificationFailedRepository> {
  // Read once for each injectMembers call, so whether repositories share one ApiService is up to
  // the provider.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public AgeVerificationFailedRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AgeVerificationFailedRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new AgeVerificationFailedRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFailedRepository instance) {
    // The provider is read here, at injection time, not when the injector is built.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so that a caller that already holds an ApiService can set the field without a provider;
  // it assigns directly, with no null check.
  public static void injectApiService(AgeVerificationFailedRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
