// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of TranslationsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.translations;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Writes one ApiService into the apiService field of a TranslationsRepository that already exists;
 * it never builds the repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationsRepository_MembersInjector implements MembersInjector<TranslationsRepository> {
  // Asked once for each injectMembers call; whether the service is shared depends on how the
  // provider is bound.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public TranslationsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TranslationsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new TranslationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TranslationsRepository instance) {
    // The service is fetched here, at injection time, not when the repository first makes a call.
    injectApiService(instance, apiServiceProvider.get());
  }

  // A second call overwrites the field, so the repository keeps the service passed in last.
  public static void injectApiService(TranslationsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
