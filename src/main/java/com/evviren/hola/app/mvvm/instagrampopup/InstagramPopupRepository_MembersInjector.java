// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of InstagramPopupRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.instagrampopup;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets InstagramPopupRepository's apiService field from the ApiService provider it holds; the
 * write is direct, so the field has to be reachable from this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramPopupRepository_MembersInjector implements MembersInjector<InstagramPopupRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public InstagramPopupRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    // Only stores the provider; nothing is fetched until an instance is injected.
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InstagramPopupRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new InstagramPopupRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InstagramPopupRepository instance) {
    // Resolves the provider now, once for each repository passed in.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Usable without an injector object when the caller already has a service; it stores the
  // argument without checks.
  public static void injectApiService(InstagramPopupRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
