// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of TrendingRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.trending;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingRepository_MembersInjector implements MembersInjector<TrendingRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public TrendingRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TrendingRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new TrendingRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TrendingRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TrendingRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
