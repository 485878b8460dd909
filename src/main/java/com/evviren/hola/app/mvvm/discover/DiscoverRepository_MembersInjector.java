// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of DiscoverRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.discover;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the apiService field of a DiscoverRepository from a stored Provider. injectMembers calls
 * get() at injection time and hands the result to the static injectApiService, which writes the
 * field directly. The constructor and create only keep the provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverRepository_MembersInjector implements MembersInjector<DiscoverRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public DiscoverRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DiscoverRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new DiscoverRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DiscoverRepository instance) {
    // get() runs once per injected repository, so whether repositories share one ApiService
    // depends on how the provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DiscoverRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
