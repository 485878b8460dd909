// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CreditHistoryRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.credithistory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the one field-injected dependency of an existing CreditHistoryRepository, asking the
 * provider for a value on every injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryRepository_MembersInjector implements MembersInjector<CreditHistoryRepository> {
  // Whether each get returns the same ApiService depends on how the provider was bound, not on
  // this class.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CreditHistoryRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Builds a new injector on every call; it holds only the provider.
  public static MembersInjector<CreditHistoryRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new CreditHistoryRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CreditHistoryRepository instance) {
    // The provider is read at injection time, not when the injector is created.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so a component can set the field without an injector instance; the value is written as
  // given, with no checks.
  public static void injectApiService(CreditHistoryRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // The field must be reachable from this package for this assignment to compile.
    instance.apiService = apiService;
  }
}
