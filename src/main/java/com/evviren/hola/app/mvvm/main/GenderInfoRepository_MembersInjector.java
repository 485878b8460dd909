// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GenderInfoRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenderInfoRepository_MembersInjector implements MembersInjector<GenderInfoRepository> {
  // Keeps the provider rather than a resolved service, so each injectMembers call asks it for an
  // ApiService again.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public GenderInfoRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Entry point the component uses to obtain the injector for this class.
  public static MembersInjector<GenderInfoRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new GenderInfoRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GenderInfoRepository instance) {
    // Resolves the provider once and hands the result to the static setter, which can also be
    // called alone.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GenderInfoRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the field directly; this works because a Kotlin lateinit property exposes its
    // backing field with the property's own visibility.
    instance.apiService = apiService;
  }
}
