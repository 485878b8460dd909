// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GiftsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.gifts;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Suppresses raw-type and unchecked warnings. The injector holds one provider and writes only the
 * apiService field of a GiftsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsRepository_MembersInjector implements MembersInjector<GiftsRepository> {
  // Source of the ApiService. get() is called once for each injection.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public GiftsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GiftsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new GiftsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GiftsRepository instance) {
    // Asks the provider on every call. GiftsRepository triggers this from its init block through
    // the app component.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GiftsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Writes the public lateinit field directly, through its backing field.
    instance.apiService = apiService;
  }
}
