// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of AgeVerificationRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.ageverification;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the apiService field of an AgeVerificationRepository from a provider; the field must be
 * writable from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeVerificationRepository_MembersInjector implements MembersInjector<AgeVerificationRepository> {
  // Its get() runs once for every repository injected.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public AgeVerificationRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory; the same as calling the constructor with this provider.
  public static MembersInjector<AgeVerificationRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new AgeVerificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AgeVerificationRepository instance) {
    // The service is fetched only now, when a repository is injected, and not when the injector is
    // built.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Plain assignment, usable without a provider; whatever value is passed, null included, ends up
  // in the field.
  public static void injectApiService(AgeVerificationRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
