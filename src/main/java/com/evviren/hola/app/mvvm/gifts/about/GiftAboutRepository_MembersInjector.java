// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GiftAboutRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.gifts.about;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets GiftAboutRepository's single apiService field from the provider given at construction; the
 * field is assigned directly, so it has to be visible to this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftAboutRepository_MembersInjector implements MembersInjector<GiftAboutRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public GiftAboutRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GiftAboutRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new GiftAboutRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GiftAboutRepository instance) {
    // Asks the provider once per call, so each repository passed in gets whatever get() returns at
    // that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GiftAboutRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Plain field write with no null check; a null service passed here is stored as is.
    instance.apiService = apiService;
  }
}
