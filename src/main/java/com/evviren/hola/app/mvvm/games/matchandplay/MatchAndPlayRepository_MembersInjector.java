// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MatchAndPlayRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.games.matchandplay;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Suppresses raw-type and unchecked warnings for the whole class. The injector holds one provider
 * and writes only the apiService field of a MatchAndPlayRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchAndPlayRepository_MembersInjector implements MembersInjector<MatchAndPlayRepository> {
  // Source of the ApiService. Its get() is called once for each injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public MatchAndPlayRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory that does the same as the constructor and returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<MatchAndPlayRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new MatchAndPlayRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MatchAndPlayRepository instance) {
    // Takes a value from the provider on every call instead of caching it here.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MatchAndPlayRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the field directly, so the field must be reachable from this package.
    instance.apiService = apiService;
  }
}
