// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MatchPairsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.matchpairs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchPairsRepository_MembersInjector implements MembersInjector<MatchPairsRepository> {
  // Both providers are asked once per injectMembers call, never when the injector is built.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public MatchPairsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  // Same as the constructor; the component may use either to get an injector over these two
  // providers.
  public static MembersInjector<MatchPairsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new MatchPairsRepository_MembersInjector(apiServiceProvider, moshiProvider);
  }

  @Override
  public void injectMembers(MatchPairsRepository instance) {
    // ApiService is fetched and set before Moshi: if the Moshi provider throws, the repository
    // keeps apiService set and moshi unset, and if the ApiService provider throws, neither is set.
    injectApiService(instance, apiServiceProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectApiService(MatchPairsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  // Sets moshi alone, so the two fields can be filled separately; like injectApiService it stores
  // the value with no check.
  public static void injectMoshi(MatchPairsRepository instance, com.squareup.moshi.Moshi moshi) {
    instance.moshi = moshi;
  }
}
