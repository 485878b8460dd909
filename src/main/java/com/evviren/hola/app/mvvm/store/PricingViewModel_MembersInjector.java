// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PricingViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.store;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills PricingViewModel's apiService field from a Provider. create only wraps that provider. Each
 * injectMembers call asks it for a service and passes it to injectApiService, which assigns the
 * field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PricingViewModel_MembersInjector implements MembersInjector<PricingViewModel> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public PricingViewModel_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PricingViewModel> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PricingViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PricingViewModel instance) {
    // get() is called anew on each injection; whether the same ApiService comes back is up to the
    // provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PricingViewModel instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // A direct field write with no null check, so apiService must be reachable from this package.
    instance.apiService = apiService;
  }
}
