// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of RecentGamesRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.games.recent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Suppresses raw-type and unchecked warnings. The injector holds two providers and writes the
 * apiService and moshi fields of a RecentGamesRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentGamesRepository_MembersInjector implements MembersInjector<RecentGamesRepository> {
  // Source of the ApiService. get() is called once for each injection.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  // Source of the Moshi instance. get() is called once for each injection.
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public RecentGamesRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  // Static factory that does the same as the constructor and returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<RecentGamesRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new RecentGamesRepository_MembersInjector(apiServiceProvider, moshiProvider);
  }

  @Override
  public void injectMembers(RecentGamesRepository instance) {
    // Sets apiService first, then moshi. Both providers are asked on every injectMembers call.
    injectApiService(instance, apiServiceProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectApiService(RecentGamesRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Writes the field directly. This works because Kotlin exposes a lateinit property's backing
    // field with the setter's visibility, which is public here.
    instance.apiService = apiService;
  }

  public static void injectMoshi(RecentGamesRepository instance, com.squareup.moshi.Moshi moshi) {
    // Direct write to the public lateinit moshi field, on the same terms as apiService.
    instance.moshi = moshi;
  }
}
